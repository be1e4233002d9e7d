/*
 * Binds the fragment_laporan_kasbon layout, in which two nested layouts are exposed as their own
 * binding objects rather than as raw views. inflate builds the tree and calls bind. bind looks up
 * each id in order, wraps the two nested roots by calling LayoutNoDataBinding.bind and
 * LayoutNoInternetConnectionBinding.bind on them, and then builds the binding. A missing id ends
 * in a NullPointerException naming that id's resource, and the root must be a RelativeLayout.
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

import com.ralranex.uangsaku.R;

public final class FragmentLaporanKasbonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the view found under layout_no_data; its inner views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final LayoutNoInternetConnectionBinding layoutNoInet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLaporanKasbon;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentLaporanKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData,
      @NonNull LayoutNoInternetConnectionBinding layoutNoInet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvLaporanKasbon, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.layoutNoInet = layoutNoInet;
    this.progressBar = progressBar;
    this.rvLaporanKasbon = rvLaporanKasbon;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaporanKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaporanKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.fragment_laporan_kasbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaporanKasbonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before any later id here is checked, so
      // anything it throws comes ahead of those checks.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.layout_no_inet;
      View layoutNoInet = rootView.findViewById(id);
      if (layoutNoInet == null) {
        break missingId;
      }
      // Same pattern as the no-data layout: first check that the root view exists, then wrap it in
      // its own binding.
      LayoutNoInternetConnectionBinding binding_layoutNoInet = LayoutNoInternetConnectionBinding.bind(layoutNoInet);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_laporan_kasbon;
      RecyclerView rvLaporanKasbon = rootView.findViewById(id);
      if (rvLaporanKasbon == null) {
        break missingId;
      }

      // Found on its own, like rvLaporanKasbon; bind does not check that the list sits inside this
      // refresh layout.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Both nested bindings are passed rather than their raw views, which is why those two fields
      // have binding types.
      return new FragmentLaporanKasbonBinding((RelativeLayout) rootView, binding_layoutNoData,
          binding_layoutNoInet, progressBar, rvLaporanKasbon, swipeContainer);
    }
    // Reached only through a break. It names the first missing id, for example layout_no_inet when
    // the no-data view exists but the no-internet one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
