/*
 * Binds the fragment_approval layout, rooted in a RelativeLayout, to its ProgressBar and its
 * RecyclerView. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up progress_bar first and then rv_menu_approval. bind returns a binding only when both
 * views exist; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class FragmentApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMenuApproval;

  private FragmentApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMenuApproval) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvMenuApproval = rvMenuApproval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView after inflation rather than in the inflater, so bind
   * receives the new root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_menu_approval;
      RecyclerView rvMenuApproval = rootView.findViewById(id);
      if (rvMenuApproval == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both IDs are found, so a missing view is
      // reported ahead of a wrong root type.
      return new FragmentApprovalBinding((RelativeLayout) rootView, progressBar, rvMenuApproval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
