/*
 * Binds the views of the fragment_form_pengajuan_kasbon layout to typed final fields, so other
 * code can reach each widget without its own lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every required id under the root and throws a NullPointerException naming the
 * first id it cannot find. The root must be a RelativeLayout, because bind casts it to that type.
 * An instance holds only the view references and never changes after construction.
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

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing the concrete layout. The
 * constructor is private, so bind is the only way to get an instance.
 */
public final class FragmentFormPengajuanKasbonBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind passes the same object here and as
   * formLayout, so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here down is final and set once by the constructor. bind calls the
   * constructor only after each findViewById result has passed its null check, so a caller can use
   * any field without checking it again.
   */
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
  public final TextInputEditText etAgendaKasbon;

  @NonNull
  public final TextInputEditText etCatatan;

  @NonNull
  public final TextInputEditText etTempatTujuanPengajuanKasbon;

  @NonNull
  public final TextInputEditText etTglPelaksanaan;

  @NonNull
  public final TextInputEditText etTglSelesai;

  @NonNull
  public final TextInputEditText etTujuanPengajuanKasbon;

  /**
   * Not looked up by id: bind takes it straight from the root, so it is the same object getRoot
   * returns and needs no null check.
   */
  @NonNull
  public final RelativeLayout formLayout;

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
  public final TextInputLayout tilCatatan;

  @NonNull
  public final TextInputLayout tilDatePelaksanaan;

  @NonNull
  public final TextInputLayout tilDateSelesai;

  @NonNull
  public final TextInputLayout tilKategoriPengajuan;

  @NonNull
  public final TextInputLayout tilTempatTujuanPengajuan;

  @NonNull
  public final TextInputLayout tilTujuanPengajuan;

  @NonNull
  public final TextView tvAddRincianPengajuan;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvPelaksana;

  @NonNull
  public final TextView tvTotalKasbon;

  /**
   * Declared as a plain View, so bind accepts whatever widget class the layout uses for this id,
   * and callers get only the View API unless they cast.
   */
  @NonNull
  public final View viewJudulFormKasbon;

  /**
   * Parameters follow the field order, and the call in bind must keep that order. Many neighbours
   * share a type, for example eight TextInputLayout arguments, so a swapped pair would still
   * compile and silently bind the wrong widgets.
   */
  private FragmentFormPengajuanKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actCabang, @NonNull AutoCompleteTextView actKategoriPengajuan,
      @NonNull AutoCompleteTextView actTagChipPelaksana, @NonNull Button btnSubmit,
      @NonNull Chip chipCash, @NonNull ChipGroup chipGroupJenisPencairan,
      @NonNull ChipGroup chipGroupPelaksana, @NonNull Chip chipTf,
      @NonNull ConstraintLayout container, @NonNull TextInputEditText etAgendaKasbon,
      @NonNull TextInputEditText etCatatan, @NonNull TextInputEditText etTempatTujuanPengajuanKasbon,
      @NonNull TextInputEditText etTglPelaksanaan, @NonNull TextInputEditText etTglSelesai,
      @NonNull TextInputEditText etTujuanPengajuanKasbon, @NonNull RelativeLayout formLayout,
      @NonNull ImageView ivAddRincian, @NonNull ConstraintLayout layoutTambahRincianRealisasi,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvAdditionalInfo,
      @NonNull RecyclerView rvListRincianPengajuan, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView6, @NonNull TextInputLayout tilAgenda,
      @NonNull TextInputLayout tilCabang, @NonNull TextInputLayout tilCatatan,
      @NonNull TextInputLayout tilDatePelaksanaan, @NonNull TextInputLayout tilDateSelesai,
      @NonNull TextInputLayout tilKategoriPengajuan,
      @NonNull TextInputLayout tilTempatTujuanPengajuan,
      @NonNull TextInputLayout tilTujuanPengajuan, @NonNull TextView tvAddRincianPengajuan,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvPelaksana,
      @NonNull TextView tvTotalKasbon, @NonNull View viewJudulFormKasbon) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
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
    this.etAgendaKasbon = etAgendaKasbon;
    this.etCatatan = etCatatan;
    this.etTempatTujuanPengajuanKasbon = etTempatTujuanPengajuanKasbon;
    this.etTglPelaksanaan = etTglPelaksanaan;
    this.etTglSelesai = etTglSelesai;
    this.etTujuanPengajuanKasbon = etTujuanPengajuanKasbon;
    this.formLayout = formLayout;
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
    this.tilCatatan = tilCatatan;
    this.tilDatePelaksanaan = tilDatePelaksanaan;
    this.tilDateSelesai = tilDateSelesai;
    this.tilKategoriPengajuan = tilKategoriPengajuan;
    this.tilTempatTujuanPengajuan = tilTempatTujuanPengajuan;
    this.tilTujuanPengajuan = tilTujuanPengajuan;
    this.tvAddRincianPengajuan = tvAddRincianPengajuan;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvPelaksana = tvPelaksana;
    this.tvTotalKasbon = tvTotalKasbon;
    this.viewJudulFormKasbon = viewJudulFormKasbon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same instance as formLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFormPengajuanKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_* attributes, and the root
    // comes back detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentFormPengajuanKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout root rather than the parent.
    // parent still supplies the layout params used for the root's layout_* attributes, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_form_pengajuan_kasbon, parent, false);
    if (attachToParent) {
      // Attaching before bind does not change the result, because bind searches only the root and
      // its descendants.
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view surfaces as the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout and must contain every required id, either on itself or on a
   * descendant. The lookups run in a fixed order and stop at the first miss.
   */
  @NonNull
  public static FragmentFormPengajuanKasbonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, which
    // skips the return and falls through to the throw below. For example, if et_catatan is absent,
    // id equals R.id.et_catatan at the break and no later id is looked up. Only the first missing
    // id in this order is reported.
    missingId: {
      // id is assigned before each lookup so that it always names the view being searched when a
      // break happens.
      id = R.id.act_cabang;
      // findViewById checks rootView and then its descendants and returns the first match, so a
      // second view with the same id deeper in the tree is never bound.
      AutoCompleteTextView actCabang = rootView.findViewById(id);
      if (actCabang == null) {
        break missingId;
      }

      id = R.id.act_kategori_pengajuan;
      // The result is cast to the declared type at the assignment. A view that has the id but an
      // incompatible class raises a ClassCastException here instead of the missing-id exception.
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

      id = R.id.chip_cash;
      Chip chipCash = rootView.findViewById(id);
      if (chipCash == null) {
        break missingId;
      }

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

      id = R.id.et_agenda_kasbon;
      TextInputEditText etAgendaKasbon = rootView.findViewById(id);
      if (etAgendaKasbon == null) {
        break missingId;
      }

      id = R.id.et_catatan;
      TextInputEditText etCatatan = rootView.findViewById(id);
      if (etCatatan == null) {
        break missingId;
      }

      id = R.id.et_tempat_tujuan_pengajuan_kasbon;
      TextInputEditText etTempatTujuanPengajuanKasbon = rootView.findViewById(id);
      if (etTempatTujuanPengajuanKasbon == null) {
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

      id = R.id.et_tujuan_pengajuan_kasbon;
      TextInputEditText etTujuanPengajuanKasbon = rootView.findViewById(id);
      if (etTujuanPengajuanKasbon == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws a ClassCastException if the root is
      // another layout type, and at that point the ids after this line have not been checked yet.
      RelativeLayout formLayout = (RelativeLayout) rootView;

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

      // Both RecyclerViews are bound as found. No adapter or layout manager is set here, so the
      // caller must supply them.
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

      id = R.id.til_catatan;
      TextInputLayout tilCatatan = rootView.findViewById(id);
      if (tilCatatan == null) {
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

      id = R.id.til_tempat_tujuan_pengajuan;
      TextInputLayout tilTempatTujuanPengajuan = rootView.findViewById(id);
      if (tilTempatTujuanPengajuan == null) {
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

      id = R.id.tv_total_kasbon;
      TextView tvTotalKasbon = rootView.findViewById(id);
      if (tvTotalKasbon == null) {
        break missingId;
      }

      id = R.id.view_judul_form_kasbon;
      // The plain View type means any widget carrying this id passes, so only absence can fail
      // this check.
      View viewJudulFormKasbon = rootView.findViewById(id);
      if (viewJudulFormKasbon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast repeats the one already made for
      // formLayout, so it cannot fail at this point.
      return new FragmentFormPengajuanKasbonBinding((RelativeLayout) rootView, actCabang,
          actKategoriPengajuan, actTagChipPelaksana, btnSubmit, chipCash, chipGroupJenisPencairan,
          chipGroupPelaksana, chipTf, container, etAgendaKasbon, etCatatan,
          etTempatTujuanPengajuanKasbon, etTglPelaksanaan, etTglSelesai, etTujuanPengajuanKasbon,
          formLayout, ivAddRincian, layoutTambahRincianRealisasi, progressBar, rvAdditionalInfo,
          rvListRincianPengajuan, textView2, textView3, textView6, tilAgenda, tilCabang,
          tilCatatan, tilDatePelaksanaan, tilDateSelesai, tilKategoriPengajuan,
          tilTempatTujuanPengajuan, tilTujuanPengajuan, tvAddRincianPengajuan, tvAdditionalInfo,
          tvPelaksana, tvTotalKasbon, viewJudulFormKasbon);
    }
    // This is reached only after a break. The message carries the full resource name in the form
    // package:type/entry, for example "Missing required view with ID:
    // com.ralranex.uangsaku:id/act_cabang".
    String missingId = rootView.getResources().getResourceName(id);
    // When several ids are missing, only the first is named. Adding that view to the layout can
    // therefore expose the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
