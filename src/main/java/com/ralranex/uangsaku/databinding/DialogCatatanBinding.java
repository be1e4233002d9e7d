/*
 * Binds the dialog_catatan layout: a RelativeLayout root with a title, a text input made of a
 * TextInputLayout and its edit field, and cancel and send buttons. inflate builds the tree and
 * passes it to bind. bind looks up all five views in a fixed order and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranex.uangsaku.R;

public final class DialogCatatanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * The edit field and its TextInputLayout wrapper are held separately. Text lives in the edit
   * field, while hint and error display belong to the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText etCatatan;

  @NonNull
  public final TextInputLayout tilCatatan;

  @NonNull
  public final TextView tvTitle;

  private DialogCatatanBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText etCatatan, @NonNull TextInputLayout tilCatatan,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etCatatan = etCatatan;
    this.tilCatatan = tilCatatan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatatanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null before addView runs.
    View root = inflater.inflate(R.layout.dialog_catatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_cancel, btn_send, et_catatan, til_catatan, tv_title, and only the
   * first failure is reported. For example, if both btn_send and tv_title are missing, id still
   * holds R.id.btn_send when the block is left, so only btn_send appears in the message.
   */
  @NonNull
  public static DialogCatatanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_catatan;
      TextInputEditText etCatatan = rootView.findViewById(id);
      if (etCatatan == null) {
        break missingId;
      }

      id = R.id.til_catatan;
      TextInputLayout tilCatatan = rootView.findViewById(id);
      if (tilCatatan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The root cast comes last, so a root
      // that is not a RelativeLayout throws ClassCastException only after every child was found.
      return new DialogCatatanBinding((RelativeLayout) rootView, btnCancel, btnSend, etCatatan,
          tilCatatan, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
