/*
 * Binds the dialog_image_attachment layout: a ConstraintLayout root with an AppBarLayout, a close
 * button, a second ConstraintLayout cl_appBar and a SubsamplingScaleImageView. inflate builds the
 * tree and calls bind. bind looks up appBarLayout, btn_close, cl_appBar and zoom_image in that
 * order, reuses the root as rlZoomImageAttachment, and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.ralranex.uangsaku.R;

public final class DialogImageAttachmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Found by id, separate from the root, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clAppBar;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rlZoomImageAttachment;

  /**
   * Zoomable image view from the subsampling-scale-image-view library. bind only locates it and
   * sets no image source.
   */
  @NonNull
  public final SubsamplingScaleImageView zoomImage;

  private DialogImageAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout clAppBar, @NonNull ConstraintLayout rlZoomImageAttachment,
      @NonNull SubsamplingScaleImageView zoomImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnClose = btnClose;
    this.clAppBar = clAppBar;
    this.rlZoomImageAttachment = rlZoomImageAttachment;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_attachment, parent, false);
    if (attachToParent) {
      // A non-null parent is required once attachToParent is true. The root was inflated detached,
      // so the returned binding wraps the layout root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageAttachmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to ConstraintLayout happens at this assignment. A
      // view with this id but another type throws ClassCastException instead of breaking out of
      // the block.
      id = R.id.cl_appBar;
      ConstraintLayout clAppBar = rootView.findViewById(id);
      if (clAppBar == null) {
        break missingId;
      }

      // The root cast runs after three lookups. A missing appBarLayout, btn_close or cl_appBar is
      // therefore reported before a root of the wrong type.
      ConstraintLayout rlZoomImageAttachment = (ConstraintLayout) rootView;

      id = R.id.zoom_image;
      SubsamplingScaleImageView zoomImage = rootView.findViewById(id);
      if (zoomImage == null) {
        break missingId;
      }

      return new DialogImageAttachmentBinding((ConstraintLayout) rootView, appBarLayout, btnClose,
          clAppBar, rlZoomImageAttachment, zoomImage);
    }
    // For example, with btn_close present but zoom_image absent, id holds R.id.zoom_image when the
    // block is left, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
