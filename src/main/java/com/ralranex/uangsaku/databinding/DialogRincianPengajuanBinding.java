/*
 * Holds typed references to the views of the dialog_rincian_pengajuan layout, whose root is a
 * RelativeLayout. The layout's views are an AutoCompleteTextView, four TextInputEditTexts, five
 * TextInputLayouts, three ImageButtons, two MaterialButtons, a RecyclerView and three TextViews.
 * Callers get an instance either from an inflate overload, which inflates the layout and hands its
 * root to bind, or by calling bind on a view tree that already exists. bind looks up all nineteen
 * views by ID in a fixed order and builds the object only when every lookup succeeds, so each
 * public field is non-null for the object's whole life. If a lookup fails, bind throws a
 * NullPointerException naming the ID that was not found.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralranex.uangsaku.R;

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding's view references never change once it exists; holding the binding keeps all nineteen
 * views and the root reachable.
 */
public final class DialogRincianPengajuanBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the inflated root to that class, so the layout's root
   * element must be a RelativeLayout or a subclass of it, or bind throws ClassCastException after
   * all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actKategoriBiaya;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed MaterialButton, unlike the ImageButton fields, so btn_delete in the layout must be a
   * MaterialButton; any other class fails the assignment inside bind with ClassCastException
   * rather than a null check.
   */
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton btnUpload;

  @NonNull
  public final TextInputEditText edtCatatan;

  @NonNull
  public final TextInputEditText edtHargaSatuan;

  @NonNull
  public final TextInputEditText edtJumlahBarang;

  @NonNull
  public final TextInputEditText edtNamaBiaya;

  /**
   * The binding stores this RecyclerView and nothing more; no adapter or layout manager is set
   * here, so the caller has to attach them before items can show.
   */
  @NonNull
  public final RecyclerView rvItemAttachment;

  @NonNull
  public final TextInputLayout tilCatatanRincianPengajuan;

  @NonNull
  public final TextInputLayout tilHargaSatuanRincian;

  @NonNull
  public final TextInputLayout tilJumlahRincian;

  @NonNull
  public final TextInputLayout tilNamaBiaya;

  @NonNull
  public final TextInputLayout tilPilihKategoriBiaya;

  @NonNull
  public final TextView tvTitleDialog;

  @NonNull
  public final TextView tvTotalBiayaPengajuan;

  @NonNull
  public final TextView tvTotalRincian;

  /**
   * Only stores what it is given and checks nothing, which is why every path to a binding runs
   * through bind, where the null cases are ruled out first.
   */
  private DialogRincianPengajuanBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actKategoriBiaya, @NonNull ImageButton btnCamera,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnSave, @NonNull ImageButton btnUpload,
      @NonNull TextInputEditText edtCatatan, @NonNull TextInputEditText edtHargaSatuan,
      @NonNull TextInputEditText edtJumlahBarang, @NonNull TextInputEditText edtNamaBiaya,
      @NonNull RecyclerView rvItemAttachment,
      @NonNull TextInputLayout tilCatatanRincianPengajuan,
      @NonNull TextInputLayout tilHargaSatuanRincian, @NonNull TextInputLayout tilJumlahRincian,
      @NonNull TextInputLayout tilNamaBiaya, @NonNull TextInputLayout tilPilihKategoriBiaya,
      @NonNull TextView tvTitleDialog, @NonNull TextView tvTotalBiayaPengajuan,
      @NonNull TextView tvTotalRincian) {
    this.rootView = rootView;
    this.actKategoriBiaya = actKategoriBiaya;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnUpload = btnUpload;
    this.edtCatatan = edtCatatan;
    this.edtHargaSatuan = edtHargaSatuan;
    this.edtJumlahBarang = edtJumlahBarang;
    this.edtNamaBiaya = edtNamaBiaya;
    this.rvItemAttachment = rvItemAttachment;
    this.tilCatatanRincianPengajuan = tilCatatanRincianPengajuan;
    this.tilHargaSatuanRincian = tilHargaSatuanRincian;
    this.tilJumlahRincian = tilJumlahRincian;
    this.tilNamaBiaya = tilNamaBiaya;
    this.tilPilihKategoriBiaya = tilPilihKategoriBiaya;
    this.tvTitleDialog = tvTitleDialog;
    this.tvTotalBiayaPengajuan = tvTotalBiayaPengajuan;
    this.tvTotalRincian = tvTotalRincian;
  }

  /**
   * Returns the same view passed to bind, typed as RelativeLayout rather than the plain View of
   * the ViewBinding interface, so callers can use it as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root receives no layout parameters from a parent;
   * the caller must place getRoot() somewhere itself, for instance as a dialog's content.
   */
  @NonNull
  public static DialogRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters; had
   * it attached, it would return the parent and bind would search the wrong tree. Attaching is
   * done afterwards with addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogRincianPengajuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rincian_pengajuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout containing these IDs, because
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static DialogRincianPengajuanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed; the block
    // ends in a return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.act_kategori_biaya;
      AutoCompleteTextView actKategoriBiaya = rootView.findViewById(id);
      if (actKategoriBiaya == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      ImageButton btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      ImageButton btnUpload = rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.edt_catatan;
      TextInputEditText edtCatatan = rootView.findViewById(id);
      if (edtCatatan == null) {
        break missingId;
      }

      id = R.id.edt_harga_satuan;
      TextInputEditText edtHargaSatuan = rootView.findViewById(id);
      if (edtHargaSatuan == null) {
        break missingId;
      }

      id = R.id.edt_jumlah_barang;
      TextInputEditText edtJumlahBarang = rootView.findViewById(id);
      if (edtJumlahBarang == null) {
        break missingId;
      }

      id = R.id.edt_nama_biaya;
      TextInputEditText edtNamaBiaya = rootView.findViewById(id);
      if (edtNamaBiaya == null) {
        break missingId;
      }

      id = R.id.rv_item_attachment;
      RecyclerView rvItemAttachment = rootView.findViewById(id);
      if (rvItemAttachment == null) {
        break missingId;
      }

      id = R.id.til_catatan_rincian_pengajuan;
      TextInputLayout tilCatatanRincianPengajuan = rootView.findViewById(id);
      if (tilCatatanRincianPengajuan == null) {
        break missingId;
      }

      id = R.id.til_harga_satuan_rincian;
      TextInputLayout tilHargaSatuanRincian = rootView.findViewById(id);
      if (tilHargaSatuanRincian == null) {
        break missingId;
      }

      id = R.id.til_jumlah_rincian;
      TextInputLayout tilJumlahRincian = rootView.findViewById(id);
      if (tilJumlahRincian == null) {
        break missingId;
      }

      id = R.id.til_nama_biaya;
      TextInputLayout tilNamaBiaya = rootView.findViewById(id);
      if (tilNamaBiaya == null) {
        break missingId;
      }

      id = R.id.til_pilih_kategori_biaya;
      TextInputLayout tilPilihKategoriBiaya = rootView.findViewById(id);
      if (tilPilihKategoriBiaya == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.tv_total_biaya_pengajuan;
      TextView tvTotalBiayaPengajuan = rootView.findViewById(id);
      if (tvTotalBiayaPengajuan == null) {
        break missingId;
      }

      id = R.id.tv_total_rincian;
      TextView tvTotalRincian = rootView.findViewById(id);
      if (tvTotalRincian == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; the root cast comes last, so a
      // missing ID is reported ahead of a wrong root type.
      return new DialogRincianPengajuanBinding((RelativeLayout) rootView, actKategoriBiaya,
          btnCamera, btnClose, btnDelete, btnSave, btnUpload, edtCatatan, edtHargaSatuan,
          edtJumlahBarang, edtNamaBiaya, rvItemAttachment, tilCatatanRincianPengajuan,
          tilHargaSatuanRincian, tilJumlahRincian, tilNamaBiaya, tilPilihKategoriBiaya,
          tvTitleDialog, tvTotalBiayaPengajuan, tvTotalRincian);
    }
    // getResourceName turns the integer ID into its full resource name; for example, if btn_save
    // is absent after the first five views were found, id is R.id.btn_save and the message ends
    // with id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Views later in the order are never checked once one is missing, so adding back one missing
    // ID can expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
