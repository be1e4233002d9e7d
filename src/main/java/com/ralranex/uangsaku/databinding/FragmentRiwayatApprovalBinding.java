/*
 * Binds the views of the fragment_riwayat_approval layout. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up the tab strip and pager by id and wraps them with
 * the root. bind also works on a root inflated elsewhere.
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
 * Holds the tab strip and pager of fragment_riwayat_approval. Both fields are non-null once an
 * instance exists.
 */
public final class FragmentRiwayatApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsRiwayatApproval;

  @NonNull
  public final ViewPager2 viewPagerRiwayatApproval;

  private FragmentRiwayatApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabsRiwayatApproval, @NonNull ViewPager2 viewPagerRiwayatApproval) {
    this.rootView = rootView;
    this.tabsRiwayatApproval = tabsRiwayatApproval;
    this.viewPagerRiwayatApproval = viewPagerRiwayatApproval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiwayatApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done below instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_riwayat_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiwayatApprovalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found;
    // later views are not checked.
    missingId: {
      id = R.id.tabs_riwayat_approval;
      TabLayout tabsRiwayatApproval = rootView.findViewById(id);
      if (tabsRiwayatApproval == null) {
        break missingId;
      }

      id = R.id.view_pager_riwayat_approval;
      ViewPager2 viewPagerRiwayatApproval = rootView.findViewById(id);
      if (viewPagerRiwayatApproval == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new FragmentRiwayatApprovalBinding((LinearLayout) rootView, tabsRiwayatApproval,
          viewPagerRiwayatApproval);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
