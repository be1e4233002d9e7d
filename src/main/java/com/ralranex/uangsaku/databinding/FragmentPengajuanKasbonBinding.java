/*
 * Wraps the RelativeLayout root of fragment_pengajuan_kasbon and five parts under it: a floating
 * action button, a nested LayoutNoDataBinding, a progress bar, a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind looks up the ids
 * in alphabetical order of name and calls the private constructor only when all five are found.
 * The first absent id ends the lookup and is reported by name in a NullPointerException.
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
 * Binds the kasbon submission list screen. layoutNoData is a nested binding for an included layout
 * rather than a plain view.
 */
public final class FragmentPengajuanKasbonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabPengajuanKasbon;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPengajuanKasbon;

  /**
   * Stored separately from rvPengajuanKasbon. This class sets no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Argument order must match the single call in bind.
   */
  private FragmentPengajuanKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabPengajuanKasbon, @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPengajuanKasbon,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.fabPengajuanKasbon = fabPengajuanKasbon;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.rvPengajuanKasbon = rvPengajuanKasbon;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPengajuanKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentPengajuanKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent, and bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.fragment_pengajuan_kasbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPengajuanKasbonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.fab_pengajuan_kasbon;
      FloatingActionButton fabPengajuanKasbon = rootView.findViewById(id);
      if (fabPengajuanKasbon == null) {
        break missingId;
      }

      // Any view carrying layout_no_data satisfies this check. It is kept as a plain View here and
      // passed on to LayoutNoDataBinding.bind.
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Built before progress_bar and the rest are looked up. If one of them is missing, this
      // binding is discarded.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_pengajuan_kasbon;
      RecyclerView rvPengajuanKasbon = rootView.findViewById(id);
      if (rvPengajuanKasbon == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even though
      // every lookup passed.
      return new FragmentPengajuanKasbonBinding((RelativeLayout) rootView, fabPengajuanKasbon,
          binding_layoutNoData, progressBar, rvPengajuanKasbon, swipeContainer);
    }
    // Example: with swipe_container missing, the four earlier lookups pass and the message ends in
    // id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
