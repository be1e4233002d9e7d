/*
 * Wraps the fragment_reimburse layout, whose LinearLayout root holds a TabLayout and a ViewPager2.
 * Every inflate path ends in bind, so holding a binding means both views were found.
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

/**
 * Binds the tab strip and pager of the reimburse screen. bind throws if either view is missing,
 * so both fields are non-null.
 */
public final class FragmentReimburseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsReimburse;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentReimburseBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabsReimburse, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabsReimburse = tabsReimburse;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the LinearLayout; addView below does the
    // attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reimburse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReimburseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tabs_reimburse;
      // tabs_reimburse is checked before view_pager, so if both are absent the error names
      // tabs_reimburse.
      TabLayout tabsReimburse = rootView.findViewById(id);
      if (tabsReimburse == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentReimburseBinding((LinearLayout) rootView, tabsReimburse, viewPager);
    }
    // Turns the int id into its resource name so that the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
