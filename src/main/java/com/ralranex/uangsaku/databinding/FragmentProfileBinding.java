/*
 * Wraps the RelativeLayout root of fragment_profile and fourteen views under it: two buttons, a
 * ScrollView, a progress bar and ten TextViews. inflate builds the tree and passes the root to
 * bind. bind looks up each id in alphabetical order of name, then hands all fourteen to the
 * private constructor or throws naming the first missing id. Every field is final and set once, so
 * each one keeps pointing at the view found by bind.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

/**
 * Holds the views of fragment_profile: the employee's data, the edit and change-password buttons
 * and a progress bar.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnEditProfile;

  /**
   * The id name container is also used by the two detail bindings above, which bind it as a
   * ConstraintLayout. Here the same name is bound as a ScrollView, as this layout declares it.
   */
  @NonNull
  public final ScrollView container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView tvCabang;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJabatan;

  @NonNull
  public final TextView tvJenisKelamin;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvNoTelp;

  @NonNull
  public final TextView tvTtl;

  @NonNull
  public final TextView tvUsername;

  /**
   * Ten TextView parameters sit in a row. A swap in the call in bind compiles and binds the wrong
   * views, so that call and this order must match.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangePassword, @NonNull Button btnEditProfile,
      @NonNull ScrollView container, @NonNull ProgressBar progressBar, @NonNull TextView tvAlamat,
      @NonNull TextView tvCabang, @NonNull TextView tvDepartment, @NonNull TextView tvEmail,
      @NonNull TextView tvJabatan, @NonNull TextView tvJenisKelamin, @NonNull TextView tvNama,
      @NonNull TextView tvNoTelp, @NonNull TextView tvTtl, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnEditProfile = btnEditProfile;
    this.container = container;
    this.progressBar = progressBar;
    this.tvAlamat = tvAlamat;
    this.tvCabang = tvCabang;
    this.tvDepartment = tvDepartment;
    this.tvEmail = tvEmail;
    this.tvJabatan = tvJabatan;
    this.tvJenisKelamin = tvJenisKelamin;
    this.tvNama = tvNama;
    this.tvNoTelp = tvNoTelp;
    this.tvTtl = tvTtl;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the root stored at construction, with no new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. The root is inflated unattached and added
   * by hand so bind receives the layout's own root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it is the one that was not found.
    int id;
    // Left either by the return at its end or by a break that falls through to the throw.
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      Button btnEditProfile = rootView.findViewById(id);
      if (btnEditProfile == null) {
        break missingId;
      }

      // The generic findViewById result is cast to ScrollView. A view of another type with this id
      // throws ClassCastException instead of breaking out.
      id = R.id.container;
      ScrollView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // From here on, the ten TextViews are checked in alphabetical order of id name, from
      // tv_alamat to tv_username.
      id = R.id.tv_alamat;
      TextView tvAlamat = rootView.findViewById(id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.tv_cabang;
      TextView tvCabang = rootView.findViewById(id);
      if (tvCabang == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_jabatan;
      TextView tvJabatan = rootView.findViewById(id);
      if (tvJabatan == null) {
        break missingId;
      }

      id = R.id.tv_jenis_kelamin;
      TextView tvJenisKelamin = rootView.findViewById(id);
      if (tvJenisKelamin == null) {
        break missingId;
      }

      id = R.id.tv_nama;
      TextView tvNama = rootView.findViewById(id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tv_no_telp;
      TextView tvNoTelp = rootView.findViewById(id);
      if (tvNoTelp == null) {
        break missingId;
      }

      id = R.id.tv_ttl;
      TextView tvTtl = rootView.findViewById(id);
      if (tvTtl == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout. Any other root type throws ClassCastException
      // here.
      return new FragmentProfileBinding((RelativeLayout) rootView, btnChangePassword,
          btnEditProfile, container, progressBar, tvAlamat, tvCabang, tvDepartment, tvEmail,
          tvJabatan, tvJenisKelamin, tvNama, tvNoTelp, tvTtl, tvUsername);
    }
    // Example: with only tv_username missing, thirteen lookups pass, id ends as tv_username, and
    // the message ends in id/tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
