/*
 * Wraps the approval-kasbon layout in an object holding typed references to its filter button,
 * list, progress bar, nested scroll view, swipe container and two included sub-layouts. A caller
 * either inflates the layout through one of the two inflate overloads or passes an already
 * inflated root to bind. Both inflate overloads end in bind, which looks up every child by id and
 * then builds the instance through the private constructor. All fields are final, so each
 * reference stays fixed to the view found at bind time.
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

public final class FragmentApprovalKasbonBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as RelativeLayout because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilterKasbon;

  /**
   * Holds a nested binding for the included layout rather than a plain View, so that layout's own
   * children are reached through it.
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
  public final RecyclerView rvPengajuanKasbonApproval;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentApprovalKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterKasbon, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull LayoutNoInternetConnectionBinding layoutNoInet,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPengajuanKasbonApproval,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.btnFilterKasbon = btnFilterKasbon;
    this.layoutNoData = layoutNoData;
    this.layoutNoInet = layoutNoInet;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvPengajuanKasbonApproval = rvPengajuanKasbonApproval;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the inflater has no parent to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root and
    // not the parent. A given parent still supplies the layout params, and attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.fragment_approval_kasbon, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalKasbonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a break leaves the labelled block, id
    // therefore names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_filter_kasbon;
      Button btnFilterKasbon = rootView.findViewById(id);
      if (btnFilterKasbon == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding, whose bind can itself throw if that
      // layout lacks one of its children.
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_pengajuan_kasbon_approval;
      RecyclerView rvPengajuanKasbonApproval = rootView.findViewById(id);
      if (rvPengajuanKasbonApproval == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentApprovalKasbonBinding((RelativeLayout) rootView, btnFilterKasbon,
          binding_layoutNoData, binding_layoutNoInet, nestedScrollView, progressBar,
          rvPengajuanKasbonApproval, swipeContainer);
    }
    // Example: if btn_filter_kasbon exists but layout_no_data does not, the block breaks with id
    // holding R.id.layout_no_data, and the message carries that resource's full name. Only the
    // first missing view, in lookup order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
