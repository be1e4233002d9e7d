/*
 * Holds typed references to the item_layout_rincian_pengajuan_image layout: a ConstraintLayout
 * root with an ImageView and three TextViews found under it. The inflate overloads inflate the
 * layout, optionally attach it, and pass the root to bind. bind resolves each ID in turn and
 * throws at the first one missing, so every field of a returned binding is set. It shares the
 * tv_kategori_biaya and tv_nama_biaya IDs with the row binding that has no image.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemLayoutRincianPengajuanImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the ImageView reference is held; loading a picture into it is left to the caller.
   */
  @NonNull
  public final ImageView ivNota;

  @NonNull
  public final TextView tvBiayaRincian;

  @NonNull
  public final TextView tvKategoriBiaya;

  @NonNull
  public final TextView tvNamaBiaya;

  private ItemLayoutRincianPengajuanImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNota, @NonNull TextView tvBiayaRincian,
      @NonNull TextView tvKategoriBiaya, @NonNull TextView tvNamaBiaya) {
    this.rootView = rootView;
    this.ivNota = ivNota;
    this.tvBiayaRincian = tvBiayaRincian;
    this.tvKategoriBiaya = tvKategoriBiaya;
    this.tvNamaBiaya = tvNamaBiaya;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutRincianPengajuanImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRincianPengajuanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_layout_rincian_pengajuan_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRincianPengajuanImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The image is looked up first. If iv_nota is missing, the message names it even when the text
    // views are missing too, because the block is left at the first failure.
    missingId: {
      id = R.id.iv_nota;
      ImageView ivNota = rootView.findViewById(id);
      if (ivNota == null) {
        break missingId;
      }

      id = R.id.tv_biaya_rincian;
      TextView tvBiayaRincian = rootView.findViewById(id);
      if (tvBiayaRincian == null) {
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemLayoutRincianPengajuanImageBinding((ConstraintLayout) rootView, ivNota,
          tvBiayaRincian, tvKategoriBiaya, tvNamaBiaya);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
