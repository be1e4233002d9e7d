/*
 * Wraps the RelativeLayout root of fragment_pengajuan_reimburse with a floating action button, a
 * nested LayoutNoDataBinding, a progress bar, a RecyclerView and a SwipeRefreshLayout. Either
 * inflate overload builds the tree and calls bind on its root. bind checks the five ids in
 * alphabetical order of name, then passes everything to the private constructor, or throws with
 * the name of the first id not found.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralranex.uangsaku.R;

/**
 * Holds the views of fragment_pengajuan_reimburse. bind finds them all up front, so each field is
 * non-null for the life of the instance.
 */
public final class FragmentPengajuanReimburseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabPengajuanReimburse;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPengajuanReimburse;

  /**
   * A SwipeRefreshLayout kept apart from the list it may contain. This class wires no refresh
   * handling to it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private and only called from bind, so its arguments are always the results of successful
   * lookups, in the order that call uses.
   */
  private FragmentPengajuanReimburseBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabPengajuanReimburse, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPengajuanReimburse,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fabPengajuanReimburse = fabPengajuanReimburse;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.rvPengajuanReimburse = rvPengajuanReimburse;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPengajuanReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, as addView is then called on it.
   */
  @NonNull
  public static FragmentPengajuanReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root, not parent. The root is
    // added below if requested.
    View root = inflater.inflate(R.layout.fragment_pengajuan_reimburse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPengajuanReimburseBinding bind(@NonNull View rootView) {
    // Views are checked in this order, so only the first missing one is named.
    int id;
    // The return is the only normal way out. Every break goes to the throw, where id names the
    // failed lookup.
    missingId: {
      id = R.id.fab_pengajuan_reimburse;
      FloatingActionButton fabPengajuanReimburse = rootView.findViewById(id);
      if (fabPengajuanReimburse == null) {
        break missingId;
      }

      // Only presence is checked here. The found view is handed to LayoutNoDataBinding.bind just
      // after.
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Runs before progress_bar is searched for. If any later lookup fails, this nested binding
      // is dropped.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_pengajuan_reimburse;
      RecyclerView rvPengajuanReimburse = rootView.findViewById(id);
      if (rvPengajuanReimburse == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Another root type throws ClassCastException here.
      return new FragmentPengajuanReimburseBinding((RelativeLayout) rootView, fabPengajuanReimburse,
          binding_layoutNoData, progressBar, rvPengajuanReimburse, swipeContainer);
    }
    // Example: if rv_pengajuan_reimburse is absent, fab and layout_no_data pass, id ends as
    // rv_pengajuan_reimburse, and the message ends in id/rv_pengajuan_reimburse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
