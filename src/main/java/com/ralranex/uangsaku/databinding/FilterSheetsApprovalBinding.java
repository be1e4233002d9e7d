/*
 * Binds the filter_sheets_approval layout, rooted in a RelativeLayout, to typed references for
 * twenty-seven views. These are two Buttons, four ChipGroups, three Chips, a ConstraintLayout, two
 * TextInputEditTexts, two TextInputLayouts, a ProgressBar, six TextViews and six plain Views.
 * Either inflate overload inflates the layout and hands the root to bind, which looks up every
 * view by ID in a fixed order. bind returns a binding only when all are present, so no public
 * field is ever null. If a view is missing, bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranex.uangsaku.R;

/**
 * Built only by bind through the private constructor; all fields are final, so the references stay
 * fixed and point into the one tree that was bound.
 */
public final class FilterSheetsApprovalBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root element must be a RelativeLayout;
   * getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final ChipGroup chipGroupCabang;

  @NonNull
  public final ChipGroup chipGroupDivisi;

  @NonNull
  public final ChipGroup chipGroupKategoriPengajuan;

  @NonNull
  public final ChipGroup chipGroupStatus;

  /**
   * Held as separate fields beside the four ChipGroups, so callers can read or set these three
   * chips directly instead of searching a group for them.
   */
  @NonNull
  public final Chip chipMenunggu;

  @NonNull
  public final Chip chipSetuju;

  @NonNull
  public final Chip chipTolak;

  /**
   * A ConstraintLayout found among the root's descendants, distinct from the root itself, since
   * getRoot returns the RelativeLayout and not this view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etTglMulai;

  @NonNull
  public final TextInputEditText etTglSelesai;

  /**
   * The progress_bar ID also appears in fragment_approval; because each bind searches only its own
   * root, each binding gets the progress bar of its own tree.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilDateMulai;

  @NonNull
  public final TextInputLayout tilDateSelesai;

  @NonNull
  public final TextView tvCabang;

  @NonNull
  public final TextView tvDivisi;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvKategoriPengajuan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaktuPengajuan;

  /**
   * Typed only as View, so bind accepts any view class under view12 through view17, and callers
   * get no narrower type without casting.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  /**
   * Arguments are positional and many share a type (four ChipGroups, six TextViews, six Views), so
   * the call in bind must keep this exact order; a swap would still compile but would put the
   * wrong views in the fields.
   */
  private FilterSheetsApprovalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSimpan, @NonNull ChipGroup chipGroupCabang,
      @NonNull ChipGroup chipGroupDivisi, @NonNull ChipGroup chipGroupKategoriPengajuan,
      @NonNull ChipGroup chipGroupStatus, @NonNull Chip chipMenunggu, @NonNull Chip chipSetuju,
      @NonNull Chip chipTolak, @NonNull ConstraintLayout container,
      @NonNull TextInputEditText etTglMulai, @NonNull TextInputEditText etTglSelesai,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilDateMulai,
      @NonNull TextInputLayout tilDateSelesai, @NonNull TextView tvCabang,
      @NonNull TextView tvDivisi, @NonNull TextView tvFilter,
      @NonNull TextView tvKategoriPengajuan, @NonNull TextView tvStatus,
      @NonNull TextView tvWaktuPengajuan, @NonNull View view12, @NonNull View view13,
      @NonNull View view14, @NonNull View view15, @NonNull View view16, @NonNull View view17) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSimpan = btnSimpan;
    this.chipGroupCabang = chipGroupCabang;
    this.chipGroupDivisi = chipGroupDivisi;
    this.chipGroupKategoriPengajuan = chipGroupKategoriPengajuan;
    this.chipGroupStatus = chipGroupStatus;
    this.chipMenunggu = chipMenunggu;
    this.chipSetuju = chipSetuju;
    this.chipTolak = chipTolak;
    this.container = container;
    this.etTglMulai = etTglMulai;
    this.etTglSelesai = etTglSelesai;
    this.progressBar = progressBar;
    this.tilDateMulai = tilDateMulai;
    this.tilDateSelesai = tilDateSelesai;
    this.tvCabang = tvCabang;
    this.tvDivisi = tvDivisi;
    this.tvFilter = tvFilter;
    this.tvKategoriPengajuan = tvKategoriPengajuan;
    this.tvStatus = tvStatus;
    this.tvWaktuPengajuan = tvWaktuPengajuan;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
  }

  /**
   * Returns the root typed as RelativeLayout rather than View, so callers can add it to a bottom
   * sheet or other container without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout parameters and the caller must
   * place it.
   */
  @NonNull
  public static FilterSheetsApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always searches the new root rather than the parent; addView
   * then attaches it when asked, which requires a non-null parent.
   */
  @NonNull
  public static FilterSheetsApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_sheets_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSheetsApprovalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The labeled block keeps one exit path for every failure; with twenty-seven lookups, a
    // missing view17 is detected only after the other twenty-six succeed, leaving id as
    // R.id.view17 at the break.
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

      id = R.id.chipGroup_cabang;
      ChipGroup chipGroupCabang = rootView.findViewById(id);
      if (chipGroupCabang == null) {
        break missingId;
      }

      id = R.id.chipGroup_divisi;
      ChipGroup chipGroupDivisi = rootView.findViewById(id);
      if (chipGroupDivisi == null) {
        break missingId;
      }

      id = R.id.chipGroup_kategori_pengajuan;
      ChipGroup chipGroupKategoriPengajuan = rootView.findViewById(id);
      if (chipGroupKategoriPengajuan == null) {
        break missingId;
      }

      id = R.id.chipGroup_status;
      ChipGroup chipGroupStatus = rootView.findViewById(id);
      if (chipGroupStatus == null) {
        break missingId;
      }

      // These chips are looked up from the root like every other view, so bind never checks which
      // ChipGroup holds them.
      id = R.id.chip_menunggu;
      Chip chipMenunggu = rootView.findViewById(id);
      if (chipMenunggu == null) {
        break missingId;
      }

      id = R.id.chip_setuju;
      Chip chipSetuju = rootView.findViewById(id);
      if (chipSetuju == null) {
        break missingId;
      }

      id = R.id.chip_tolak;
      Chip chipTolak = rootView.findViewById(id);
      if (chipTolak == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.til_date_mulai;
      TextInputLayout tilDateMulai = rootView.findViewById(id);
      if (tilDateMulai == null) {
        break missingId;
      }

      id = R.id.til_date_selesai;
      TextInputLayout tilDateSelesai = rootView.findViewById(id);
      if (tilDateSelesai == null) {
        break missingId;
      }

      id = R.id.tv_cabang;
      TextView tvCabang = rootView.findViewById(id);
      if (tvCabang == null) {
        break missingId;
      }

      id = R.id.tv_divisi;
      TextView tvDivisi = rootView.findViewById(id);
      if (tvDivisi == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_kategori_pengajuan;
      TextView tvKategoriPengajuan = rootView.findViewById(id);
      if (tvKategoriPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_waktu_pengajuan;
      TextView tvWaktuPengajuan = rootView.findViewById(id);
      if (tvWaktuPengajuan == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the RelativeLayout cast runs last, so a
      // missing ID is always reported ahead of a wrong root type.
      return new FilterSheetsApprovalBinding((RelativeLayout) rootView, btnReset, btnSimpan,
          chipGroupCabang, chipGroupDivisi, chipGroupKategoriPengajuan, chipGroupStatus, chipMenunggu,
          chipSetuju, chipTolak, container, etTglMulai, etTglSelesai, progressBar, tilDateMulai,
          tilDateSelesai, tvCabang, tvDivisi, tvFilter, tvKategoriPengajuan, tvStatus,
          tvWaktuPengajuan, view12, view13, view14, view15, view16, view17);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
