/*
 * Binds the kasbon report form layout to typed fields, giving callers direct references to its
 * buttons, text views, progress bar, list and containers. inflate loads the layout resource and
 * hands its root to bind. bind looks up each required child by ID, in a fixed order. Three
 * included sub-layouts are not exposed as plain views; they are wrapped in their own binding
 * objects, whose bind calls check those layouts' children in turn. If any required view is absent,
 * binding stops at the first gap and throws a NullPointerException, so a caller either gets a
 * fully populated binding or an exception, never a partial one.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.ralranex.uangsaku.R;

/**
 * Every field is final and assigned once in the private constructor. Because only bind calls that
 * constructor, and only after all lookups succeed, each field is non-null for the life of the
 * object.
 */
public final class FragmentFormLaporanKasbonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExtendTanggal;

  @NonNull
  public final Button btnLaporkan;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView2;

  /**
   * These three include fields hold nested binding objects, not views. Reach the included layout's
   * children through the nested binding's own fields, and its root view through that binding's
   * getRoot.
   */
  @NonNull
  public final ItemDetailLaporanKasbonBinding includeDetailKasbon;

  @NonNull
  public final ItemProgressApprovalKasbonBinding includeProgressApproval;

  @NonNull
  public final ItemDetailRincianPengajuanBinding includeRincianPengajuan;

  @NonNull
  public final ConstraintLayout layoutTambahRincianRealisasi;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvListRincianRealisasi;

  @NonNull
  public final TextView tvAddRincianPengajuan;

  @NonNull
  public final TextView tvBiayaPengajuan;

  @NonNull
  public final TextView tvBiayaRealisasi;

  @NonNull
  public final TextView tvBiayaSelisih;

  @NonNull
  public final TextView tvJudulNomorPengajuan;

  @NonNull
  public final TextView tvJudulTglPencairan;

  @NonNull
  public final TextView tvJudulTglPengajuan;

  @NonNull
  public final TextView tvKategoriPengajuan;

  @NonNull
  public final TextView tvNomorPengajuan;

  @NonNull
  public final TextView tvPengajuan;

  @NonNull
  public final TextView tvProgressApproval;

  @NonNull
  public final TextView tvRealisasi;

  @NonNull
  public final TextView tvRincianPengajuan;

  @NonNull
  public final TextView tvRincianRealisasi;

  @NonNull
  public final TextView tvSelisih;

  @NonNull
  public final TextView tvTglPencairan;

  @NonNull
  public final TextView tvTglPengajuan;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so instances exist only through bind, after every required view has been found.
   */
  private FragmentFormLaporanKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExtendTanggal, @NonNull Button btnLaporkan,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView2,
      @NonNull ItemDetailLaporanKasbonBinding includeDetailKasbon,
      @NonNull ItemProgressApprovalKasbonBinding includeProgressApproval,
      @NonNull ItemDetailRincianPengajuanBinding includeRincianPengajuan,
      @NonNull ConstraintLayout layoutTambahRincianRealisasi, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvListRincianRealisasi, @NonNull TextView tvAddRincianPengajuan,
      @NonNull TextView tvBiayaPengajuan, @NonNull TextView tvBiayaRealisasi,
      @NonNull TextView tvBiayaSelisih, @NonNull TextView tvJudulNomorPengajuan,
      @NonNull TextView tvJudulTglPencairan, @NonNull TextView tvJudulTglPengajuan,
      @NonNull TextView tvKategoriPengajuan, @NonNull TextView tvNomorPengajuan,
      @NonNull TextView tvPengajuan, @NonNull TextView tvProgressApproval,
      @NonNull TextView tvRealisasi, @NonNull TextView tvRincianPengajuan,
      @NonNull TextView tvRincianRealisasi, @NonNull TextView tvSelisih,
      @NonNull TextView tvTglPencairan, @NonNull TextView tvTglPengajuan, @NonNull View view3) {
    this.rootView = rootView;
    this.btnExtendTanggal = btnExtendTanggal;
    this.btnLaporkan = btnLaporkan;
    this.container = container;
    this.imageView2 = imageView2;
    this.includeDetailKasbon = includeDetailKasbon;
    this.includeProgressApproval = includeProgressApproval;
    this.includeRincianPengajuan = includeRincianPengajuan;
    this.layoutTambahRincianRealisasi = layoutTambahRincianRealisasi;
    this.progressBar = progressBar;
    this.rvListRincianRealisasi = rvListRincianRealisasi;
    this.tvAddRincianPengajuan = tvAddRincianPengajuan;
    this.tvBiayaPengajuan = tvBiayaPengajuan;
    this.tvBiayaRealisasi = tvBiayaRealisasi;
    this.tvBiayaSelisih = tvBiayaSelisih;
    this.tvJudulNomorPengajuan = tvJudulNomorPengajuan;
    this.tvJudulTglPencairan = tvJudulTglPencairan;
    this.tvJudulTglPengajuan = tvJudulTglPengajuan;
    this.tvKategoriPengajuan = tvKategoriPengajuan;
    this.tvNomorPengajuan = tvNomorPengajuan;
    this.tvPengajuan = tvPengajuan;
    this.tvProgressApproval = tvProgressApproval;
    this.tvRealisasi = tvRealisasi;
    this.tvRincianPengajuan = tvRincianPengajuan;
    this.tvRincianRealisasi = tvRincianRealisasi;
    this.tvSelisih = tvSelisih;
    this.tvTglPencairan = tvTglPencairan;
    this.tvTglPengajuan = tvTglPengajuan;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormLaporanKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated layout gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormLaporanKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, so bind always gets the
    // layout's own root rather than the parent. An inflate call with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_form_laporan_kasbon, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormLaporanKasbonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path, with id still
    // holding the ID that was not found. For example, if only tv_selisih is missing, every earlier
    // lookup succeeds and id equals R.id.tv_selisih when the block exits.
    missingId: {
      id = R.id.btn_extend_tanggal;
      Button btnExtendTanggal = rootView.findViewById(id);
      if (btnExtendTanggal == null) {
        break missingId;
      }

      id = R.id.btn_laporkan;
      Button btnLaporkan = rootView.findViewById(id);
      if (btnLaporkan == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.include_detail_kasbon;
      // Looked up as a plain View because the include's ID refers to the root of the included
      // layout. Its children are resolved by the nested bind on the next step.
      View includeDetailKasbon = rootView.findViewById(id);
      if (includeDetailKasbon == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks and throws its own exception if a
      // child is missing. That exception propagates straight out of this method without reaching
      // the error path below, so the reported ID can come from the included layout rather than
      // this one.
      ItemDetailLaporanKasbonBinding binding_includeDetailKasbon = ItemDetailLaporanKasbonBinding.bind(includeDetailKasbon);

      id = R.id.include_progress_approval;
      View includeProgressApproval = rootView.findViewById(id);
      if (includeProgressApproval == null) {
        break missingId;
      }
      // Same pattern as above: the nested binding validates the children of the included progress
      // layout before the next lookup runs.
      ItemProgressApprovalKasbonBinding binding_includeProgressApproval = ItemProgressApprovalKasbonBinding.bind(includeProgressApproval);

      id = R.id.include_rincian_pengajuan;
      View includeRincianPengajuan = rootView.findViewById(id);
      if (includeRincianPengajuan == null) {
        break missingId;
      }
      // Last of the three nested bindings; if it fails, none of the lookups that follow are
      // attempted.
      ItemDetailRincianPengajuanBinding binding_includeRincianPengajuan = ItemDetailRincianPengajuanBinding.bind(includeRincianPengajuan);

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

      id = R.id.rv_list_rincian_realisasi;
      RecyclerView rvListRincianRealisasi = rootView.findViewById(id);
      if (rvListRincianRealisasi == null) {
        break missingId;
      }

      id = R.id.tv_add_rincian_pengajuan;
      // findViewById searches the whole view subtree, so a match for any of these IDs can lie
      // inside an included layout as well as directly under the root.
      TextView tvAddRincianPengajuan = rootView.findViewById(id);
      if (tvAddRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_biaya_pengajuan;
      TextView tvBiayaPengajuan = rootView.findViewById(id);
      if (tvBiayaPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_biaya_realisasi;
      TextView tvBiayaRealisasi = rootView.findViewById(id);
      if (tvBiayaRealisasi == null) {
        break missingId;
      }

      id = R.id.tv_biaya_selisih;
      TextView tvBiayaSelisih = rootView.findViewById(id);
      if (tvBiayaSelisih == null) {
        break missingId;
      }

      id = R.id.tv_judul_nomor_pengajuan;
      TextView tvJudulNomorPengajuan = rootView.findViewById(id);
      if (tvJudulNomorPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_judul_tgl_pencairan;
      TextView tvJudulTglPencairan = rootView.findViewById(id);
      if (tvJudulTglPencairan == null) {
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

      id = R.id.tv_pengajuan;
      TextView tvPengajuan = rootView.findViewById(id);
      if (tvPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_progress_approval;
      TextView tvProgressApproval = rootView.findViewById(id);
      if (tvProgressApproval == null) {
        break missingId;
      }

      id = R.id.tv_realisasi;
      TextView tvRealisasi = rootView.findViewById(id);
      if (tvRealisasi == null) {
        break missingId;
      }

      id = R.id.tv_rincian_pengajuan;
      TextView tvRincianPengajuan = rootView.findViewById(id);
      if (tvRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_rincian_realisasi;
      TextView tvRincianRealisasi = rootView.findViewById(id);
      if (tvRincianRealisasi == null) {
        break missingId;
      }

      id = R.id.tv_selisih;
      TextView tvSelisih = rootView.findViewById(id);
      if (tvSelisih == null) {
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

      // Final lookup. When several views are missing, the order of these checks decides which ID
      // the exception names; reordering them changes the message but not whether binding fails.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new FragmentFormLaporanKasbonBinding((RelativeLayout) rootView, btnExtendTanggal,
          btnLaporkan, container, imageView2, binding_includeDetailKasbon,
          binding_includeProgressApproval, binding_includeRincianPengajuan,
          layoutTambahRincianRealisasi, progressBar, rvListRincianRealisasi, tvAddRincianPengajuan,
          tvBiayaPengajuan, tvBiayaRealisasi, tvBiayaSelisih, tvJudulNomorPengajuan,
          tvJudulTglPencairan, tvJudulTglPengajuan, tvKategoriPengajuan, tvNomorPengajuan,
          tvPengajuan, tvProgressApproval, tvRealisasi, tvRincianPengajuan, tvRincianRealisasi,
          tvSelisih, tvTglPencairan, tvTglPengajuan, view3);
    }
    // getResourceName returns the full name in "package:type/entry" form. For example, a missing
    // tv_selisih gives "Missing required view with ID: com.ralranex.uangsaku:id/tv_selisih".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, which upholds the rule that a returned
    // binding always has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
