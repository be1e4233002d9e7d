/*
 * Wraps the RelativeLayout root of fragment_detail_riwayat_reimburse, ten directly found views and
 * one nested binding. inflate builds the tree and passes its root to bind, which looks up each id
 * in alphabetical order of name. It calls the private constructor only when all eleven are found,
 * and otherwise throws naming the first missing id. The view under include_detail_riwayat is not
 * stored itself: it goes to ItemRincianRiwayatReimburseBinding.bind, and only that result is kept.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Typed handles to the id-bearing views of fragment_detail_riwayat_reimburse. bind fails on the
 * first absent view, so every field can be used without null checks.
 */
public final class FragmentDetailRiwayatReimburseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chipJenisPencairan;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A binding, not a View. The included block's views are reached through the fields of this
   * object.
   */
  @NonNull
  public final ItemRincianRiwayatReimburseBinding includeDetailRiwayat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRincianReimburse;

  @NonNull
  public final TextView tvJudulTglPencairan;

  @NonNull
  public final TextView tvKategoriPengajuan;

  @NonNull
  public final TextView tvNomorPengajuan;

  @NonNull
  public final TextView tvTglPencairan;

  @NonNull
  public final TextView tvTglPengajuan;

  @NonNull
  public final TextView tvTotalReimburse;

  /**
   * Six TextView parameters come in a row, and a swap in the call in bind would compile and bind
   * the wrong views. The order must match that call.
   */
  private FragmentDetailRiwayatReimburseBinding(@NonNull RelativeLayout rootView,
      @NonNull Chip chipJenisPencairan, @NonNull ConstraintLayout container,
      @NonNull ItemRincianRiwayatReimburseBinding includeDetailRiwayat,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRincianReimburse,
      @NonNull TextView tvJudulTglPencairan, @NonNull TextView tvKategoriPengajuan,
      @NonNull TextView tvNomorPengajuan, @NonNull TextView tvTglPencairan,
      @NonNull TextView tvTglPengajuan, @NonNull TextView tvTotalReimburse) {
    this.rootView = rootView;
    this.chipJenisPencairan = chipJenisPencairan;
    this.container = container;
    this.includeDetailRiwayat = includeDetailRiwayat;
    this.progressBar = progressBar;
    this.rvRincianReimburse = rvRincianReimburse;
    this.tvJudulTglPencairan = tvJudulTglPencairan;
    this.tvKategoriPengajuan = tvKategoriPengajuan;
    this.tvNomorPengajuan = tvNomorPengajuan;
    this.tvTglPencairan = tvTglPencairan;
    this.tvTglPengajuan = tvTglPengajuan;
    this.tvTotalReimburse = tvTotalReimburse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRiwayatReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only with attachToParent false, since addView is called on parent
   * otherwise.
   */
  @NonNull
  public static FragmentDetailRiwayatReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the layout's own root, which is what bind must
    // receive. With true it would return parent.
    View root = inflater.inflate(R.layout.fragment_detail_riwayat_reimburse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRiwayatReimburseBinding bind(@NonNull View rootView) {
    // Views are checked in this order, so only the first missing one is named.
    int id;
    // A break jumps past the return to the throw, so id then holds the lookup that failed.
    missingId: {
      id = R.id.chip_jenis_pencairan;
      Chip chipJenisPencairan = rootView.findViewById(id);
      if (chipJenisPencairan == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The include is found like any other view. A null result breaks out with id set to
      // include_detail_riwayat.
      id = R.id.include_detail_riwayat;
      View includeDetailRiwayat = rootView.findViewById(id);
      if (includeDetailRiwayat == null) {
        break missingId;
      }
      // The nested bind runs at once, before progress_bar and the later ids are looked up. If a
      // later lookup fails, this nested binding is discarded with the other partial results.
      ItemRincianRiwayatReimburseBinding binding_includeDetailRiwayat = ItemRincianRiwayatReimburseBinding.bind(includeDetailRiwayat);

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

      id = R.id.tv_judul_tgl_pencairan;
      TextView tvJudulTglPencairan = rootView.findViewById(id);
      if (tvJudulTglPencairan == null) {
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

      id = R.id.tv_tgl_pencairan;
      TextView tvTglPencairan = rootView.findViewById(id);
      if (tvTglPencairan == null) {
        break missingId;
      }

      id = R.id.tv_tgl_pengajuan;
      TextView tvTglPengajuan = rootView.findViewById(id);
      if (tvTglPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_total_reimburse;
      TextView tvTotalReimburse = rootView.findViewById(id);
      if (tvTotalReimburse == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentDetailRiwayatReimburseBinding((RelativeLayout) rootView,
          chipJenisPencairan, container, binding_includeDetailRiwayat, progressBar,
          rvRincianReimburse, tvJudulTglPencairan, tvKategoriPengajuan, tvNomorPengajuan,
          tvTglPencairan, tvTglPengajuan, tvTotalReimburse);
    }
    // id is the last value assigned before the break. For example, a missing tv_total_reimburse
    // yields a message ending in id/tv_total_reimburse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
