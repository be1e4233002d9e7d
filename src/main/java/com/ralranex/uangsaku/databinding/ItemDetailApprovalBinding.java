/*
 * Maps the item_detail_approval card layout onto typed fields: a chip group, an expandable
 * ConstraintLayout with an ImageButton, three RecyclerViews, two SwitchMaterial toggles and twelve
 * TextViews. Both inflate overloads end in bind. bind makes twenty findViewById lookups in a fixed
 * order and builds the binding only when all of them succeed; otherwise it throws with the first
 * missing id. The binding keeps nothing but the view references, so anything changed through a
 * field appears directly in the card.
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
 * Binding for R.layout.item_detail_approval, the detail card included by both approval detail
 * screens. The root must be a CardView; it is a ViewGroup, so it can host a delayed transition.
 * Every public field is set once through bind and is never null afterwards.
 */
public final class ItemDetailApprovalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ChipGroup chipGroupNamaPelaksana;

  /**
   * Held next to ibExpandDetailPengajuanApproval. The binding keeps no expanded or collapsed flag,
   * so any such state lives in the views or with the caller.
   */
  @NonNull
  public final ConstraintLayout expandLayoutDetailPengajuanApproval;

  @NonNull
  public final ImageButton ibExpandDetailPengajuanApproval;

  /**
   * rv_additional_info is also looked up by ItemDetailLaporanKasbonBinding. R.id constants are
   * shared across the app, and findViewById only searches this card, so the two lookups do not
   * clash.
   */
  @NonNull
  public final RecyclerView rvAdditionalInfo;

  @NonNull
  public final RecyclerView rvDetailProgresApprovalLaporan;

  @NonNull
  public final RecyclerView rvDetailProgresApprovalPengajuan;

  /**
   * The two switches have the same type, so swapping their ids in the layout would not fail any
   * cast. Only the id distinguishes them.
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
  public final TextView tvDepartemenCabang;

  @NonNull
  public final TextView tvJmlTim;

  @NonNull
  public final TextView tvNamaPegawai;

  @NonNull
  public final TextView tvRincianApprovalLaporan;

  @NonNull
  public final TextView tvRincianApprovalPengajuan;

  @NonNull
  public final TextView tvTempatTujuan;

  @NonNull
  public final TextView tvTglMulai;

  @NonNull
  public final TextView tvTglSelesai;

  @NonNull
  public final TextView tvTujuanPerjalanan;

  /**
   * Private; bind is the only caller, and it passes all twenty views non-null.
   */
  private ItemDetailApprovalBinding(@NonNull CardView rootView,
      @NonNull ChipGroup chipGroupNamaPelaksana,
      @NonNull ConstraintLayout expandLayoutDetailPengajuanApproval,
      @NonNull ImageButton ibExpandDetailPengajuanApproval, @NonNull RecyclerView rvAdditionalInfo,
      @NonNull RecyclerView rvDetailProgresApprovalLaporan,
      @NonNull RecyclerView rvDetailProgresApprovalPengajuan,
      @NonNull SwitchMaterial switchHistoryCatatanLaporan,
      @NonNull SwitchMaterial switchHistoryCatatanPengajuan, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvAgenda, @NonNull TextView tvCatatan, @NonNull TextView tvDepartemenCabang,
      @NonNull TextView tvJmlTim, @NonNull TextView tvNamaPegawai,
      @NonNull TextView tvRincianApprovalLaporan, @NonNull TextView tvRincianApprovalPengajuan,
      @NonNull TextView tvTempatTujuan, @NonNull TextView tvTglMulai,
      @NonNull TextView tvTglSelesai, @NonNull TextView tvTujuanPerjalanan) {
    // Plain assignments. The fields are final, so each one refers to the same view for the life of
    // the binding.
    this.rootView = rootView;
    this.chipGroupNamaPelaksana = chipGroupNamaPelaksana;
    this.expandLayoutDetailPengajuanApproval = expandLayoutDetailPengajuanApproval;
    this.ibExpandDetailPengajuanApproval = ibExpandDetailPengajuanApproval;
    this.rvAdditionalInfo = rvAdditionalInfo;
    this.rvDetailProgresApprovalLaporan = rvDetailProgresApprovalLaporan;
    this.rvDetailProgresApprovalPengajuan = rvDetailProgresApprovalPengajuan;
    this.switchHistoryCatatanLaporan = switchHistoryCatatanLaporan;
    this.switchHistoryCatatanPengajuan = switchHistoryCatatanPengajuan;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAgenda = tvAgenda;
    this.tvCatatan = tvCatatan;
    this.tvDepartemenCabang = tvDepartemenCabang;
    this.tvJmlTim = tvJmlTim;
    this.tvNamaPegawai = tvNamaPegawai;
    this.tvRincianApprovalLaporan = tvRincianApprovalLaporan;
    this.tvRincianApprovalPengajuan = tvRincianApprovalPengajuan;
    this.tvTempatTujuan = tvTempatTujuan;
    this.tvTglMulai = tvTglMulai;
    this.tvTglSelesai = tvTglSelesai;
    this.tvTujuanPerjalanan = tvTujuanPerjalanan;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the card without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout params. Attaching happens
    // by hand below, so the returned root is the card itself rather than the parent.
    View root = inflater.inflate(R.layout.item_detail_approval, parent, false);
    // Attaching is done here and not by the inflater. This requires a non-null parent whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a card that is already inflated, for example one brought in through an
   * include. The only requirement is that rootView be the card itself, because of the CardView
   * cast.
   */
  @NonNull
  public static ItemDetailApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order. If several views are missing, the one checked first is
      // reported: with chipGroup_nama_pelaksana and tv_agenda both absent, the error names
      // chipGroup_nama_pelaksana.
      id = R.id.chipGroup_nama_pelaksana;
      ChipGroup chipGroupNamaPelaksana = rootView.findViewById(id);
      if (chipGroupNamaPelaksana == null) {
        break missingId;
      }

      id = R.id.expand_layout_detail_pengajuan_approval;
      ConstraintLayout expandLayoutDetailPengajuanApproval = rootView.findViewById(id);
      if (expandLayoutDetailPengajuanApproval == null) {
        break missingId;
      }

      id = R.id.ib_expand_detail_pengajuan_approval;
      ImageButton ibExpandDetailPengajuanApproval = rootView.findViewById(id);
      if (ibExpandDetailPengajuanApproval == null) {
        break missingId;
      }

      id = R.id.rv_additional_info;
      RecyclerView rvAdditionalInfo = rootView.findViewById(id);
      if (rvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.rv_detail_progres_approval_laporan;
      RecyclerView rvDetailProgresApprovalLaporan = rootView.findViewById(id);
      if (rvDetailProgresApprovalLaporan == null) {
        break missingId;
      }

      id = R.id.rv_detail_progres_approval_pengajuan;
      RecyclerView rvDetailProgresApprovalPengajuan = rootView.findViewById(id);
      if (rvDetailProgresApprovalPengajuan == null) {
        break missingId;
      }

      // Each assignment casts the found view to the declared type. A view with the right id but
      // the wrong class throws ClassCastException, not the missing-view NullPointerException.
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

      id = R.id.tv_departemen_cabang;
      TextView tvDepartemenCabang = rootView.findViewById(id);
      if (tvDepartemenCabang == null) {
        break missingId;
      }

      id = R.id.tv_jml_tim;
      TextView tvJmlTim = rootView.findViewById(id);
      if (tvJmlTim == null) {
        break missingId;
      }

      id = R.id.tv_nama_pegawai;
      TextView tvNamaPegawai = rootView.findViewById(id);
      if (tvNamaPegawai == null) {
        break missingId;
      }

      id = R.id.tv_rincian_approval_laporan;
      TextView tvRincianApprovalLaporan = rootView.findViewById(id);
      if (tvRincianApprovalLaporan == null) {
        break missingId;
      }

      id = R.id.tv_rincian_approval_pengajuan;
      TextView tvRincianApprovalPengajuan = rootView.findViewById(id);
      if (tvRincianApprovalPengajuan == null) {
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

      // tv_tujuan_perjalanan is the last of the twenty lookups. Getting past it means every field
      // can be filled.
      id = R.id.tv_tujuan_perjalanan;
      TextView tvTujuanPerjalanan = rootView.findViewById(id);
      if (tvTujuanPerjalanan == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView, even when every child was found.
      return new ItemDetailApprovalBinding((CardView) rootView, chipGroupNamaPelaksana,
          expandLayoutDetailPengajuanApproval, ibExpandDetailPengajuanApproval, rvAdditionalInfo,
          rvDetailProgresApprovalLaporan, rvDetailProgresApprovalPengajuan,
          switchHistoryCatatanLaporan, switchHistoryCatatanPengajuan, tvAdditionalInfo, tvAgenda,
          tvCatatan, tvDepartemenCabang, tvJmlTim, tvNamaPegawai, tvRincianApprovalLaporan,
          tvRincianApprovalPengajuan, tvTempatTujuan, tvTglMulai, tvTglSelesai, tvTujuanPerjalanan);
    }
    // getResourceName turns the numeric id into a name such as com.ralranex.uangsaku:id/tv_catatan
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null was dereferenced, so callers catching
    // that type also catch a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
