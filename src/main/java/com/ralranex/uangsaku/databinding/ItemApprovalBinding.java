/*
 * Holds typed references to a ConstraintLayout row from item_approval with six TextViews,
 * including the name, status and note fields. Both inflate overloads finish in bind, which looks
 * up all six views by id and throws on the first one absent, so an instance only exists when every
 * public field is non-null.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemApprovalBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvJudulCatatan;

  @NonNull
  public final TextView tvNamaApproval;

  @NonNull
  public final TextView tvNamaPegawai;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaktuCatatanApproval;

  /**
   * Reachable only from bind, which checks every argument against null before calling it.
   */
  private ItemApprovalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCatatan,
      @NonNull TextView tvJudulCatatan, @NonNull TextView tvNamaApproval,
      @NonNull TextView tvNamaPegawai, @NonNull TextView tvStatus,
      @NonNull TextView tvWaktuCatatanApproval) {
    this.rootView = rootView;
    this.tvCatatan = tvCatatan;
    this.tvJudulCatatan = tvJudulCatatan;
    this.tvNamaApproval = tvNamaApproval;
    this.tvNamaPegawai = tvNamaPegawai;
    this.tvStatus = tvStatus;
    this.tvWaktuCatatanApproval = tvWaktuCatatanApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row itself rather than the parent; a non-null
    // parent still gives the row correct layout params.
    View root = inflater.inflate(R.layout.item_approval, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, tv_catatan first and tv_waktu_catatan_approval last; each sets
    // id first, so a break leaves id naming the first absent view, e.g. tv_status if the first
    // four are found.
    missingId: {
      id = R.id.tv_catatan;
      TextView tvCatatan = rootView.findViewById(id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tv_judul_catatan;
      TextView tvJudulCatatan = rootView.findViewById(id);
      if (tvJudulCatatan == null) {
        break missingId;
      }

      id = R.id.tv_nama_approval;
      TextView tvNamaApproval = rootView.findViewById(id);
      if (tvNamaApproval == null) {
        break missingId;
      }

      id = R.id.tv_nama_pegawai;
      TextView tvNamaPegawai = rootView.findViewById(id);
      if (tvNamaPegawai == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_waktu_catatan_approval;
      TextView tvWaktuCatatanApproval = rootView.findViewById(id);
      if (tvWaktuCatatanApproval == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemApprovalBinding((ConstraintLayout) rootView, tvCatatan, tvJudulCatatan,
          tvNamaApproval, tvNamaPegawai, tvStatus, tvWaktuCatatanApproval);
    }
    // Only reached after a break; the resource name, such as com.ralranex.uangsaku:id/tv_status,
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
