/*
 * Holds typed references to the item_kasbon_approval layout: a CardView root with a circular image
 * and four text views found under it. The inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind. bind looks the five IDs up in a fixed order and stops at the
 * first miss, so a binding is only built when every view exists. Callers fill the card through the
 * public fields and get the card itself through getRoot.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemKasbonApprovalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CircleImageView from the circle image view library, so the layout's icon_type view must be
   * of that type for the assignment to hold.
   */
  @NonNull
  public final CircleImageView iconType;

  @NonNull
  public final TextView tvDepartemenCabang;

  @NonNull
  public final TextView tvStatusApproval;

  @NonNull
  public final TextView tvTglMulaiSelesai;

  @NonNull
  public final TextView tvTujuanPerjalanan;

  private ItemKasbonApprovalBinding(@NonNull CardView rootView,
      @NonNull CircleImageView iconType, @NonNull TextView tvDepartemenCabang,
      @NonNull TextView tvStatusApproval, @NonNull TextView tvTglMulaiSelesai,
      @NonNull TextView tvTujuanPerjalanan) {
    this.rootView = rootView;
    this.iconType = iconType;
    this.tvDepartemenCabang = tvDepartemenCabang;
    this.tvStatusApproval = tvStatusApproval;
    this.tvTglMulaiSelesai = tvTglMulaiSelesai;
    this.tvTujuanPerjalanan = tvTujuanPerjalanan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKasbonApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKasbonApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_kasbon_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKasbonApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and each success overwrites id. If, say, tv_status_approval
    // and tv_tujuan_perjalanan are both absent, the search stops at the third lookup and the
    // message names tv_status_approval only.
    missingId: {
      id = R.id.icon_type;
      CircleImageView iconType = rootView.findViewById(id);
      if (iconType == null) {
        break missingId;
      }

      id = R.id.tv_departemen_cabang;
      TextView tvDepartemenCabang = rootView.findViewById(id);
      if (tvDepartemenCabang == null) {
        break missingId;
      }

      id = R.id.tv_status_approval;
      TextView tvStatusApproval = rootView.findViewById(id);
      if (tvStatusApproval == null) {
        break missingId;
      }

      id = R.id.tv_tgl_mulai_selesai;
      TextView tvTglMulaiSelesai = rootView.findViewById(id);
      if (tvTglMulaiSelesai == null) {
        break missingId;
      }

      id = R.id.tv_tujuan_perjalanan;
      TextView tvTujuanPerjalanan = rootView.findViewById(id);
      if (tvTujuanPerjalanan == null) {
        break missingId;
      }

      // The root must be a CardView; any other root passes every lookup and then fails this cast
      // with ClassCastException.
      return new ItemKasbonApprovalBinding((CardView) rootView, iconType, tvDepartemenCabang,
          tvStatusApproval, tvTglMulaiSelesai, tvTujuanPerjalanan);
    }
    // Turns the failed numeric ID back into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
