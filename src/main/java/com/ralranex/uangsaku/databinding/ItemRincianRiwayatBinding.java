/*
 * Binds the item_rincian_riwayat card layout to five text views covering cost amount, note,
 * quantity times unit price, cost category and cost name. inflate builds the tree and passes the
 * root to bind, which looks up the five ids in a fixed order and constructs the binding only when
 * all are found. A missing id stops the chain at once with a NullPointerException carrying that
 * id's resource name. The card is reachable only through getRoot; no separate public field holds
 * it.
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

public final class ItemRincianRiwayatBinding implements ViewBinding {
  /**
   * The card root, set from the cast in bind and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBiayaRincianPengajuan;

  @NonNull
  public final TextView tvCatatanRincianPengajuan;

  /**
   * A single text view; the binding does not compute or format any quantity or price shown in it.
   */
  @NonNull
  public final TextView tvJumlahKaliHargaSatuan;

  @NonNull
  public final TextView tvKategoriBiaya;

  @NonNull
  public final TextView tvNamaBiaya;

  private ItemRincianRiwayatBinding(@NonNull CardView rootView,
      @NonNull TextView tvBiayaRincianPengajuan, @NonNull TextView tvCatatanRincianPengajuan,
      @NonNull TextView tvJumlahKaliHargaSatuan, @NonNull TextView tvKategoriBiaya,
      @NonNull TextView tvNamaBiaya) {
    this.rootView = rootView;
    this.tvBiayaRincianPengajuan = tvBiayaRincianPengajuan;
    this.tvCatatanRincianPengajuan = tvCatatanRincianPengajuan;
    this.tvJumlahKaliHargaSatuan = tvJumlahKaliHargaSatuan;
    this.tvKategoriBiaya = tvKategoriBiaya;
    this.tvNamaBiaya = tvNamaBiaya;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRincianRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: no parent, so the root's layout parameters are not adapted to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRincianRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout parameters; it is added by hand below, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rincian_riwayat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRincianRiwayatBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the failed view; lookups run
    // top to bottom and stop at the first gap.
    missingId: {
      // Checked first; for example, if tv_biaya_rincian_pengajuan and tv_nama_biaya are both
      // absent, the message names tv_biaya_rincian_pengajuan and tv_nama_biaya is never looked up.
      id = R.id.tv_biaya_rincian_pengajuan;
      TextView tvBiayaRincianPengajuan = rootView.findViewById(id);
      if (tvBiayaRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_catatan_rincian_pengajuan;
      TextView tvCatatanRincianPengajuan = rootView.findViewById(id);
      if (tvCatatanRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_jumlah_kali_harga_satuan;
      TextView tvJumlahKaliHargaSatuan = rootView.findViewById(id);
      if (tvJumlahKaliHargaSatuan == null) {
        break missingId;
      }

      id = R.id.tv_kategori_biaya;
      TextView tvKategoriBiaya = rootView.findViewById(id);
      if (tvKategoriBiaya == null) {
        break missingId;
      }

      id = R.id.tv_nama_biaya;
      TextView tvNamaBiaya = rootView.findViewById(id);
      if (tvNamaBiaya == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root is cast here, so a non-CardView root
      // with every view present throws ClassCastException at this line.
      return new ItemRincianRiwayatBinding((CardView) rootView, tvBiayaRincianPengajuan,
          tvCatatanRincianPengajuan, tvJumlahKaliHargaSatuan, tvKategoriBiaya, tvNamaBiaya);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
