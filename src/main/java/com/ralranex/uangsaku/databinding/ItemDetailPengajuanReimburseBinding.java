/*
 * Turns one item_detail_pengajuan_reimburse layout into an object with a final field for each
 * required child view, including a chip group, a progress bar, two lists and a switch. inflate
 * creates the view tree under an optional parent, attaches it only on request, and then delegates
 * to bind. bind looks up every id in declaration order and either throws at the first absent view
 * or builds the instance through the private constructor. The binding only holds references: it
 * sets no text, adapter, checked state or progress. Those stay as the XML defines them until
 * calling code changes them.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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
 * The private constructor means every instance comes through bind, so each field has passed a
 * non-null check.
 */
public final class ItemDetailPengajuanReimburseBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as CardView, so callers need no cast to use card-specific
   * methods.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public field below, it is assigned once in the constructor and is never null after
   * bind succeeds.
   */
  @NonNull
  public final ChipGroup chipGroupNamaPelaksana;

  @NonNull
  public final ConstraintLayout expandLayoutDetailPengajuanReimburse;

  @NonNull
  public final ImageButton ibExpandDetailPengajuanReimburse;

  /**
   * Only the widget reference is kept; its progress and visibility are whatever the layout
   * declares until calling code changes them.
   */
  @NonNull
  public final ProgressBar progressBarApproval;

  /**
   * Both RecyclerView fields are located but not configured here; this class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvAdditionalInfo;

  @NonNull
  public final RecyclerView rvDetailProgresApproval;

  /**
   * SwitchMaterial comes from the Material components library; binding it neither reads nor
   * changes its checked state.
   */
  @NonNull
  public final SwitchMaterial switchShowAll;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvAgendaReimburse;

  @NonNull
  public final TextView tvApprovalSelesai;

  @NonNull
  public final TextView tvCacatan;

  @NonNull
  public final TextView tvCatatanPengajuanReimburse;

  @NonNull
  public final TextView tvDeptDanCabang;

  @NonNull
  public final TextView tvJmlTim;

  @NonNull
  public final TextView tvJudulDeptCabang;

  @NonNull
  public final TextView tvJudulProgresApproval;

  @NonNull
  public final TextView tvJudulTujuan;

  @NonNull
  public final TextView tvMulai;

  @NonNull
  public final TextView tvPelaksana;

  @NonNull
  public final TextView tvProgresBarApproval;

  @NonNull
  public final TextView tvPulang;

  @NonNull
  public final TextView tvRincianApproval;

  @NonNull
  public final TextView tvStatusProgresApproval;

  @NonNull
  public final TextView tvTempatTujuan;

  @NonNull
  public final TextView tvTempatTujuanReimburse;

  @NonNull
  public final TextView tvTglMulai;

  @NonNull
  public final TextView tvTglSelesai;

  @NonNull
  public final TextView tvTujuanPerjalananReimburse;

  /**
   * Typed as plain View; its role is defined only by the layout, not by anything in this class.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewJarakTglPengajuan;

  @NonNull
  public final View viewPengajuanReimburse;

  /**
   * Parameter order must match the call at the end of bind exactly. Most parameters are TextView,
   * so a swap would compile and quietly bind the wrong view to a field.
   */
  private ItemDetailPengajuanReimburseBinding(@NonNull CardView rootView,
      @NonNull ChipGroup chipGroupNamaPelaksana,
      @NonNull ConstraintLayout expandLayoutDetailPengajuanReimburse,
      @NonNull ImageButton ibExpandDetailPengajuanReimburse,
      @NonNull ProgressBar progressBarApproval, @NonNull RecyclerView rvAdditionalInfo,
      @NonNull RecyclerView rvDetailProgresApproval, @NonNull SwitchMaterial switchShowAll,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvAgendaReimburse,
      @NonNull TextView tvApprovalSelesai, @NonNull TextView tvCacatan,
      @NonNull TextView tvCatatanPengajuanReimburse, @NonNull TextView tvDeptDanCabang,
      @NonNull TextView tvJmlTim, @NonNull TextView tvJudulDeptCabang,
      @NonNull TextView tvJudulProgresApproval, @NonNull TextView tvJudulTujuan,
      @NonNull TextView tvMulai, @NonNull TextView tvPelaksana,
      @NonNull TextView tvProgresBarApproval, @NonNull TextView tvPulang,
      @NonNull TextView tvRincianApproval, @NonNull TextView tvStatusProgresApproval,
      @NonNull TextView tvTempatTujuan, @NonNull TextView tvTempatTujuanReimburse,
      @NonNull TextView tvTglMulai, @NonNull TextView tvTglSelesai,
      @NonNull TextView tvTujuanPerjalananReimburse, @NonNull View view2,
      @NonNull View viewJarakTglPengajuan, @NonNull View viewPengajuanReimburse) {
    // Plain field assignments with no validation, since bind has already rejected any missing
    // view.
    this.rootView = rootView;
    this.chipGroupNamaPelaksana = chipGroupNamaPelaksana;
    this.expandLayoutDetailPengajuanReimburse = expandLayoutDetailPengajuanReimburse;
    this.ibExpandDetailPengajuanReimburse = ibExpandDetailPengajuanReimburse;
    this.progressBarApproval = progressBarApproval;
    this.rvAdditionalInfo = rvAdditionalInfo;
    this.rvDetailProgresApproval = rvDetailProgresApproval;
    this.switchShowAll = switchShowAll;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvAgendaReimburse = tvAgendaReimburse;
    this.tvApprovalSelesai = tvApprovalSelesai;
    this.tvCacatan = tvCacatan;
    this.tvCatatanPengajuanReimburse = tvCatatanPengajuanReimburse;
    this.tvDeptDanCabang = tvDeptDanCabang;
    this.tvJmlTim = tvJmlTim;
    this.tvJudulDeptCabang = tvJudulDeptCabang;
    this.tvJudulProgresApproval = tvJudulProgresApproval;
    this.tvJudulTujuan = tvJudulTujuan;
    this.tvMulai = tvMulai;
    this.tvPelaksana = tvPelaksana;
    this.tvProgresBarApproval = tvProgresBarApproval;
    this.tvPulang = tvPulang;
    this.tvRincianApproval = tvRincianApproval;
    this.tvStatusProgresApproval = tvStatusProgresApproval;
    this.tvTempatTujuan = tvTempatTujuan;
    this.tvTempatTujuanReimburse = tvTempatTujuanReimburse;
    this.tvTglMulai = tvTglMulai;
    this.tvTglSelesai = tvTglSelesai;
    this.tvTujuanPerjalananReimburse = tvTujuanPerjalananReimburse;
    this.view2 = view2;
    this.viewJarakTglPengajuan = viewJarakTglPengajuan;
    this.viewPengajuanReimburse = viewPengajuanReimburse;
  }

  /**
   * Always returns the card passed to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not applied until the caller adds it to a
   * container.
   */
  @NonNull
  public static ItemDetailPengajuanReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ItemDetailPengajuanReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new card itself; with true,
    // inflate would return parent, and bind would cast that instead.
    View root = inflater.inflate(R.layout.item_detail_pengajuan_reimburse, parent, false);
    // Attaching comes before bind, so if a required view is missing, the root stays in parent
    // while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and the CardView check happen inside bind, so inflate adds no validation of its
    // own.
    return bind(root);
  }

  /**
   * Works on any root view, not just one inflated by this class, but rootView must be a CardView
   * holding every required id, or bind throws NullPointerException for a missing id or
   * ClassCastException on the cast.
   */
  @NonNull
  public static ItemDetailPengajuanReimburseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Returning from inside the block means the lines after it run only on failure, with id still
    // holding the failed lookup.
    missingId: {
      // Each id is stored before its lookup so the error path can name exactly the view that was
      // not found.
      id = R.id.chipGroup_nama_pelaksana;
      // findViewById checks rootView and then its children, returning the first view with the id;
      // later views with the same id are never bound.
      ChipGroup chipGroupNamaPelaksana = rootView.findViewById(id);
      if (chipGroupNamaPelaksana == null) {
        break missingId;
      }

      id = R.id.expand_layout_detail_pengajuan_reimburse;
      ConstraintLayout expandLayoutDetailPengajuanReimburse = rootView.findViewById(id);
      if (expandLayoutDetailPengajuanReimburse == null) {
        break missingId;
      }

      id = R.id.ib_expand_detail_pengajuan_reimburse;
      ImageButton ibExpandDetailPengajuanReimburse = rootView.findViewById(id);
      if (ibExpandDetailPengajuanReimburse == null) {
        break missingId;
      }

      // Checks follow field order; for example, if both progressBar_approval and tv_pulang are
      // missing, the error names progressBar_approval, because it is checked first.
      id = R.id.progressBar_approval;
      ProgressBar progressBarApproval = rootView.findViewById(id);
      if (progressBarApproval == null) {
        break missingId;
      }

      // Returns null rather than throwing when absent, which is why every lookup is followed by
      // its own null test.
      id = R.id.rv_additional_info;
      RecyclerView rvAdditionalInfo = rootView.findViewById(id);
      if (rvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.rv_detail_progres_approval;
      RecyclerView rvDetailProgresApproval = rootView.findViewById(id);
      if (rvDetailProgresApproval == null) {
        break missingId;
      }

      // The declared local type must match the real widget class, or the assignment throws
      // ClassCastException instead of the missing-view message.
      id = R.id.switch_show_all;
      SwitchMaterial switchShowAll = rootView.findViewById(id);
      if (switchShowAll == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = rootView.findViewById(id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_agenda_reimburse;
      TextView tvAgendaReimburse = rootView.findViewById(id);
      if (tvAgendaReimburse == null) {
        break missingId;
      }

      id = R.id.tv_approval_selesai;
      TextView tvApprovalSelesai = rootView.findViewById(id);
      if (tvApprovalSelesai == null) {
        break missingId;
      }

      id = R.id.tv_cacatan;
      TextView tvCacatan = rootView.findViewById(id);
      if (tvCacatan == null) {
        break missingId;
      }

      id = R.id.tv_catatan_pengajuan_reimburse;
      TextView tvCatatanPengajuanReimburse = rootView.findViewById(id);
      if (tvCatatanPengajuanReimburse == null) {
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

      id = R.id.tv_judul_dept_cabang;
      TextView tvJudulDeptCabang = rootView.findViewById(id);
      if (tvJudulDeptCabang == null) {
        break missingId;
      }

      id = R.id.tv_judul_progres_approval;
      TextView tvJudulProgresApproval = rootView.findViewById(id);
      if (tvJudulProgresApproval == null) {
        break missingId;
      }

      id = R.id.tv_judul_tujuan;
      TextView tvJudulTujuan = rootView.findViewById(id);
      if (tvJudulTujuan == null) {
        break missingId;
      }

      id = R.id.tv_mulai;
      TextView tvMulai = rootView.findViewById(id);
      if (tvMulai == null) {
        break missingId;
      }

      id = R.id.tv_pelaksana;
      TextView tvPelaksana = rootView.findViewById(id);
      if (tvPelaksana == null) {
        break missingId;
      }

      id = R.id.tv_progresBar_approval;
      TextView tvProgresBarApproval = rootView.findViewById(id);
      if (tvProgresBarApproval == null) {
        break missingId;
      }

      id = R.id.tv_pulang;
      TextView tvPulang = rootView.findViewById(id);
      if (tvPulang == null) {
        break missingId;
      }

      id = R.id.tv_rincian_approval;
      TextView tvRincianApproval = rootView.findViewById(id);
      if (tvRincianApproval == null) {
        break missingId;
      }

      id = R.id.tv_status_progres_approval;
      TextView tvStatusProgresApproval = rootView.findViewById(id);
      if (tvStatusProgresApproval == null) {
        break missingId;
      }

      id = R.id.tv_tempat_tujuan;
      TextView tvTempatTujuan = rootView.findViewById(id);
      if (tvTempatTujuan == null) {
        break missingId;
      }

      id = R.id.tv_tempat_tujuan_reimburse;
      TextView tvTempatTujuanReimburse = rootView.findViewById(id);
      if (tvTempatTujuanReimburse == null) {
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

      id = R.id.tv_tujuan_perjalanan_reimburse;
      TextView tvTujuanPerjalananReimburse = rootView.findViewById(id);
      if (tvTujuanPerjalananReimburse == null) {
        break missingId;
      }

      // Required like every other id; a layout lacking view2 fails binding just as one lacking a
      // named view would.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_jarak_tgl_pengajuan;
      View viewJarakTglPengajuan = rootView.findViewById(id);
      if (viewJarakTglPengajuan == null) {
        break missingId;
      }

      id = R.id.view_pengajuan_reimburse;
      View viewPengajuanReimburse = rootView.findViewById(id);
      if (viewPengajuanReimburse == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the cast to CardView is the last check and
      // throws if the layout root is some other class.
      return new ItemDetailPengajuanReimburseBinding((CardView) rootView, chipGroupNamaPelaksana,
          expandLayoutDetailPengajuanReimburse, ibExpandDetailPengajuanReimburse, progressBarApproval,
          rvAdditionalInfo, rvDetailProgresApproval, switchShowAll, tvAdditionalInfo,
          tvAgendaReimburse, tvApprovalSelesai, tvCacatan, tvCatatanPengajuanReimburse,
          tvDeptDanCabang, tvJmlTim, tvJudulDeptCabang, tvJudulProgresApproval, tvJudulTujuan,
          tvMulai, tvPelaksana, tvProgresBarApproval, tvPulang, tvRincianApproval,
          tvStatusProgresApproval, tvTempatTujuan, tvTempatTujuanReimburse, tvTglMulai,
          tvTglSelesai, tvTujuanPerjalananReimburse, view2, viewJarakTglPengajuan,
          viewPengajuanReimburse);
    }
    // The full resource name goes into the message. For example, a missing
    // chipGroup_nama_pelaksana reads "Missing required view with ID:
    // com.ralranex.uangsaku:id/chipGroup_nama_pelaksana".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so bind never returns null to satisfy its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
