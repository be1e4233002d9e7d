/*
 * Gives typed access to the item_detail_laporan_kasbon card, laid out like
 * ItemDetailApprovalBinding but with fewer views: a chip group, an expandable ConstraintLayout
 * with its ImageButton, two RecyclerViews, one switch and nine TextViews. Both inflate overloads
 * pass the card root to bind. bind runs fifteen findViewById lookups in order and returns a
 * binding only if all of them succeed; otherwise it throws with the first missing id. The binding
 * stores nothing but these final view references.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralranex.uangsaku.R;

/**
 * Binding for R.layout.item_detail_laporan_kasbon, the expandable kasbon card of the report form.
 * Its root must be a CardView, which the form also hands to TransitionManager as a ViewGroup.
 */
public final class ItemDetailLaporanKasbonBinding implements ViewBinding {
  /**
   * Returned by getRoot as CardView, so a caller can use it wherever a ViewGroup is expected.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Named chips_pelaksana here, whereas the approval card uses chipGroup_nama_pelaksana. Each
   * binding looks up only the id of its own layout.
   */
  @NonNull
  public final ChipGroup chipsPelaksana;

  /**
   * Held together with ibExpandDetailLaporanPengajuanKasbon. The binding keeps no expanded flag,
   * so that state is left to the views or the caller.
   */
  @NonNull
  public final ConstraintLayout expandLayoutDetailLaporanPengajuanKasbon;

  @NonNull
  public final ImageButton ibExpandDetailLaporanPengajuanKasbon;

  /**
   * rv_additional_info and tv_additional_info are the same R.id constants that the approval card
   * uses. findViewById searches only this card, so the shared ids cannot pick up a view from
   * another layout.
   */
  @NonNull
  public final RecyclerView rvAdditionalInfo;

  /**
   * The two RecyclerViews share one type, so only their ids keep them apart. Swapping the ids in
   * the layout would go unnoticed by bind.
   */
  @NonNull
  public final RecyclerView rvApprovalPengajuan;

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
  public final TextView tvTempatTujuan;

  @NonNull
  public final TextView tvTglMulai;

  @NonNull
  public final TextView tvTglSelesai;

  @NonNull
  public final TextView tvTujuanPerjalanan;

  /**
   * Private, so instances exist only after bind has found all fifteen views.
   */
  private ItemDetailLaporanKasbonBinding(@NonNull CardView rootView,
      @NonNull ChipGroup chipsPelaksana,
      @NonNull ConstraintLayout expandLayoutDetailLaporanPengajuanKasbon,
      @NonNull ImageButton ibExpandDetailLaporanPengajuanKasbon,
      @NonNull RecyclerView rvAdditionalInfo, @NonNull RecyclerView rvApprovalPengajuan,
      @NonNull SwitchMaterial switchHistoryCatatanPengajuan, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvAgenda, @NonNull TextView tvCatatan, @NonNull TextView tvDeptDanCabang,
      @NonNull TextView tvJmlTim, @NonNull TextView tvTempatTujuan, @NonNull TextView tvTglMulai,
      @NonNull TextView tvTglSelesai, @NonNull TextView tvTujuanPerjalanan) {
    this.rootView = rootView;
    this.chipsPelaksana = chipsPelaksana;
    this.expandLayoutDetailLaporanPengajuanKasbon = expandLayoutDetailLaporanPengajuanKasbon;
    this.ibExpandDetailLaporanPengajuanKasbon = ibExpandDetailLaporanPengajuanKasbon;
    this.rvAdditionalInfo = rvAdditionalInfo;
    this.rvApprovalPengajuan = rvApprovalPengajuan;
    this.switchHistoryCatatanPengajuan = switchHistoryCatatanPengajuan;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAgenda = tvAgenda;
    this.tvCatatan = tvCatatan;
    this.tvDeptDanCabang = tvDeptDanCabang;
    this.tvJmlTim = tvJmlTim;
    this.tvTempatTujuan = tvTempatTujuan;
    this.tvTglMulai = tvTglMulai;
    this.tvTglSelesai = tvTglSelesai;
    this.tvTujuanPerjalanan = tvTujuanPerjalanan;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailLaporanKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the card comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLaporanKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the card itself. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_detail_laporan_kasbon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLaporanKasbonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup. If the chip group is missing, no later view is checked and the error
      // names chips_pelaksana.
      id = R.id.chips_pelaksana;
      ChipGroup chipsPelaksana = rootView.findViewById(id);
      if (chipsPelaksana == null) {
        break missingId;
      }

      id = R.id.expand_layout_detail_laporan_pengajuan_kasbon;
      ConstraintLayout expandLayoutDetailLaporanPengajuanKasbon = rootView.findViewById(id);
      if (expandLayoutDetailLaporanPengajuanKasbon == null) {
        break missingId;
      }

      id = R.id.ib_expand_detail_laporan_pengajuan_kasbon;
      ImageButton ibExpandDetailLaporanPengajuanKasbon = rootView.findViewById(id);
      if (ibExpandDetailLaporanPengajuanKasbon == null) {
        break missingId;
      }

      id = R.id.rv_additional_info;
      RecyclerView rvAdditionalInfo = rootView.findViewById(id);
      if (rvAdditionalInfo == null) {
        break missingId;
      }

      // Each assignment casts the found view. A view with this id but of another class throws
      // ClassCastException instead of breaking out with the missing-id error.
      id = R.id.rv_approval_pengajuan;
      RecyclerView rvApprovalPengajuan = rootView.findViewById(id);
      if (rvApprovalPengajuan == null) {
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

      // tv_dept_dan_cabang has no counterpart with the same id in the approval card, which uses
      // tv_departemen_cabang, so the two layouts cannot exchange this view.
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

      id = R.id.tv_tgl_selesai;
      TextView tvTglSelesai = rootView.findViewById(id);
      if (tvTglSelesai == null) {
        break missingId;
      }

      id = R.id.tv_tujuan_perjalanan;
      TextView tvTujuanPerjalanan = rootView.findViewById(id);
      if (tvTujuanPerjalanan == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ItemDetailLaporanKasbonBinding((CardView) rootView, chipsPelaksana,
          expandLayoutDetailLaporanPengajuanKasbon, ibExpandDetailLaporanPengajuanKasbon,
          rvAdditionalInfo, rvApprovalPengajuan, switchHistoryCatatanPengajuan, tvAdditionalInfo,
          tvAgenda, tvCatatan, tvDeptDanCabang, tvJmlTim, tvTempatTujuan, tvTglMulai, tvTglSelesai,
          tvTujuanPerjalanan);
    }
    // getResourceName yields a full name such as com.ralranex.uangsaku:id/tv_agenda, which makes
    // the thrown message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
