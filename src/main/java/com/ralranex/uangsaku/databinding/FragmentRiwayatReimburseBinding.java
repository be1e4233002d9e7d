/*
 * Holds typed references to the views of the fragment_riwayat_reimburse layout: a RelativeLayout
 * root, a progress bar, the rvRiwayatReimburse RecyclerView, a NestedScrollView, a
 * SwipeRefreshLayout and two nested layouts held through their own binding classes. Both inflate
 * overloads hand the inflated root to bind, which can also be used directly on an existing view
 * tree. bind finds every view by id before calling the private constructor, so a returned instance
 * never has a null field, and a lookup that fails throws instead of returning.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class FragmentRiwayatReimburseBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot with the RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LayoutNoInternetConnectionBinding layoutNoInet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRiwayatReimburse;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Called only from bind, once every view has been found.
   */
  private FragmentRiwayatReimburseBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull LayoutNoInternetConnectionBinding layoutNoInet,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRiwayatReimburse, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutNoInet = layoutNoInet;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvRiwayatReimburse = rvRiwayatReimburse;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiwayatReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes produce no layout params, so the view
    // needs params set when it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root itself; with attach true
    // the inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_riwayat_reimburse, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiwayatReimburseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id of the first view that
    // was not found, in the order below.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested layout gets its own binding, and that binding's bind throws in the same way if
      // one of its own views is absent.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_riwayat_reimburse;
      RecyclerView rvRiwayatReimburse = rootView.findViewById(id);
      if (rvRiwayatReimburse == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout the cast throws ClassCastException.
      return new FragmentRiwayatReimburseBinding((RelativeLayout) rootView, binding_layoutNoData,
          binding_layoutNoInet, nestedScrollView, progressBar, rvRiwayatReimburse, swipeContainer);
    }
    // Only reached through a break; getResourceName gives a name such as
    // com.ralranex.uangsaku:id/rv_riwayat_reimburse for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
