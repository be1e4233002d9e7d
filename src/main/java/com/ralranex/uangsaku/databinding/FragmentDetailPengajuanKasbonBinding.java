/*
 * Collects typed, non-null references to the views of the fragment_detail_pengajuan_kasbon layout,
 * including four included sections that each get their own nested binding. Inflation and binding
 * run in a fixed order: an inflate overload loads the layout, bind walks every required id under
 * the new root, and the private constructor stores the results. Each included section is bound as
 * soon as its container is found, so an error inside an include is raised before any later lookup
 * runs. If a plain id is missing, bind throws a NullPointerException naming the first missing id
 * in its lookup order, and no instance is created.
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

import com.ralranex.uangsaku.R;

public final class FragmentDetailPengajuanKasbonBinding implements ViewBinding {
  /**
   * Root handed to bind, cast there to RelativeLayout, so the layout's top element has to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBatalkanPengajuan;

  @NonNull
  public final Button btnEditPengajuan;

  @NonNull
  public final ConstraintLayout container;

  /**
   * This field and the three after it are nested bindings for included layouts; callers reach the
   * views of those sections through these objects, not through fields on this class.
   */
  @NonNull
  public final LayoutDetailAdditionalInfoBinding includeAdditionalInfo;

  @NonNull
  public final ItemDetailPengajuanKasbonBinding includePengajuanPerjalanan;

  @NonNull
  public final ItemProgressApprovalKasbonBinding includeProgressApproval;

  @NonNull
  public final ItemDetailRincianPengajuanBinding includeRincianPengajuan;

  /**
   * Typed as ConstraintLayout, so the view with this id in the layout must be a ConstraintLayout
   * or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final ConstraintLayout llDetailPerjalanan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvBiayaPengajuan;

  @NonNull
  public final TextView tvDetailKategoriPengajuan;

  @NonNull
  public final TextView tvJudulNomorPengajuan;

  @NonNull
  public final TextView tvJudulPengajuan;

  @NonNull
  public final TextView tvJudulTglPengajuan;

  @NonNull
  public final TextView tvKategoriPengajuan;

  @NonNull
  public final TextView tvNomorPengajuan;

  @NonNull
  public final TextView tvProgressApproval;

  @NonNull
  public final TextView tvRincianPengajuan;

  @NonNull
  public final TextView tvStatusPencairan;

  @NonNull
  public final TextView tvTglPengajuan;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentDetailPengajuanKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBatalkanPengajuan, @NonNull Button btnEditPengajuan,
      @NonNull ConstraintLayout container,
      @NonNull LayoutDetailAdditionalInfoBinding includeAdditionalInfo,
      @NonNull ItemDetailPengajuanKasbonBinding includePengajuanPerjalanan,
      @NonNull ItemProgressApprovalKasbonBinding includeProgressApproval,
      @NonNull ItemDetailRincianPengajuanBinding includeRincianPengajuan,
      @NonNull ConstraintLayout llDetailPerjalanan, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAdditionalInfo, @NonNull TextView tvBiayaPengajuan,
      @NonNull TextView tvDetailKategoriPengajuan, @NonNull TextView tvJudulNomorPengajuan,
      @NonNull TextView tvJudulPengajuan, @NonNull TextView tvJudulTglPengajuan,
      @NonNull TextView tvKategoriPengajuan, @NonNull TextView tvNomorPengajuan,
      @NonNull TextView tvProgressApproval, @NonNull TextView tvRincianPengajuan,
      @NonNull TextView tvStatusPencairan, @NonNull TextView tvTglPengajuan) {
    this.rootView = rootView;
    this.btnBatalkanPengajuan = btnBatalkanPengajuan;
    this.btnEditPengajuan = btnEditPengajuan;
    this.container = container;
    this.includeAdditionalInfo = includeAdditionalInfo;
    this.includePengajuanPerjalanan = includePengajuanPerjalanan;
    this.includeProgressApproval = includeProgressApproval;
    this.includeRincianPengajuan = includeRincianPengajuan;
    this.llDetailPerjalanan = llDetailPerjalanan;
    this.progressBar = progressBar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvBiayaPengajuan = tvBiayaPengajuan;
    this.tvDetailKategoriPengajuan = tvDetailKategoriPengajuan;
    this.tvJudulNomorPengajuan = tvJudulNomorPengajuan;
    this.tvJudulPengajuan = tvJudulPengajuan;
    this.tvJudulTglPengajuan = tvJudulTglPengajuan;
    this.tvKategoriPengajuan = tvKategoriPengajuan;
    this.tvNomorPengajuan = tvNomorPengajuan;
    this.tvProgressApproval = tvProgressApproval;
    this.tvRincianPengajuan = tvRincianPengajuan;
    this.tvStatusPencairan = tvStatusPencairan;
    this.tvTglPengajuan = tvTglPengajuan;
  }

  /**
   * Returns the RelativeLayout root with its concrete type instead of the plain View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout parameters cannot be resolved by LayoutInflater and
   * are discarded.
   */
  @NonNull
  public static FragmentDetailPengajuanKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPengajuanKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout root itself; a non-null
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_detail_pengajuan_kasbon, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree, itself included, contains every id below; the lookup order
   * here decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentDetailPengajuanKasbonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the return and falls through to the error below, carrying
    // the id that failed.
    missingId: {
      id = R.id.btn_batalkan_pengajuan;
      Button btnBatalkanPengajuan = rootView.findViewById(id);
      if (btnBatalkanPengajuan == null) {
        break missingId;
      }

      id = R.id.btn_edit_pengajuan;
      Button btnEditPengajuan = rootView.findViewById(id);
      if (btnEditPengajuan == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_additional_info;
      // The include's own id is looked up as a plain View; its children are checked in the next
      // step, not here.
      View includeAdditionalInfo = rootView.findViewById(id);
      if (includeAdditionalInfo == null) {
        break missingId;
      }
      // Nested bind checks the ids inside the included layout and can throw on its own before the
      // remaining lookups in this method run.
      LayoutDetailAdditionalInfoBinding binding_includeAdditionalInfo = LayoutDetailAdditionalInfoBinding.bind(includeAdditionalInfo);

      id = R.id.include_pengajuan_perjalanan;
      View includePengajuanPerjalanan = rootView.findViewById(id);
      if (includePengajuanPerjalanan == null) {
        break missingId;
      }
      // Same pattern as the previous include: the container view found by id is passed to the
      // nested binding, which validates its own children.
      ItemDetailPengajuanKasbonBinding binding_includePengajuanPerjalanan = ItemDetailPengajuanKasbonBinding.bind(includePengajuanPerjalanan);

      id = R.id.include_progress_approval;
      View includeProgressApproval = rootView.findViewById(id);
      if (includeProgressApproval == null) {
        break missingId;
      }
      // The progress section's nested binding is built here, so its views are available through
      // includeProgressApproval once bind returns.
      ItemProgressApprovalKasbonBinding binding_includeProgressApproval = ItemProgressApprovalKasbonBinding.bind(includeProgressApproval);

      id = R.id.include_rincian_pengajuan;
      View includeRincianPengajuan = rootView.findViewById(id);
      if (includeRincianPengajuan == null) {
        break missingId;
      }
      // Last of the four includes; after this the remaining lookups are plain views with no nested
      // binding.
      ItemDetailRincianPengajuanBinding binding_includeRincianPengajuan = ItemDetailRincianPengajuanBinding.bind(includeRincianPengajuan);

      id = R.id.ll_detail_perjalanan;
      // Assigning to a ConstraintLayout variable fixes the expected type, so a view with this id
      // of another class raises a ClassCastException, not the missing-view error.
      ConstraintLayout llDetailPerjalanan = rootView.findViewById(id);
      if (llDetailPerjalanan == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = rootView.findViewById(id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_biaya_pengajuan;
      TextView tvBiayaPengajuan = rootView.findViewById(id);
      if (tvBiayaPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_detail_kategori_pengajuan;
      TextView tvDetailKategoriPengajuan = rootView.findViewById(id);
      if (tvDetailKategoriPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_judul_nomor_pengajuan;
      TextView tvJudulNomorPengajuan = rootView.findViewById(id);
      if (tvJudulNomorPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_judul_pengajuan;
      TextView tvJudulPengajuan = rootView.findViewById(id);
      if (tvJudulPengajuan == null) {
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

      id = R.id.tv_progress_approval;
      TextView tvProgressApproval = rootView.findViewById(id);
      if (tvProgressApproval == null) {
        break missingId;
      }

      id = R.id.tv_rincian_pengajuan;
      TextView tvRincianPengajuan = rootView.findViewById(id);
      if (tvRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_status_pencairan;
      TextView tvStatusPencairan = rootView.findViewById(id);
      if (tvStatusPencairan == null) {
        break missingId;
      }

      id = R.id.tv_tgl_pengajuan;
      TextView tvTglPengajuan = rootView.findViewById(id);
      if (tvTglPengajuan == null) {
        break missingId;
      }

      // Runs only if every lookup succeeded; the cast to RelativeLayout is the final check and
      // fails only when all ids were found under a different root type.
      return new FragmentDetailPengajuanKasbonBinding((RelativeLayout) rootView,
          btnBatalkanPengajuan, btnEditPengajuan, container, binding_includeAdditionalInfo,
          binding_includePengajuanPerjalanan, binding_includeProgressApproval,
          binding_includeRincianPengajuan, llDetailPerjalanan, progressBar, tvAdditionalInfo,
          tvBiayaPengajuan, tvDetailKategoriPengajuan, tvJudulNomorPengajuan, tvJudulPengajuan,
          tvJudulTglPengajuan, tvKategoriPengajuan, tvNomorPengajuan, tvProgressApproval,
          tvRincianPengajuan, tvStatusPencairan, tvTglPengajuan);
    }
    // id is the last one tried, which is the one that returned null; for example, a missing
    // tv_status_pencairan yields a message ending in its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
