/*
 * Binds the detail-approval-kasbon layout to an object holding its two action buttons, a
 * container, a progress bar, two lists, an included detail sub-layout and a set of text views.
 * Either inflate overload feeds the inflated root into bind. Bind checks each child by id in a
 * fixed order. At the first miss it leaves its labelled block and throws a NullPointerException
 * carrying that view's resource name. Only when every lookup succeeds does bind hand all
 * references to the private constructor, so every field of a built instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentDetailApprovalKasbonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSetuju;

  @NonNull
  public final Button btnTolak;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding built from the included layout's root. Its own views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final ItemDetailApprovalBinding includeDetailPengajuan;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two separate lists, each looked up under its own id, so each can be given its own adapter.
   */
  @NonNull
  public final RecyclerView rvRincianPengajuan;

  @NonNull
  public final RecyclerView rvRincianRealisasi;

  /**
   * Each heading text view sits next to a value text view with a matching name, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView tvJudulNomorPengajuan;

  @NonNull
  public final TextView tvJudulTglPencairan;

  @NonNull
  public final TextView tvJudulTglPengajuan;

  @NonNull
  public final TextView tvNomorPengajuan;

  @NonNull
  public final TextView tvRincianPengajuan;

  @NonNull
  public final TextView tvRincianRealisasi;

  @NonNull
  public final TextView tvTglPencairan;

  @NonNull
  public final TextView tvTglPengajuan;

  @NonNull
  public final TextView tvTotalPengajuan;

  @NonNull
  public final TextView tvTotalPengajuanTitle;

  @NonNull
  public final TextView tvTotalRealisasi;

  @NonNull
  public final TextView tvTotalRealisasiTitle;

  /**
   * Receives views that bind has already verified. It performs no checks of its own and only
   * stores the references.
   */
  private FragmentDetailApprovalKasbonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSetuju, @NonNull Button btnTolak, @NonNull ConstraintLayout container,
      @NonNull ItemDetailApprovalBinding includeDetailPengajuan,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRincianPengajuan,
      @NonNull RecyclerView rvRincianRealisasi, @NonNull TextView tvJudulNomorPengajuan,
      @NonNull TextView tvJudulTglPencairan, @NonNull TextView tvJudulTglPengajuan,
      @NonNull TextView tvNomorPengajuan, @NonNull TextView tvRincianPengajuan,
      @NonNull TextView tvRincianRealisasi, @NonNull TextView tvTglPencairan,
      @NonNull TextView tvTglPengajuan, @NonNull TextView tvTotalPengajuan,
      @NonNull TextView tvTotalPengajuanTitle, @NonNull TextView tvTotalRealisasi,
      @NonNull TextView tvTotalRealisasiTitle) {
    this.rootView = rootView;
    this.btnSetuju = btnSetuju;
    this.btnTolak = btnTolak;
    this.container = container;
    this.includeDetailPengajuan = includeDetailPengajuan;
    this.progressBar = progressBar;
    this.rvRincianPengajuan = rvRincianPengajuan;
    this.rvRincianRealisasi = rvRincianRealisasi;
    this.tvJudulNomorPengajuan = tvJudulNomorPengajuan;
    this.tvJudulTglPencairan = tvJudulTglPencairan;
    this.tvJudulTglPengajuan = tvJudulTglPengajuan;
    this.tvNomorPengajuan = tvNomorPengajuan;
    this.tvRincianPengajuan = tvRincianPengajuan;
    this.tvRincianRealisasi = tvRincianRealisasi;
    this.tvTglPencairan = tvTglPencairan;
    this.tvTglPengajuan = tvTglPengajuan;
    this.tvTotalPengajuan = tvTotalPengajuan;
    this.tvTotalPengajuanTitle = tvTotalPengajuanTitle;
    this.tvTotalRealisasi = tvTotalRealisasi;
    this.tvTotalRealisasiTitle = tvTotalRealisasiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailApprovalKasbonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailApprovalKasbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater hands back the layout root
    // rather than the parent. The parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_detail_approval_kasbon, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailApprovalKasbonBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that on a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_setuju;
      Button btnSetuju = rootView.findViewById(id);
      if (btnSetuju == null) {
        break missingId;
      }

      id = R.id.btn_tolak;
      Button btnTolak = rootView.findViewById(id);
      if (btnTolak == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The include is first found as a plain View, because its type depends on the included
      // layout's own root.
      id = R.id.include_detail_pengajuan;
      View includeDetailPengajuan = rootView.findViewById(id);
      if (includeDetailPengajuan == null) {
        break missingId;
      }
      // The nested bind may throw for a child missing within the included layout. That throw
      // happens before any of the text views below are checked.
      ItemDetailApprovalBinding binding_includeDetailPengajuan = ItemDetailApprovalBinding.bind(includeDetailPengajuan);

      // Looked up under R.id.progress_bar, the same id the change-password binding uses.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_rincian_pengajuan;
      RecyclerView rvRincianPengajuan = rootView.findViewById(id);
      if (rvRincianPengajuan == null) {
        break missingId;
      }

      // If rv_rincian_pengajuan is present but this list is not, the failure names
      // rv_rincian_realisasi.
      id = R.id.rv_rincian_realisasi;
      RecyclerView rvRincianRealisasi = rootView.findViewById(id);
      if (rvRincianRealisasi == null) {
        break missingId;
      }

      // The text views are resolved in the same order as the fields are declared. A layout missing
      // several of them therefore reports whichever comes first in this sequence.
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

      id = R.id.tv_nomor_pengajuan;
      TextView tvNomorPengajuan = rootView.findViewById(id);
      if (tvNomorPengajuan == null) {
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

      id = R.id.tv_total_pengajuan;
      TextView tvTotalPengajuan = rootView.findViewById(id);
      if (tvTotalPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_total_pengajuan_title;
      TextView tvTotalPengajuanTitle = rootView.findViewById(id);
      if (tvTotalPengajuanTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_realisasi;
      TextView tvTotalRealisasi = rootView.findViewById(id);
      if (tvTotalRealisasi == null) {
        break missingId;
      }

      id = R.id.tv_total_realisasi_title;
      TextView tvTotalRealisasiTitle = rootView.findViewById(id);
      if (tvTotalRealisasiTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen child lookups succeeded. The layout root must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new FragmentDetailApprovalKasbonBinding((RelativeLayout) rootView, btnSetuju, btnTolak,
          container, binding_includeDetailPengajuan, progressBar, rvRincianPengajuan,
          rvRincianRealisasi, tvJudulNomorPengajuan, tvJudulTglPencairan, tvJudulTglPengajuan,
          tvNomorPengajuan, tvRincianPengajuan, tvRincianRealisasi, tvTglPencairan, tvTglPengajuan,
          tvTotalPengajuan, tvTotalPengajuanTitle, tvTotalRealisasi, tvTotalRealisasiTitle);
    }
    // Example: if all views before tv_total_realisasi_title are found but it is not, id holds
    // R.id.tv_total_realisasi_title, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
