/*
 * Holds typed references to the item_layout_rincian_pengajuan layout, a ConstraintLayout root with
 * four TextViews found beneath it. Each inflate overload inflates the layout, attaches it if
 * asked, and passes the root to bind. bind checks the four IDs one by one and throws on the first
 * missing one, so a binding holding a null field cannot be returned. Callers write the row's text
 * through the public fields and add the row to a parent through getRoot.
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

public final class ItemLayoutRincianPengajuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a reference to one TextView; how quantity and unit price are formatted into it is left
   * to the caller.
   */
  @NonNull
  public final TextView tvJumlahDanHargaSatuan;

  @NonNull
  public final TextView tvKategoriBiaya;

  @NonNull
  public final TextView tvNamaBiaya;

  @NonNull
  public final TextView tvTotalRincian;

  private ItemLayoutRincianPengajuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvJumlahDanHargaSatuan, @NonNull TextView tvKategoriBiaya,
      @NonNull TextView tvNamaBiaya, @NonNull TextView tvTotalRincian) {
    this.rootView = rootView;
    this.tvJumlahDanHargaSatuan = tvJumlahDanHargaSatuan;
    this.tvKategoriBiaya = tvKategoriBiaya;
    this.tvNamaBiaya = tvNamaBiaya;
    this.tvTotalRincian = tvTotalRincian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // leaving the attach decision to the flag below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_layout_rincian_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRincianPengajuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is tv_jumlah_dan_harga_satuan, tv_kategori_biaya, tv_nama_biaya, tv_total_rincian.
    // A layout missing only the last one passes three checks and then reports tv_total_rincian.
    missingId: {
      id = R.id.tv_jumlah_dan_harga_satuan;
      TextView tvJumlahDanHargaSatuan = rootView.findViewById(id);
      if (tvJumlahDanHargaSatuan == null) {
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

      id = R.id.tv_total_rincian;
      TextView tvTotalRincian = rootView.findViewById(id);
      if (tvTotalRincian == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have succeeded.
      return new ItemLayoutRincianPengajuanBinding((ConstraintLayout) rootView,
          tvJumlahDanHargaSatuan, tvKategoriBiaya, tvNamaBiaya, tvTotalRincian);
    }
    // id still holds the value from the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
