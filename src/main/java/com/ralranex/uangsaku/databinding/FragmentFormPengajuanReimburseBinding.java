/*
 * Holds typed references to the views of the fragment_form_pengajuan_reimburse layout, so callers
 * use fields instead of calling findViewById themselves. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or from bind on a root that is already
 * inflated. The private constructor is reached only from bind. bind looks up each id in a fixed
 * order and stops at the first one it cannot find, turning that id into its resource name for a
 * NullPointerException. The root must be a RelativeLayout, and that same object also backs
 * formLayoutReimburse.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranex.uangsaku.R;

public final class FragmentFormPengajuanReimburseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and kept private so callers reach it only
   * through the ViewBinding contract; it is the same instance as formLayoutReimburse.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actCabang;

  @NonNull
  public final AutoCompleteTextView actKategoriPengajuan;

  @NonNull
  public final AutoCompleteTextView actTagChipPelaksana;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Chip chipCash;

  @NonNull
  public final ChipGroup chipGroupJenisPencairan;

  @NonNull
  public final ChipGroup chipGroupPelaksana;

  @NonNull
  public final Chip chipTf;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputEditText etAgendaReimburse;

  @NonNull
  public final TextInputEditText etCatatanPengajuanReimburse;

  @NonNull
  public final TextInputEditText etTempatTujuan;

  @NonNull
  public final TextInputEditText etTglPelaksanaan;

  @NonNull
  public final TextInputEditText etTglSelesai;

  @NonNull
  public final TextInputEditText etTujuanPengajuanReimburse;

  /**
   * Not found by id: bind assigns the root view itself, cast to RelativeLayout, so this field and
   * getRoot() return the same object, and a change made through one shows through the other.
   */
  @NonNull
  public final RelativeLayout formLayoutReimburse;

  @NonNull
  public final ImageView ivAddRincian;

  @NonNull
  public final ConstraintLayout layoutTambahRincianRealisasi;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAdditionalInfo;

  @NonNull
  public final RecyclerView rvListRincianPengajuan;

  /**
   * Field names follow the layout ids, so textView2 comes from R.id.textView2; if that id leaves
   * the layout, bind fails on it.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextInputLayout tilAgenda;

  @NonNull
  public final TextInputLayout tilCabang;

  @NonNull
  public final TextInputLayout tilCatatanPengajuan;

  @NonNull
  public final TextInputLayout tilDatePelaksanaan;

  @NonNull
  public final TextInputLayout tilDateSelesai;

  @NonNull
  public final TextInputLayout tilKategoriPengajuan;

  @NonNull
  public final TextInputLayout tilTempatTujuan;

  @NonNull
  public final TextInputLayout tilTujuanPengajuan;

  @NonNull
  public final TextView tvAddRincianPengajuan;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvPelaksana;

  @NonNull
  public final TextView tvRincianReimburse;

  @NonNull
  public final TextView tvTotalReimburse;

  /**
   * Typed as plain View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View viewJudulFormReimburse;

  /**
   * Private and called only from bind, which has already resolved and null-checked each view; it
   * only stores them and does no lookup or checking of its own.
   */
  private FragmentFormPengajuanReimburseBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actCabang, @NonNull AutoCompleteTextView actKategoriPengajuan,
      @NonNull AutoCompleteTextView actTagChipPelaksana, @NonNull Button btnSubmit,
      @NonNull Chip chipCash, @NonNull ChipGroup chipGroupJenisPencairan,
      @NonNull ChipGroup chipGroupPelaksana, @NonNull Chip chipTf,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etAgendaReimburse,
      @NonNull TextInputEditText etCatatanPengajuanReimburse,
      @NonNull TextInputEditText etTempatTujuan, @NonNull TextInputEditText etTglPelaksanaan,
      @NonNull TextInputEditText etTglSelesai, @NonNull TextInputEditText etTujuanPengajuanReimburse,
      @NonNull RelativeLayout formLayoutReimburse, @NonNull ImageView ivAddRincian,
      @NonNull ConstraintLayout layoutTambahRincianRealisasi, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvAdditionalInfo, @NonNull RecyclerView rvListRincianPengajuan,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView6,
      @NonNull TextInputLayout tilAgenda, @NonNull TextInputLayout tilCabang,
      @NonNull TextInputLayout tilCatatanPengajuan,
      @NonNull TextInputLayout tilDatePelaksanaan, @NonNull TextInputLayout tilDateSelesai,
      @NonNull TextInputLayout tilKategoriPengajuan, @NonNull TextInputLayout tilTempatTujuan,
      @NonNull TextInputLayout tilTujuanPengajuan, @NonNull TextView tvAddRincianPengajuan,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvPelaksana,
      @NonNull TextView tvRincianReimburse, @NonNull TextView tvTotalReimburse,
      @NonNull View viewJudulFormReimburse) {
    this.rootView = rootView;
    this.actCabang = actCabang;
    this.actKategoriPengajuan = actKategoriPengajuan;
    this.actTagChipPelaksana = actTagChipPelaksana;
    this.btnSubmit = btnSubmit;
    this.chipCash = chipCash;
    this.chipGroupJenisPencairan = chipGroupJenisPencairan;
    this.chipGroupPelaksana = chipGroupPelaksana;
    this.chipTf = chipTf;
    this.container = container;
    this.etAgendaReimburse = etAgendaReimburse;
    this.etCatatanPengajuanReimburse = etCatatanPengajuanReimburse;
    this.etTempatTujuan = etTempatTujuan;
    this.etTglPelaksanaan = etTglPelaksanaan;
    this.etTglSelesai = etTglSelesai;
    this.etTujuanPengajuanReimburse = etTujuanPengajuanReimburse;
    this.formLayoutReimburse = formLayoutReimburse;
    this.ivAddRincian = ivAddRincian;
    this.layoutTambahRincianRealisasi = layoutTambahRincianRealisasi;
    this.progressBar = progressBar;
    this.rvAdditionalInfo = rvAdditionalInfo;
    this.rvListRincianPengajuan = rvListRincianPengajuan;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.tilAgenda = tilAgenda;
    this.tilCabang = tilCabang;
    this.tilCatatanPengajuan = tilCatatanPengajuan;
    this.tilDatePelaksanaan = tilDatePelaksanaan;
    this.tilDateSelesai = tilDateSelesai;
    this.tilKategoriPengajuan = tilKategoriPengajuan;
    this.tilTempatTujuan = tilTempatTujuan;
    this.tilTujuanPengajuan = tilTujuanPengajuan;
    this.tvAddRincianPengajuan = tvAddRincianPengajuan;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvPelaksana = tvPelaksana;
    this.tvRincianReimburse = tvRincianReimburse;
    this.tvTotalReimburse = tvTotalReimburse;
    this.viewJudulFormReimburse = viewJudulFormReimburse;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent until
   * something adds it to one.
   */
  @NonNull
  public static FragmentFormPengajuanReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentFormPengajuanReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false for
    // attach makes the call return the layout's own root rather than parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_form_pengajuan_reimburse, parent, false);
    if (attachToParent) {
      // Added after inflation so that bind below still receives the layout root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws; it never returns one with views missing. The root must be a
   * RelativeLayout. For example, a LinearLayout root that has every id passes the lookups before
   * formLayoutReimburse and then throws ClassCastException at that cast, not the missing-view
   * error.
   */
  @NonNull
  public static FragmentFormPengajuanReimburseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below. id is
    // declared outside the block so the last id tried is still in scope there.
    missingId: {
      // findViewById checks the root and all of its descendants, so a matching id anywhere in the
      // tree satisfies the lookup, including one inside a nested layout.
      id = R.id.act_cabang;
      AutoCompleteTextView actCabang = rootView.findViewById(id);
      if (actCabang == null) {
        break missingId;
      }

      id = R.id.act_kategori_pengajuan;
      AutoCompleteTextView actKategoriPengajuan = rootView.findViewById(id);
      if (actKategoriPengajuan == null) {
        break missingId;
      }

      id = R.id.act_tag_chip_pelaksana;
      AutoCompleteTextView actTagChipPelaksana = rootView.findViewById(id);
      if (actTagChipPelaksana == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Lookups run in this order and only the first failure is reported: if both chip_cash and
      // chip_tf are missing, the error names chip_cash.
      id = R.id.chip_cash;
      Chip chipCash = rootView.findViewById(id);
      if (chipCash == null) {
        break missingId;
      }

      // The chip group is found on its own; bind does not check that chipCash or chipTf sit inside
      // it.
      id = R.id.chipGroup_jenis_pencairan;
      ChipGroup chipGroupJenisPencairan = rootView.findViewById(id);
      if (chipGroupJenisPencairan == null) {
        break missingId;
      }

      id = R.id.chipGroup_pelaksana;
      ChipGroup chipGroupPelaksana = rootView.findViewById(id);
      if (chipGroupPelaksana == null) {
        break missingId;
      }

      id = R.id.chip_tf;
      Chip chipTf = rootView.findViewById(id);
      if (chipTf == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_agenda_reimburse;
      TextInputEditText etAgendaReimburse = rootView.findViewById(id);
      if (etAgendaReimburse == null) {
        break missingId;
      }

      id = R.id.et_catatan_pengajuan_reimburse;
      TextInputEditText etCatatanPengajuanReimburse = rootView.findViewById(id);
      if (etCatatanPengajuanReimburse == null) {
        break missingId;
      }

      id = R.id.et_tempat_tujuan;
      TextInputEditText etTempatTujuan = rootView.findViewById(id);
      if (etTempatTujuan == null) {
        break missingId;
      }

      id = R.id.et_tgl_pelaksanaan;
      TextInputEditText etTglPelaksanaan = rootView.findViewById(id);
      if (etTglPelaksanaan == null) {
        break missingId;
      }

      id = R.id.et_tgl_selesai;
      TextInputEditText etTglSelesai = rootView.findViewById(id);
      if (etTglSelesai == null) {
        break missingId;
      }

      id = R.id.et_tujuan_pengajuan_reimburse;
      TextInputEditText etTujuanPengajuanReimburse = rootView.findViewById(id);
      if (etTujuanPengajuanReimburse == null) {
        break missingId;
      }

      // The cast runs mid-sequence, so a root of the wrong type fails here only after every
      // earlier id has been found.
      RelativeLayout formLayoutReimburse = (RelativeLayout) rootView;

      id = R.id.iv_add_rincian;
      ImageView ivAddRincian = rootView.findViewById(id);
      if (ivAddRincian == null) {
        break missingId;
      }

      id = R.id.layout_tambah_rincian_realisasi;
      ConstraintLayout layoutTambahRincianRealisasi = rootView.findViewById(id);
      if (layoutTambahRincianRealisasi == null) {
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

      id = R.id.rv_list_rincian_pengajuan;
      RecyclerView rvListRincianPengajuan = rootView.findViewById(id);
      if (rvListRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.til_agenda;
      TextInputLayout tilAgenda = rootView.findViewById(id);
      if (tilAgenda == null) {
        break missingId;
      }

      id = R.id.til_cabang;
      TextInputLayout tilCabang = rootView.findViewById(id);
      if (tilCabang == null) {
        break missingId;
      }

      id = R.id.til_catatan_pengajuan;
      TextInputLayout tilCatatanPengajuan = rootView.findViewById(id);
      if (tilCatatanPengajuan == null) {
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

      id = R.id.til_kategori_pengajuan;
      TextInputLayout tilKategoriPengajuan = rootView.findViewById(id);
      if (tilKategoriPengajuan == null) {
        break missingId;
      }

      id = R.id.til_tempat_tujuan;
      TextInputLayout tilTempatTujuan = rootView.findViewById(id);
      if (tilTempatTujuan == null) {
        break missingId;
      }

      id = R.id.til_tujuan_pengajuan;
      TextInputLayout tilTujuanPengajuan = rootView.findViewById(id);
      if (tilTujuanPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_add_rincian_pengajuan;
      TextView tvAddRincianPengajuan = rootView.findViewById(id);
      if (tvAddRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = rootView.findViewById(id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_pelaksana;
      TextView tvPelaksana = rootView.findViewById(id);
      if (tvPelaksana == null) {
        break missingId;
      }

      id = R.id.tv_rincian_reimburse;
      TextView tvRincianReimburse = rootView.findViewById(id);
      if (tvRincianReimburse == null) {
        break missingId;
      }

      id = R.id.tv_total_reimburse;
      TextView tvTotalReimburse = rootView.findViewById(id);
      if (tvTotalReimburse == null) {
        break missingId;
      }

      // Last lookup. No binding object is built until it succeeds, so a failure never leaves a
      // partly filled binding behind.
      id = R.id.view_judul_form_reimburse;
      View viewJudulFormReimburse = rootView.findViewById(id);
      if (viewJudulFormReimburse == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as formLayoutReimburse, both
      // from the same cast.
      return new FragmentFormPengajuanReimburseBinding((RelativeLayout) rootView, actCabang,
          actKategoriPengajuan, actTagChipPelaksana, btnSubmit, chipCash, chipGroupJenisPencairan,
          chipGroupPelaksana, chipTf, container, etAgendaReimburse, etCatatanPengajuanReimburse,
          etTempatTujuan, etTglPelaksanaan, etTglSelesai, etTujuanPengajuanReimburse,
          formLayoutReimburse, ivAddRincian, layoutTambahRincianRealisasi, progressBar,
          rvAdditionalInfo, rvListRincianPengajuan, textView2, textView3, textView6, tilAgenda,
          tilCabang, tilCatatanPengajuan, tilDatePelaksanaan, tilDateSelesai,
          tilKategoriPengajuan, tilTempatTujuan, tilTujuanPengajuan, tvAddRincianPengajuan,
          tvAdditionalInfo, tvPelaksana, tvRincianReimburse, tvTotalReimburse,
          viewJudulFormReimburse);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing btn_submit is reported as id/btn_submit after the
    // package name. Later missing ids are not listed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means the @NonNull result of inflate and bind
    // holds whenever they return normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
