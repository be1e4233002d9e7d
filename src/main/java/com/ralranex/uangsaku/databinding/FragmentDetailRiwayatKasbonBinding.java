/*
 * Wraps the RelativeLayout root of the layout fragment_detail_riwayat_kasbon and 23 views under
 * it, each held in a final field that is set once. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every view by id and, only if all are found, hands them to
 * the private constructor, which just stores them. A single missing id ends the lookup and is
 * reported by name in a NullPointerException, so an instance never exists with some fields unset.
 * getRoot returns the root that bind received.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralranex.uangsaku.R;

/**
 * Binds the read-only detail of a finished kasbon. Every view is flat in the layout: no include,
 * so no nested binding.
 */
public final class FragmentDetailRiwayatKasbonBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is typed RelativeLayout because bind casts
   * the root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup chipsPelaksana;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAdditionalInfo;

  @NonNull
  public final RecyclerView rvApprovalPengajuan;

  @NonNull
  public final RecyclerView rvApprovalRealisasi;

  @NonNull
  public final RecyclerView rvRincianPengajuan;

  @NonNull
  public final RecyclerView rvRincianRealisasi;

  /**
   * Both switches are stored as found, with whatever checked state the layout gives them. This
   * class attaches no listeners to them or to any other view.
   */
  @NonNull
  public final SwitchMaterial switchHistoryCatatanLaporan;

  @NonNull
  public final SwitchMaterial switchHistoryCatatanPengajuan;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvAgenda;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvDeptDanCabang;

  @NonNull
  public final TextView tvJmlTim;

  @NonNull
  public final TextView tvKategoriPengajuan;

  @NonNull
  public final TextView tvNomorPengajuan;

  @NonNull
  public final TextView tvTempatTujuan;

  @NonNull
  public final TextView tvTglMulai;

  @NonNull
  public final TextView tvTglPencairan;

  @NonNull
  public final TextView tvTglPengajuan;

  @NonNull
  public final TextView tvTglSelesai;

  @NonNull
  public final TextView tvTujuan;

  /**
   * Private, so an instance can only come from bind, after every lookup there has succeeded. With
   * thirteen TextView parameters in a row, swapping two arguments in the call in bind would still
   * compile and would bind the wrong views, so the order here and there must match.
   */
  private FragmentDetailRiwayatKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup chipsPelaksana, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAdditionalInfo,
      @NonNull RecyclerView rvApprovalPengajuan, @NonNull RecyclerView rvApprovalRealisasi,
      @NonNull RecyclerView rvRincianPengajuan, @NonNull RecyclerView rvRincianRealisasi,
      @NonNull SwitchMaterial switchHistoryCatatanLaporan,
      @NonNull SwitchMaterial switchHistoryCatatanPengajuan, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvAgenda, @NonNull TextView tvCatatan, @NonNull TextView tvDeptDanCabang,
      @NonNull TextView tvJmlTim, @NonNull TextView tvKategoriPengajuan,
      @NonNull TextView tvNomorPengajuan, @NonNull TextView tvTempatTujuan,
      @NonNull TextView tvTglMulai, @NonNull TextView tvTglPencairan,
      @NonNull TextView tvTglPengajuan, @NonNull TextView tvTglSelesai,
      @NonNull TextView tvTujuan) {
    this.rootView = rootView;
    this.chipsPelaksana = chipsPelaksana;
    this.container = container;
    this.progressBar = progressBar;
    this.rvAdditionalInfo = rvAdditionalInfo;
    this.rvApprovalPengajuan = rvApprovalPengajuan;
    this.rvApprovalRealisasi = rvApprovalRealisasi;
    this.rvRincianPengajuan = rvRincianPengajuan;
    this.rvRincianRealisasi = rvRincianRealisasi;
    this.switchHistoryCatatanLaporan = switchHistoryCatatanLaporan;
    this.switchHistoryCatatanPengajuan = switchHistoryCatatanPengajuan;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAgenda = tvAgenda;
    this.tvCatatan = tvCatatan;
    this.tvDeptDanCabang = tvDeptDanCabang;
    this.tvJmlTim = tvJmlTim;
    this.tvKategoriPengajuan = tvKategoriPengajuan;
    this.tvNomorPengajuan = tvNomorPengajuan;
    this.tvTempatTujuan = tvTempatTujuan;
    this.tvTglMulai = tvTglMulai;
    this.tvTglPencairan = tvTglPencairan;
    this.tvTglPengajuan = tvTglPengajuan;
    this.tvTglSelesai = tvTglSelesai;
    this.tvTujuan = tvTujuan;
  }

  /**
   * Returns the instance stored by the constructor. Repeated calls neither inflate nor search
   * again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching. The root therefore gets
   * no LayoutParams from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentDetailRiwayatKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentDetailRiwayatKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is still used to build the
    // root's LayoutParams, and inflate returns the layout's own root. With true, inflate would
    // return parent instead, so bind would search from and cast the parent.
    View root = inflater.inflate(R.layout.fragment_detail_riwayat_kasbon, parent, false);
    // Adding the view by hand gives the same attachment as attachToRoot true, while root, not
    // parent, is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing. It works on any view tree already built from this layout, and it stops
   * searching at the first null, so later ids are never looked up.
   */
  @NonNull
  public static FragmentDetailRiwayatKasbonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block has one normal exit, the return at its end. Every break skips that return and
    // falls through to the throw, with id still holding the lookup that failed.
    missingId: {
      // Ids are checked in alphabetical order of name, not layout order. If both tv_agenda and
      // chips_pelaksana were absent, the error would name chips_pelaksana because it is checked
      // first.
      id = R.id.chips_pelaksana;
      // findViewById searches rootView and all its descendants. The generic result is cast to the
      // declared type, so a view of another type carrying this id throws ClassCastException
      // instead of breaking out.
      ChipGroup chipsPelaksana = rootView.findViewById(id);
      if (chipsPelaksana == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_additional_info;
      RecyclerView rvAdditionalInfo = rootView.findViewById(id);
      if (rvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.rv_approval_pengajuan;
      RecyclerView rvApprovalPengajuan = rootView.findViewById(id);
      if (rvApprovalPengajuan == null) {
        break missingId;
      }

      id = R.id.rv_approval_realisasi;
      RecyclerView rvApprovalRealisasi = rootView.findViewById(id);
      if (rvApprovalRealisasi == null) {
        break missingId;
      }

      id = R.id.rv_rincian_pengajuan;
      RecyclerView rvRincianPengajuan = rootView.findViewById(id);
      if (rvRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.rv_rincian_realisasi;
      RecyclerView rvRincianRealisasi = rootView.findViewById(id);
      if (rvRincianRealisasi == null) {
        break missingId;
      }

      id = R.id.switch_history_catatan_laporan;
      SwitchMaterial switchHistoryCatatanLaporan = rootView.findViewById(id);
      if (switchHistoryCatatanLaporan == null) {
        break missingId;
      }

      id = R.id.switch_history_catatan_pengajuan;
      SwitchMaterial switchHistoryCatatanPengajuan = rootView.findViewById(id);
      if (switchHistoryCatatanPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = rootView.findViewById(id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_agenda;
      TextView tvAgenda = rootView.findViewById(id);
      if (tvAgenda == null) {
        break missingId;
      }

      id = R.id.tv_catatan;
      TextView tvCatatan = rootView.findViewById(id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tv_dept_dan_cabang;
      TextView tvDeptDanCabang = rootView.findViewById(id);
      if (tvDeptDanCabang == null) {
        break missingId;
      }

      id = R.id.tv_jml_tim;
      TextView tvJmlTim = rootView.findViewById(id);
      if (tvJmlTim == null) {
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

      id = R.id.tv_tempat_tujuan;
      TextView tvTempatTujuan = rootView.findViewById(id);
      if (tvTempatTujuan == null) {
        break missingId;
      }

      id = R.id.tv_tgl_mulai;
      TextView tvTglMulai = rootView.findViewById(id);
      if (tvTglMulai == null) {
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

      id = R.id.tv_tgl_selesai;
      TextView tvTglSelesai = rootView.findViewById(id);
      if (tvTglSelesai == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all 23 views were found.
      id = R.id.tv_tujuan;
      TextView tvTujuan = rootView.findViewById(id);
      if (tvTujuan == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout. A root of another type throws
      // ClassCastException here even after every lookup succeeded.
      return new FragmentDetailRiwayatKasbonBinding((RelativeLayout) rootView, chipsPelaksana,
          container, progressBar, rvAdditionalInfo, rvApprovalPengajuan, rvApprovalRealisasi,
          rvRincianPengajuan, rvRincianRealisasi, switchHistoryCatatanLaporan,
          switchHistoryCatatanPengajuan, tvAdditionalInfo, tvAgenda, tvCatatan, tvDeptDanCabang,
          tvJmlTim, tvKategoriPengajuan, tvNomorPengajuan, tvTempatTujuan, tvTglMulai,
          tvTglPencairan, tvTglPengajuan, tvTglSelesai, tvTujuan);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry. For example, an absent tv_tujuan passes the 22 earlier checks and yields a
    // message ending in id/tv_tujuan.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no catch at call sites, and a missing view fails here
    // at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
