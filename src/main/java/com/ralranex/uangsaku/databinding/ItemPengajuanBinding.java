/*
 * Maps the item_pengajuan card layout onto fields for the card and its status, date and
 * destination text views. inflate creates the tree and forwards the root to bind; bind resolves
 * the views in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException that names the first absent id.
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

public final class ItemPengajuanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card under its own id name; it holds the same reference as rootView.
   */
  @NonNull
  public final CardView cardViewPengajuanKasbon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTujuan;

  private ItemPengajuanBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewPengajuanKasbon, @NonNull TextView tvStatus,
      @NonNull TextView tvTanggal, @NonNull TextView tvTujuan) {
    this.rootView = rootView;
    this.cardViewPengajuanKasbon = cardViewPengajuanKasbon;
    this.tvStatus = tvStatus;
    this.tvTanggal = tvTanggal;
    this.tvTujuan = tvTujuan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengajuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast up front: a non-CardView root fails with ClassCastException before any id is checked.
      CardView cardViewPengajuanKasbon = (CardView) rootView;

      // findViewById also searches nested descendants, so the ids need not be direct children of
      // the card.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tanggal;
      TextView tvTanggal = rootView.findViewById(id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tv_tujuan;
      TextView tvTujuan = rootView.findViewById(id);
      if (tvTujuan == null) {
        break missingId;
      }

      return new ItemPengajuanBinding((CardView) rootView, cardViewPengajuanKasbon, tvStatus,
          tvTanggal, tvTujuan);
    }
    // Builds the error text from the id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
