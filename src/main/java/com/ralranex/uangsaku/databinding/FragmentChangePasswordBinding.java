/*
 * Binds the change-password layout to an object exposing the update button, a container, a
 * progress bar and two password inputs, each input given as both its TextInputLayout and its
 * TextInputEditText. Inflating or binding an existing root both lead to bind. Bind resolves the
 * seven children in a fixed order and throws on the first one it cannot find.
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

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The edit texts hold the typed text, while the matching TextInputLayout fields below are
   * separate references to their surrounding containers.
   */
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

  private FragmentChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdate, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPasswordConfirm,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordConfirm) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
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
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns the layout root for bind. Attaching, if
    // asked, happens next.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Calling with true and a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Updated before every findViewById, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.container;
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

      // Uses R.id.progress_bar, a different id from the R.id.progressBar used by the approval list
      // bindings.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Each TextInputLayout is looked up independently of its edit text; both must be present.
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

      // Only reached when all seven views were found. The root must be a RelativeLayout for the
      // cast.
      return new FragmentChangePasswordBinding((RelativeLayout) rootView, btnUpdate, container,
          etPassword, etPasswordConfirm, progressBar, tilPassword, tilPasswordConfirm);
    }
    // Resolves the stored id to its resource name, so the exception shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
