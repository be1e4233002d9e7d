/*
 * Binds the filter_date layout, whose root is a ConstraintLayout, to typed references for two
 * Buttons, two TextInputEditTexts, two TextInputLayouts and a TextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the seven views in a fixed order and
 * returns a binding whose fields are all non-null. If any view is missing, it instead throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranex.uangsaku.R;

public final class FilterDateBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root element must be one; getRoot
   * returns this field with that same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final TextInputEditText etTglMulai;

  @NonNull
  public final TextInputEditText etTglSelesai;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilDatePelaksanaan;

  @NonNull
  public final TextInputLayout tilDateSelesai;

  /**
   * Every argument is stored as given with no checks; only bind calls this, after all seven
   * lookups have succeeded.
   */
  private FilterDateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSimpan, @NonNull TextInputEditText etTglMulai,
      @NonNull TextInputEditText etTglSelesai, @NonNull TextView textView4,
      @NonNull TextInputLayout tilDatePelaksanaan, @NonNull TextInputLayout tilDateSelesai) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSimpan = btnSimpan;
    this.etTglMulai = etTglMulai;
    this.etTglSelesai = etTglSelesai;
    this.textView4 = textView4;
    this.tilDatePelaksanaan = tilDatePelaksanaan;
    this.tilDateSelesai = tilDateSelesai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters, and the caller decides where to place
   * getRoot().
   */
  @NonNull
  public static FilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation; the root is added to it afterwards
   * when attachToParent is true, which then requires a non-null parent, and bind always receives
   * the new root.
   */
  @NonNull
  public static FilterDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterDateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Example: if et_tgl_mulai is missing, btn_reset and btn_simpan were found first, id equals
    // R.id.et_tgl_mulai at the break, and the message built below names that ID.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_simpan;
      Button btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.et_tgl_mulai;
      TextInputEditText etTglMulai = rootView.findViewById(id);
      if (etTglMulai == null) {
        break missingId;
      }

      id = R.id.et_tgl_selesai;
      TextInputEditText etTglSelesai = rootView.findViewById(id);
      if (etTglSelesai == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.til_date_pelaksanaan;
      TextInputLayout tilDatePelaksanaan = rootView.findViewById(id);
      if (tilDatePelaksanaan == null) {
        break missingId;
      }

      id = R.id.til_date_selesai;
      TextInputLayout tilDateSelesai = rootView.findViewById(id);
      if (tilDateSelesai == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the cast to ConstraintLayout comes after the
      // ID checks, so a wrong root type shows up only when no ID is missing.
      return new FilterDateBinding((ConstraintLayout) rootView, btnReset, btnSimpan, etTglMulai,
          etTglSelesai, textView4, tilDatePelaksanaan, tilDateSelesai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
