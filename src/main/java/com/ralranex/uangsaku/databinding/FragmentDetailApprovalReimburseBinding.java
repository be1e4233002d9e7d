/*
 * Gives a fragment typed, non-null references to every view in the
 * fragment_detail_approval_reimburse layout, so it never has to look up ids itself. Either inflate
 * overload loads the layout and passes the new root to bind. bind looks up each required id under
 * that root, turns the included section into its own nested binding, and only then calls the
 * private constructor. If an id is absent, bind stops at the first gap in its lookup order and
 * throws a NullPointerException naming that id, so a partly filled instance is never returned.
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

public final class FragmentDetailApprovalReimburseBinding implements ViewBinding {
  /**
   * The view bind received, kept so getRoot can return it; bind casts it to RelativeLayout, so
   * this layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSetuju;

  @NonNull
  public final Button btnTolak;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Held as a nested binding rather than a plain View, so the child views of the included layout
   * are reached through its own fields.
   */
  @NonNull
  public final ItemDetailApprovalBinding includeDetailPengajuan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRincianRealisasi;

  @NonNull
  public final TextView tvJudulNomorPengajuan;

  @NonNull
  public final TextView tvJudulTglPencairan;

  @NonNull
  public final TextView tvJudulTglPengajuan;

  @NonNull
  public final TextView tvNomorPengajuan;

  @NonNull
  public final TextView tvRincianRealisasi;

  @NonNull
  public final TextView tvTglPencairan;

  @NonNull
  public final TextView tvTglPengajuan;

  @NonNull
  public final TextView tvTotalRealisasi;

  @NonNull
  public final TextView tvTotalRealisasiTitle;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check by the
   * time it is stored.
   */
  private FragmentDetailApprovalReimburseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSetuju, @NonNull Button btnTolak, @NonNull ConstraintLayout container,
      @NonNull ItemDetailApprovalBinding includeDetailPengajuan, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRincianRealisasi, @NonNull TextView tvJudulNomorPengajuan,
      @NonNull TextView tvJudulTglPencairan, @NonNull TextView tvJudulTglPengajuan,
      @NonNull TextView tvNomorPengajuan, @NonNull TextView tvRincianRealisasi,
      @NonNull TextView tvTglPencairan, @NonNull TextView tvTglPengajuan,
      @NonNull TextView tvTotalRealisasi, @NonNull TextView tvTotalRealisasiTitle) {
    this.rootView = rootView;
    this.btnSetuju = btnSetuju;
    this.btnTolak = btnTolak;
    this.container = container;
    this.includeDetailPengajuan = includeDetailPengajuan;
    this.progressBar = progressBar;
    this.rvRincianRealisasi = rvRincianRealisasi;
    this.tvJudulNomorPengajuan = tvJudulNomorPengajuan;
    this.tvJudulTglPencairan = tvJudulTglPencairan;
    this.tvJudulTglPengajuan = tvJudulTglPengajuan;
    this.tvNomorPengajuan = tvNomorPengajuan;
    this.tvRincianRealisasi = tvRincianRealisasi;
    this.tvTglPencairan = tvTglPencairan;
    this.tvTglPengajuan = tvTglPengajuan;
    this.tvTotalRealisasi = tvTotalRealisasi;
    this.tvTotalRealisasiTitle = tvTotalRealisasiTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use the
   * root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to resolve the root's XML layout parameters against
   * and drops them; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentDetailApprovalReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailApprovalReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_detail_approval_reimburse, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, or a view that holds all these ids, since findViewById
   * searches the view itself and its descendants.
   */
  @NonNull
  public static FragmentDetailApprovalReimburseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_setuju;
      // findViewById takes its type from the variable, so a view with this id but of another class
      // fails with a ClassCastException rather than with the missing-view message.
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

      id = R.id.include_detail_pengajuan;
      View includeDetailPengajuan = rootView.findViewById(id);
      if (includeDetailPengajuan == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which can throw its own missing-view error
      // for an id inside the include.
      ItemDetailApprovalBinding binding_includeDetailPengajuan = ItemDetailApprovalBinding.bind(includeDetailPengajuan);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_rincian_realisasi;
      RecyclerView rvRincianRealisasi = rootView.findViewById(id);
      if (rvRincianRealisasi == null) {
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

      id = R.id.tv_nomor_pengajuan;
      TextView tvNomorPengajuan = rootView.findViewById(id);
      if (tvNomorPengajuan == null) {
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

      // Reached only when every lookup above found its view; the RelativeLayout cast comes last,
      // so a wrong root type shows up only once all ids are present.
      return new FragmentDetailApprovalReimburseBinding((RelativeLayout) rootView, btnSetuju,
          btnTolak, container, binding_includeDetailPengajuan, progressBar, rvRincianRealisasi,
          tvJudulNomorPengajuan, tvJudulTglPencairan, tvJudulTglPengajuan, tvNomorPengajuan,
          tvRincianRealisasi, tvTglPencairan, tvTglPengajuan, tvTotalRealisasi,
          tvTotalRealisasiTitle);
    }
    // id still holds the id that came back null: if btn_tolak is absent, for example, the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
