/*
 * Binds the item_reimburse_approval layout, a CardView root with four text views for department or
 * branch, status, date range and travel destination. inflate builds the tree and passes the root
 * to bind, which finds each text view in turn and constructs the binding only when all four are
 * present. Unlike the card-named bindings, this class exposes the card only through getRoot, and
 * the root is cast only after every lookup succeeds.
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

public final class ItemReimburseApprovalBinding implements ViewBinding {
  /**
   * Set by casting the bound root in bind; getRoot returns it, and no public field duplicates it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDepartemenCabang;

  @NonNull
  public final TextView tvStatusApproval;

  @NonNull
  public final TextView tvTglMulaiSelesai;

  @NonNull
  public final TextView tvTujuanPerjalanan;

  private ItemReimburseApprovalBinding(@NonNull CardView rootView,
      @NonNull TextView tvDepartemenCabang, @NonNull TextView tvStatusApproval,
      @NonNull TextView tvTglMulaiSelesai, @NonNull TextView tvTujuanPerjalanan) {
    this.rootView = rootView;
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
  public static ItemReimburseApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReimburseApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_reimburse_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReimburseApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when tv_departemen_cabang is absent the error names it, even if later
      // ids are also absent.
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

      // The root is cast only here, after the lookups, so a missing view is reported before a
      // wrong root type; a non-CardView root that has all four views throws ClassCastException
      // here.
      return new ItemReimburseApprovalBinding((CardView) rootView, tvDepartemenCabang,
          tvStatusApproval, tvTglMulaiSelesai, tvTujuanPerjalanan);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
