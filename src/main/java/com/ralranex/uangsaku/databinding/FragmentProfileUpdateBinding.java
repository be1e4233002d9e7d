/*
 * Gives typed access to the views of the fragment_profile_update layout. Both inflate overloads
 * build the view tree and pass its root to bind, which finds the submit button, the scroll
 * container, seven text inputs and the progress bar by id and stores them in final fields. A
 * binding is created only after every lookup has succeeded, so callers never need null checks. If
 * any view is missing, bind throws before any binding exists. getRoot returns the RelativeLayout
 * at the top of the tree.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralranex.uangsaku.R;

/**
 * Holds the views of fragment_profile_update: the profile form, its submit button and a progress
 * bar.
 */
public final class FragmentProfileUpdateBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final TextInputEditText etAlamat;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etNama;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etTempatLahir;

  @NonNull
  public final TextInputEditText etTglLahir;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so the only way to get an instance is through bind, after all ten views have been
   * found.
   */
  private FragmentProfileUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ScrollView container, @NonNull TextInputEditText etAlamat,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etNama,
      @NonNull TextInputEditText etPhoneNumber, @NonNull TextInputEditText etTempatLahir,
      @NonNull TextInputEditText etTglLahir, @NonNull TextInputEditText etUsername,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.etAlamat = etAlamat;
    this.etEmail = etEmail;
    this.etNama = etNama;
    this.etPhoneNumber = etPhoneNumber;
    this.etTempatLahir = etTempatLahir;
    this.etTglLahir = etTglLahir;
    this.etUsername = etUsername;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so root is the layout's
    // own RelativeLayout and not parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_profile_update, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set before each lookup, so a break leaves id naming the first view not
    // found, in the order written here. For example, if et_email and et_username were both absent,
    // the break at et_email fires and the error names only et_email.
    missingId: {
      id = R.id.btn_submit;
      // findViewById searches rootView and its descendants. Assigning the result to Button casts
      // it, so a view with this id but of another type throws ClassCastException instead of
      // breaking out.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_alamat;
      TextInputEditText etAlamat = rootView.findViewById(id);
      if (etAlamat == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_nama;
      TextInputEditText etNama = rootView.findViewById(id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_tempat_lahir;
      TextInputEditText etTempatLahir = rootView.findViewById(id);
      if (etTempatLahir == null) {
        break missingId;
      }

      id = R.id.et_tgl_lahir;
      TextInputEditText etTglLahir = rootView.findViewById(id);
      if (etTglLahir == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentProfileUpdateBinding((RelativeLayout) rootView, btnSubmit, container,
          etAlamat, etEmail, etNama, etPhoneNumber, etTempatLahir, etTglLahir, etUsername,
          progressBar);
    }
    // getResourceName gives the full name, such as com.ralranex.uangsaku:id/et_email, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
