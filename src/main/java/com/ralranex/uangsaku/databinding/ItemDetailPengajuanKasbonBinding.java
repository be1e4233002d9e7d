/*
 * Wraps one inflated item_detail_pengajuan_kasbon layout in an object whose final fields point
 * straight at its child views, so callers can fill them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each required id in a fixed
 * order and throws at the first one absent; otherwise it hands all the views to the private
 * constructor. An instance never changes after that: every field is final and non-null, and
 * getRoot returns the card that holds them.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.ralranex.uangsaku.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; implementing
 * ViewBinding lets generic code reach the root through getRoot.
 */
public final class ItemDetailPengajuanKasbonBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as CardView rather than plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is filled from the matching id in bind, and none can be null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final ChipGroup chipsPelaksana;

  @NonNull
  public final ConstraintLayout expandLayoutDetailPengajuanPerjalanan;

  @NonNull
  public final ImageButton ibExpandDetailPengajuanPerjalanan;

  @NonNull
  public final TextView tvAgenda;

  @NonNull
  public final TextView tvBerangkat;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvDeptDanCabang;

  @NonNull
  public final TextView tvJmlTim;

  @NonNull
  public final TextView tvJudulCatatan;

  @NonNull
  public final TextView tvJudulDeptCabang;

  @NonNull
  public final TextView tvJudulTempatTujuan;

  @NonNull
  public final TextView tvJudulTujuan;

  @NonNull
  public final TextView tvPelaksana;

  @NonNull
  public final TextView tvPulang;

  @NonNull
  public final TextView tvTempatTujuan;

  @NonNull
  public final TextView tvTglMulai;

  @NonNull
  public final TextView tvTglSelesai;

  @NonNull
  public final TextView tvTujuanPerjalanan;

  /**
   * Typed as plain View, so only View members such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View viewJarakTglPengajuan;

  @NonNull
  public final View viewPengajuanReimburse;

  /**
   * Does no checks of its own and trusts bind to have found every view. Many parameters share the
   * TextView type, so swapping two arguments here or in bind would still compile but silently bind
   * the wrong views.
   */
  private ItemDetailPengajuanKasbonBinding(@NonNull CardView rootView,
      @NonNull ChipGroup chipsPelaksana,
      @NonNull ConstraintLayout expandLayoutDetailPengajuanPerjalanan,
      @NonNull ImageButton ibExpandDetailPengajuanPerjalanan, @NonNull TextView tvAgenda,
      @NonNull TextView tvBerangkat, @NonNull TextView tvCatatan, @NonNull TextView tvDeptDanCabang,
      @NonNull TextView tvJmlTim, @NonNull TextView tvJudulCatatan,
      @NonNull TextView tvJudulDeptCabang, @NonNull TextView tvJudulTempatTujuan,
      @NonNull TextView tvJudulTujuan, @NonNull TextView tvPelaksana, @NonNull TextView tvPulang,
      @NonNull TextView tvTempatTujuan, @NonNull TextView tvTglMulai,
      @NonNull TextView tvTglSelesai, @NonNull TextView tvTujuanPerjalanan,
      @NonNull View viewJarakTglPengajuan, @NonNull View viewPengajuanReimburse) {
    this.rootView = rootView;
    this.chipsPelaksana = chipsPelaksana;
    this.expandLayoutDetailPengajuanPerjalanan = expandLayoutDetailPengajuanPerjalanan;
    this.ibExpandDetailPengajuanPerjalanan = ibExpandDetailPengajuanPerjalanan;
    this.tvAgenda = tvAgenda;
    this.tvBerangkat = tvBerangkat;
    this.tvCatatan = tvCatatan;
    this.tvDeptDanCabang = tvDeptDanCabang;
    this.tvJmlTim = tvJmlTim;
    this.tvJudulCatatan = tvJudulCatatan;
    this.tvJudulDeptCabang = tvJudulDeptCabang;
    this.tvJudulTempatTujuan = tvJudulTempatTujuan;
    this.tvJudulTujuan = tvJudulTujuan;
    this.tvPelaksana = tvPelaksana;
    this.tvPulang = tvPulang;
    this.tvTempatTujuan = tvTempatTujuan;
    this.tvTglMulai = tvTglMulai;
    this.tvTglSelesai = tvTglSelesai;
    this.tvTujuanPerjalanan = tvTujuanPerjalanan;
    this.viewJarakTglPengajuan = viewJarakTglPengajuan;
    this.viewPengajuanReimburse = viewPengajuanReimburse;
  }

  /**
   * Returns the same card object on every call; that card is the view the caller attaches to the
   * screen.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout attributes on the XML root are not turned into
   * LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemDetailPengajuanKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPengajuanKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams. With true, inflate
    // would return parent instead of the new root, and bind would then search and cast the wrong
    // view; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.item_detail_pengajuan_kasbon, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. rootView must be a CardView containing every
   * required id; otherwise a missing id throws NullPointerException, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDetailPengajuanKasbonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Success returns from inside the block, so the code after it runs only when a lookup has
    // failed.
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names the first one
      // checked. For example, with chips_pelaksana and tv_agenda both missing, it reports
      // chips_pelaksana.
      id = R.id.chips_pelaksana;
      // findViewById checks rootView and then its descendants, returning the first match; if two
      // views share an id, only that first one is bound.
      ChipGroup chipsPelaksana = rootView.findViewById(id);
      if (chipsPelaksana == null) {
        break missingId;
      }

      id = R.id.expand_layout_detail_pengajuan_perjalanan;
      ConstraintLayout expandLayoutDetailPengajuanPerjalanan = rootView.findViewById(id);
      if (expandLayoutDetailPengajuanPerjalanan == null) {
        break missingId;
      }

      id = R.id.ib_expand_detail_pengajuan_perjalanan;
      ImageButton ibExpandDetailPengajuanPerjalanan = rootView.findViewById(id);
      if (ibExpandDetailPengajuanPerjalanan == null) {
        break missingId;
      }

      id = R.id.tv_agenda;
      TextView tvAgenda = rootView.findViewById(id);
      if (tvAgenda == null) {
        break missingId;
      }

      id = R.id.tv_berangkat;
      TextView tvBerangkat = rootView.findViewById(id);
      if (tvBerangkat == null) {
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

      id = R.id.tv_judul_catatan;
      TextView tvJudulCatatan = rootView.findViewById(id);
      if (tvJudulCatatan == null) {
        break missingId;
      }

      id = R.id.tv_judul_dept_cabang;
      TextView tvJudulDeptCabang = rootView.findViewById(id);
      if (tvJudulDeptCabang == null) {
        break missingId;
      }

      id = R.id.tv_judul_tempat_tujuan;
      TextView tvJudulTempatTujuan = rootView.findViewById(id);
      if (tvJudulTempatTujuan == null) {
        break missingId;
      }

      id = R.id.tv_judul_tujuan;
      TextView tvJudulTujuan = rootView.findViewById(id);
      if (tvJudulTujuan == null) {
        break missingId;
      }

      id = R.id.tv_pelaksana;
      TextView tvPelaksana = rootView.findViewById(id);
      if (tvPelaksana == null) {
        break missingId;
      }

      id = R.id.tv_pulang;
      TextView tvPulang = rootView.findViewById(id);
      if (tvPulang == null) {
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

      // Reached only when every lookup has succeeded; the cast assumes the layout's root element
      // is a CardView.
      return new ItemDetailPengajuanKasbonBinding((CardView) rootView, chipsPelaksana,
          expandLayoutDetailPengajuanPerjalanan, ibExpandDetailPengajuanPerjalanan, tvAgenda,
          tvBerangkat, tvCatatan, tvDeptDanCabang, tvJmlTim, tvJudulCatatan, tvJudulDeptCabang,
          tvJudulTempatTujuan, tvJudulTujuan, tvPelaksana, tvPulang, tvTempatTujuan, tvTglMulai,
          tvTglSelesai, tvTujuanPerjalanan, viewJarakTglPengajuan, viewPengajuanReimburse);
    }
    // getResourceName gives the full name, so a missing tv_agenda produces "Missing required view
    // with ID: com.ralranex.uangsaku:id/tv_agenda".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull promise on bind's result for
    // every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
