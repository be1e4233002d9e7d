/*
 * Wraps the RelativeLayout root of fragment_notification, a progress bar, a RecyclerView and a
 * nested LayoutNoDataBinding. inflate passes the new root to bind. bind checks layout_no_data,
 * progress_bar and rv_notification in that order and throws naming the first one that is absent.
 * The no-data block is kept only as the binding built from its view.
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
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

/**
 * Holds the views of fragment_notification: the list, a progress bar and the included no-data
 * layout, bound through its own LayoutNoDataBinding.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * Stores its arguments unchanged. Only bind calls it, after all three lookups succeed.
   */
  private FragmentNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataBinding layoutNoData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.progressBar = progressBar;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that inflate returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up; the first miss ends the block and names that view.
    int id;
    missingId: {
      // Checked first, so if layout_no_data is missing, nothing else is looked up.
      id = R.id.layout_no_data;
      View layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }
      // Built as soon as the block is found and before the other two lookups. A later failure
      // drops it.
      LayoutNoDataBinding binding_layoutNoData = LayoutNoDataBinding.bind(layoutNoData);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = rootView.findViewById(id);
      if (rvNotification == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout. Any other type fails this cast with
      // ClassCastException.
      return new FragmentNotificationBinding((RelativeLayout) rootView, binding_layoutNoData,
          progressBar, rvNotification);
    }
    // For example, with rv_notification absent, id ends as rv_notification and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
