/*
 * Binds the approval-pengajuan layout, a LinearLayout holding a TabLayout and a ViewPager2, to a
 * holder with typed references to both. Both inflate overloads end in bind. Bind finds each child
 * by id, stops at the first one missing and otherwise returns a new instance.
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

public final class FragmentApprovalPengajuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsApproval;

  @NonNull
  public final ViewPager2 viewPagerApproval;

  private FragmentApprovalPengajuanBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabsApproval, @NonNull ViewPager2 viewPagerApproval) {
    this.rootView = rootView;
    this.tabsApproval = tabsApproval;
    this.viewPagerApproval = viewPagerApproval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because the parent only lends layout params. The addView
    // below attaches when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_approval_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalPengajuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tabs are looked up before the pager, so if both are absent the error names
      // tabs_approval.
      id = R.id.tabs_approval;
      TabLayout tabsApproval = rootView.findViewById(id);
      if (tabsApproval == null) {
        break missingId;
      }

      id = R.id.view_pager_approval;
      ViewPager2 viewPagerApproval = rootView.findViewById(id);
      if (viewPagerApproval == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new FragmentApprovalPengajuanBinding((LinearLayout) rootView, tabsApproval,
          viewPagerApproval);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
