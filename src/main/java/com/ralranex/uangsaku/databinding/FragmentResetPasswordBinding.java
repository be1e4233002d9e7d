/*
 * Collects the views of the reset-password layout into final fields, so callers can use them
 * without lookups. Both inflate overloads inflate R.layout.fragment_reset_password and hand the
 * root to bind. bind finds seven views by id and either returns a complete binding or throws with
 * the first missing id. The binding keeps no state beyond these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranex.uangsaku.R;

/**
 * Holds the views of fragment_reset_password: the new password and its confirmation with their
 * input layouts, a reset button and a progress bar.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot already typed as RelativeLayout, so bind's cast fixes the root type of
   * this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private FragmentResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReset, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPasswordConfirm,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordConfirm) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.container = container;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.progressBar = progressBar;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the RelativeLayout itself. If attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the first missing id in this
    // order, and only that one is reported.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.container;
      // R.id.container is the same app-wide constant that the profile layout binds as a
      // ScrollView. The assignment cast means this layout's container must be a ConstraintLayout
      // or a subclass, or ClassCastException is thrown.
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      TextInputEditText etPasswordConfirm = rootView.findViewById(id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The input layouts are looked up after the edit texts and the progress bar. If both
      // til_password and et_password are missing, the error names et_password.
      id = R.id.til_password;
      TextInputLayout tilPassword = rootView.findViewById(id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_password_confirm;
      TextInputLayout tilPasswordConfirm = rootView.findViewById(id);
      if (tilPasswordConfirm == null) {
        break missingId;
      }

      // Runs only after all seven views were found. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentResetPasswordBinding((RelativeLayout) rootView, btnReset, container,
          etPassword, etPasswordConfirm, progressBar, tilPassword, tilPasswordConfirm);
    }
    // getResourceName gives the package, type and entry of the id, for example
    // com.ralranex.uangsaku:id/til_password, which makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
