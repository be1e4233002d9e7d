/*
 * Holds typed references to the views of the fragment_riwayat_kasbon layout: its RelativeLayout
 * root, a progress bar, a RecyclerView, a NestedScrollView, a SwipeRefreshLayout and two nested
 * layouts, each held as its own binding object. Both inflate overloads end in bind, and bind can
 * also be called on a view tree that already exists. bind looks up every view by id and calls the
 * private constructor only when all six are found, so every public field is non-null once an
 * instance exists.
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

public final class FragmentRiwayatKasbonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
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
  public final RecyclerView rvHistoryKasbon;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Only bind calls this, after it has checked every argument against null.
   */
  private FragmentRiwayatKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull LayoutNoInternetConnectionBinding layoutNoInet,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHistoryKasbon, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutNoInet = layoutNoInet;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvHistoryKasbon = rvHistoryKasbon;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiwayatKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from its layout
    // attributes, so a caller that adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent rather than the inflated root; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_riwayat_kasbon, parent, false);
    // attachToParent true needs a non-null parent, since a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiwayatKasbonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view not found, checked in field order.
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested layout is wrapped by its own binding, whose bind can throw in the same way if
      // one of that layout's own views is missing.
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

      id = R.id.rv_history_kasbon;
      RecyclerView rvHistoryKasbon = rootView.findViewById(id);
      if (rvHistoryKasbon == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentRiwayatKasbonBinding((RelativeLayout) rootView, binding_layoutNoData,
          binding_layoutNoInet, nestedScrollView, progressBar, rvHistoryKasbon, swipeContainer);
    }
    // Reached only through a break; the resource name has the form package:type/entry, e.g.
    // com.ralranex.uangsaku:id/swipe_container, and goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
