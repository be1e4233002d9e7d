/*
 * Gives typed, ready-made references to the views of the item_menu_approval layout, whose root is
 * a CardView. The one-argument inflate delegates to the three-argument inflate, which inflates the
 * layout and hands the root to bind. bind finds each required child by id and builds the instance,
 * so every public field is set once and is never null. Callers keep the binding and reach views
 * through its fields instead of searching the tree again.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemMenuApprovalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed under the card's id name because the layout root is that
   * card.
   */
  @NonNull
  public final CardView cardViewKorcab;

  @NonNull
  public final ImageView ivApproval;

  @NonNull
  public final TextView tvJumlahPengajuan;

  @NonNull
  public final TextView tvNamaApproval;

  private ItemMenuApprovalBinding(@NonNull CardView rootView, @NonNull CardView cardViewKorcab,
      @NonNull ImageView ivApproval, @NonNull TextView tvJumlahPengajuan,
      @NonNull TextView tvNamaApproval) {
    this.rootView = rootView;
    this.cardViewKorcab = cardViewKorcab;
    this.ivApproval = ivApproval;
    this.tvJumlahPengajuan = tvJumlahPengajuan;
    this.tvNamaApproval = tvNamaApproval;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuApprovalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found in the order written.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView cardViewKorcab = (CardView) rootView;

      id = R.id.iv_approval;
      ImageView ivApproval = rootView.findViewById(id);
      if (ivApproval == null) {
        break missingId;
      }

      id = R.id.tv_jumlah_pengajuan;
      TextView tvJumlahPengajuan = rootView.findViewById(id);
      if (tvJumlahPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_nama_approval;
      TextView tvNamaApproval = rootView.findViewById(id);
      if (tvNamaApproval == null) {
        break missingId;
      }

      return new ItemMenuApprovalBinding((CardView) rootView, cardViewKorcab, ivApproval,
          tvJumlahPengajuan, tvNamaApproval);
    }
    // getResourceName turns the int id into its readable package:type/entry name, so the message
    // names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
