/*
 * Binds the dialog_detail_rincian_pengajuan layout. Its root is a NestedScrollView holding a close
 * button, a RecyclerView for image attachments and thirteen TextViews. inflate builds the tree and
 * delegates to bind. bind finds each child by id in a fixed order, reuses the root as
 * dialogDetailRincianPengajuan, and throws NullPointerException naming the first id it cannot
 * find, so a returned binding holds no null field.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class DialogDetailRincianPengajuanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Same object as rootView, typed as NestedScrollView; it is taken from the root, not found by
   * id.
   */
  @NonNull
  public final NestedScrollView dialogDetailRincianPengajuan;

  /**
   * Only the view reference is held; the binding itself sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvImageAttachment;

  /**
   * The fields textView13 through textView23 have ids made of a name and a number. Their ids are
   * checked like every other one, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvCatatanRincianPengajuan;

  @NonNull
  public final TextView tvDetailRincianPengajuan;

  @NonNull
  public final TextView tvHargaSatuan;

  @NonNull
  public final TextView tvJumlahBarang;

  @NonNull
  public final TextView tvKategoriBiaya;

  @NonNull
  public final TextView tvNamaBiaya;

  @NonNull
  public final TextView tvTotal;

  private DialogDetailRincianPengajuanBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnClose, @NonNull NestedScrollView dialogDetailRincianPengajuan,
      @NonNull RecyclerView rvImageAttachment, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView21, @NonNull TextView textView23,
      @NonNull TextView tvCatatanRincianPengajuan, @NonNull TextView tvDetailRincianPengajuan,
      @NonNull TextView tvHargaSatuan, @NonNull TextView tvJumlahBarang,
      @NonNull TextView tvKategoriBiaya, @NonNull TextView tvNamaBiaya, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogDetailRincianPengajuan = dialogDetailRincianPengajuan;
    this.rvImageAttachment = rvImageAttachment;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.tvCatatanRincianPengajuan = tvCatatanRincianPengajuan;
    this.tvDetailRincianPengajuan = tvDetailRincianPengajuan;
    this.tvHargaSatuan = tvHargaSatuan;
    this.tvJumlahBarang = tvJumlahBarang;
    this.tvKategoriBiaya = tvKategoriBiaya;
    this.tvNamaBiaya = tvNamaBiaya;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   * Inflating detached first means the returned root is the NestedScrollView rather than parent.
   */
  @NonNull
  public static DialogDetailRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_detail_rincian_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailRincianPengajuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the view that
    // was missing.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The root is cast here, after btn_close was found. If btn_close is missing, the
      // NullPointerException for it wins; otherwise a root that is not a NestedScrollView throws
      // ClassCastException before the remaining ids are checked.
      NestedScrollView dialogDetailRincianPengajuan = (NestedScrollView) rootView;

      id = R.id.rv_image_attachment;
      RecyclerView rvImageAttachment = rootView.findViewById(id);
      if (rvImageAttachment == null) {
        break missingId;
      }

      // Six TextViews with numbered ids are checked in ascending order: 13, 15, 17, 18, 21 and 23.
      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      // The remaining seven TextViews are checked in alphabetical order of their ids. That order
      // decides which missing id gets reported.
      id = R.id.tv_catatan_rincian_pengajuan;
      TextView tvCatatanRincianPengajuan = rootView.findViewById(id);
      if (tvCatatanRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_detail_rincian_pengajuan;
      TextView tvDetailRincianPengajuan = rootView.findViewById(id);
      if (tvDetailRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_harga_satuan;
      TextView tvHargaSatuan = rootView.findViewById(id);
      if (tvHargaSatuan == null) {
        break missingId;
      }

      id = R.id.tv_jumlah_barang;
      TextView tvJumlahBarang = rootView.findViewById(id);
      if (tvJumlahBarang == null) {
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

      // This is the last of fifteen lookups. Passing it means every required child exists under
      // the root.
      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as
      // dialogDetailRincianPengajuan.
      return new DialogDetailRincianPengajuanBinding((NestedScrollView) rootView, btnClose,
          dialogDetailRincianPengajuan, rvImageAttachment, textView13, textView15, textView17,
          textView18, textView21, textView23, tvCatatanRincianPengajuan, tvDetailRincianPengajuan,
          tvHargaSatuan, tvJumlahBarang, tvKategoriBiaya, tvNamaBiaya, tvTotal);
    }
    // For example, if tv_harga_satuan and tv_total are both absent, the block is left at
    // tv_harga_satuan, so the message names only that id. The resource name lookup expects an id
    // that exists in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
