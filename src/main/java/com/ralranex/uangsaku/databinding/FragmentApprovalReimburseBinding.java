/*
 * Holds typed references to the views of the approval-reimburse layout: a filter button, the
 * request list, a progress bar, a nested scroll view, a swipe container and two included
 * sub-layouts. Inflating through either overload, or handing an inflated root to bind directly,
 * ends in the same lookup in bind. Bind fails fast with a NullPointerException naming the first
 * absent id. The included sub-layouts use the same ids, and the same nested binding classes, as
 * the approval-kasbon binding.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class FragmentApprovalReimburseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilterReimburse;

  /**
   * Both included layouts are exposed as their own bindings, built inside bind from the include's
   * root view.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LayoutNoInternetConnectionBinding layoutNoInet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPengajuanReimburseApproval;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentApprovalReimburseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterReimburse, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull LayoutNoInternetConnectionBinding layoutNoInet,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPengajuanReimburseApproval,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnFilterReimburse = btnFilterReimburse;
    this.layoutNoData = layoutNoData;
    this.layoutNoInet = layoutNoInet;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvPengajuanReimburseApproval = rvPengajuanReimburseApproval;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the returned view is the layout root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_approval_reimburse, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalReimburseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the labelled block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.btn_filter_reimburse;
      Button btnFilterReimburse = rootView.findViewById(id);
      if (btnFilterReimburse == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested bind runs only after the include was found, and it may throw for a child
      // missing inside that included layout.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layout_no_inet;
      View layoutNoInet = rootView.findViewById(id);
      if (layoutNoInet == null) {
        break missingId;
      }
      LayoutNoInternetConnectionBinding binding_layoutNoInet = LayoutNoInternetConnectionBinding.bind(layoutNoInet);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Looked up under R.id.progressBar, the same id the approval-kasbon binding uses.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_pengajuan_reimburse_approval;
      RecyclerView rvPengajuanReimburseApproval = rootView.findViewById(id);
      if (rvPengajuanReimburseApproval == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only if all seven lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentApprovalReimburseBinding((RelativeLayout) rootView, btnFilterReimburse,
          binding_layoutNoData, binding_layoutNoInet, nestedScrollView, progressBar,
          rvPengajuanReimburseApproval, swipeContainer);
    }
    // Example: if every view up to nested_scroll_view is found but progressBar is not, id still
    // holds R.id.progressBar, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
