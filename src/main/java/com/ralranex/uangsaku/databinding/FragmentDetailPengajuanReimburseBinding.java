/*
 * Binds the views of the fragment_detail_pengajuan_reimburse layout to typed, non-null fields,
 * including a Chip, a RecyclerView and one included section with its own nested binding. An
 * inflate overload loads the layout and passes the root to bind. bind looks up each id in a fixed
 * order and builds the nested binding as soon as its container is found. Only when every lookup
 * succeeds does bind call the private constructor; otherwise it throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ralranex.uangsaku.R;

public final class FragmentDetailPengajuanReimburseBinding implements ViewBinding {
  /**
   * Stored for getRoot; bind casts it to RelativeLayout, so the layout must have one at the top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEditPengajuan;

  /**
   * A Material Chip rather than a plain TextView, so the layout view with this id must be a Chip
   * for bind to succeed.
   */
  @NonNull
  public final Chip chipJenisPencairan;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding for the included layout; its child views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ItemDetailPengajuanReimburseBinding includePengajuanPerjalanan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRincianReimburse;

  @NonNull
  public final TextView tvJudulNomorPengajuan;

  @NonNull
  public final TextView tvJudulTglPengajuan;

  @NonNull
  public final TextView tvKategoriPengajuan;

  @NonNull
  public final TextView tvNomorPengajuan;

  @NonNull
  public final TextView tvRincianReimburse;

  @NonNull
  public final TextView tvTglPengajuan;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalReimburse;

  /**
   * Private, so bind is the only source of instances and each argument is non-null on arrival.
   */
  private FragmentDetailPengajuanReimburseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEditPengajuan, @NonNull Chip chipJenisPencairan,
      @NonNull ConstraintLayout container,
      @NonNull ItemDetailPengajuanReimburseBinding includePengajuanPerjalanan,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRincianReimburse,
      @NonNull TextView tvJudulNomorPengajuan, @NonNull TextView tvJudulTglPengajuan,
      @NonNull TextView tvKategoriPengajuan, @NonNull TextView tvNomorPengajuan,
      @NonNull TextView tvRincianReimburse, @NonNull TextView tvTglPengajuan,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalReimburse) {
    this.rootView = rootView;
    this.btnEditPengajuan = btnEditPengajuan;
    this.chipJenisPencairan = chipJenisPencairan;
    this.container = container;
    this.includePengajuanPerjalanan = includePengajuanPerjalanan;
    this.progressBar = progressBar;
    this.rvRincianReimburse = rvRincianReimburse;
    this.tvJudulNomorPengajuan = tvJudulNomorPengajuan;
    this.tvJudulTglPengajuan = tvJudulTglPengajuan;
    this.tvKategoriPengajuan = tvKategoriPengajuan;
    this.tvNomorPengajuan = tvNomorPengajuan;
    this.tvRincianReimburse = tvRincianReimburse;
    this.tvTglPengajuan = tvTglPengajuan;
    this.tvTotal = tvTotal;
    this.tvTotalReimburse = tvTotalReimburse;
  }

  /**
   * Returns the root as a RelativeLayout, a narrower type than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater cannot resolve the root's XML layout parameters and
   * drops them.
   */
  @NonNull
  public static FragmentDetailPengajuanReimburseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPengajuanReimburseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself comes back, while a given parent still
    // supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_detail_pengajuan_reimburse, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a container in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below in its own subtree, itself included; the order of lookups
   * sets which id is named if several are missing.
   */
  @NonNull
  public static FragmentDetailPengajuanReimburseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_edit_pengajuan;
      Button btnEditPengajuan = rootView.findViewById(id);
      if (btnEditPengajuan == null) {
        break missingId;
      }

      id = R.id.chip_jenis_pencairan;
      // The Chip type comes from the variable, so a view with this id of another class throws a
      // ClassCastException instead of the missing-view message.
      Chip chipJenisPencairan = rootView.findViewById(id);
      if (chipJenisPencairan == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_pengajuan_perjalanan;
      View includePengajuanPerjalanan = rootView.findViewById(id);
      if (includePengajuanPerjalanan == null) {
        break missingId;
      }
      // The included layout's bind validates its own child ids and may throw before the remaining
      // lookups here run.
      ItemDetailPengajuanReimburseBinding binding_includePengajuanPerjalanan = ItemDetailPengajuanReimburseBinding.bind(includePengajuanPerjalanan);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_rincian_reimburse;
      RecyclerView rvRincianReimburse = rootView.findViewById(id);
      if (rvRincianReimburse == null) {
        break missingId;
      }

      id = R.id.tv_judul_nomor_pengajuan;
      TextView tvJudulNomorPengajuan = rootView.findViewById(id);
      if (tvJudulNomorPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_judul_tgl_pengajuan;
      TextView tvJudulTglPengajuan = rootView.findViewById(id);
      if (tvJudulTglPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_kategori_pengajuan;
      TextView tvKategoriPengajuan = rootView.findViewById(id);
      if (tvKategoriPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_nomor_pengajuan;
      TextView tvNomorPengajuan = rootView.findViewById(id);
      if (tvNomorPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_rincian_reimburse;
      TextView tvRincianReimburse = rootView.findViewById(id);
      if (tvRincianReimburse == null) {
        break missingId;
      }

      id = R.id.tv_tgl_pengajuan;
      TextView tvTglPengajuan = rootView.findViewById(id);
      if (tvTglPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_reimburse;
      TextView tvTotalReimburse = rootView.findViewById(id);
      if (tvTotalReimburse == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the RelativeLayout cast runs last, so it
      // fails only when all ids exist under a root of another type.
      return new FragmentDetailPengajuanReimburseBinding((RelativeLayout) rootView, btnEditPengajuan,
          chipJenisPencairan, container, binding_includePengajuanPerjalanan, progressBar,
          rvRincianReimburse, tvJudulNomorPengajuan, tvJudulTglPengajuan, tvKategoriPengajuan,
          tvNomorPengajuan, tvRincianReimburse, tvTglPengajuan, tvTotal, tvTotalReimburse);
    }
    // id holds the failing lookup: if tv_total is absent, for example, the message ends with that
    // id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
