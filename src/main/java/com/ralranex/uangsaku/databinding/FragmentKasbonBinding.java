/*
 * Binds the TabLayout and ViewPager2 of the fragment_kasbon layout so callers can reach them as
 * fields. inflate creates the tree and passes it to bind, which throws a NullPointerException
 * naming the first missing id. bind only stores the two views, so callers must connect the tabs to
 * the pager themselves.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralranex.uangsaku.R;

public final class FragmentKasbonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsKasbon;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentKasbonBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabsKasbon,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabsKasbon = tabsKasbon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the layout's own LinearLayout; attaching by
    // hand below keeps that.
    View root = inflater.inflate(R.layout.fragment_kasbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKasbonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // tabs_kasbon is tried first, so if both ids are missing the error names tabs_kasbon.
    missingId: {
      id = R.id.tabs_kasbon;
      TabLayout tabsKasbon = rootView.findViewById(id);
      if (tabsKasbon == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; any other root type
      // throws ClassCastException here.
      return new FragmentKasbonBinding((LinearLayout) rootView, tabsKasbon, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
