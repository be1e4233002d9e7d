package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralranex.uangsaku.R;

/**
 * A view binding class for the {@code item_rincian_riwayat_reimburse.xml} layout file.
 * This class provides direct access to the views in the corresponding layout.
 */
public final class ItemRincianRiwayatReimburseBinding implements ViewBinding {

    /** The root view of the layout. */
    @NonNull
    private final CardView rootView;

    /** The ChipGroup for the names of the executors. */
    @NonNull
    public final ChipGroup chipGroupNamaPelaksana;

    /** The ConstraintLayout for the expandable detail of a reimburse request. */
    @NonNull
    public final ConstraintLayout expandLayoutDetailPengajuanReimburse;

    /** The ImageButton for expanding the detail of a reimburse request. */
    @NonNull
    public final ImageButton ibExpandDetailPengajuanReimburse;

    /** The RecyclerView for additional information. */
    @NonNull
    public final RecyclerView rvAdditionalInfo;

    /** The RecyclerView for displaying the detailed approval progress. */
    @NonNull
    public final RecyclerView rvDetailProgresApproval;

    /** The SwitchMaterial for showing/hiding the history of notes. */
    @NonNull
    public final SwitchMaterial switchHistoryCatatanPengajuan;

    /** The TextView for additional information. */
    @NonNull
    public final TextView tvAdditionalInfo;

    /** The TextView for the agenda of the reimburse trip. */
    @NonNull
    public final TextView tvAgendaPerjalananReimburse;

    /** The TextView for the departure date. */
    @NonNull
    public final TextView tvBerangkat;

    /** The TextView for the notes. */
    @NonNull
    public final TextView tvCacatan;

    /** The TextView for the notes on the reimburse request. */
    @NonNull
    public final TextView tvCatatanPengajuanReimburse;

    /** The TextView for the department or branch. */
    @NonNull
    public final TextView tvDepartemenCabang;

    /** The TextView for the total number of team members. */
    @NonNull
    public final TextView tvJmlTim;

    /** The TextView for the label of the department or branch. */
    @NonNull
    public final TextView tvJudulDepartemenCabang;

    /** The TextView for the label of the destination location. */
    @NonNull
    public final TextView tvJudulTempatTujuan;

    /** The TextView for the label of the purpose of the trip. */
    @NonNull
    public final TextView tvJudulTujuan;

    /** The TextView for the executor of the reimburse request. */
    @NonNull
    public final TextView tvPelaksana;

    /** The TextView for the return date. */
    @NonNull
    public final TextView tvPulang;

    /** The TextView for the approval progress details. */
    @NonNull
    public final TextView tvRincianApproval;

    /** The TextView for the destination location. */
    @NonNull
    public final TextView tvTempatTujuan;

    /** The TextView for the start date of the trip. */
    @NonNull
    public final TextView tvTglMulai;

    /** The TextView for the end date of the trip. */
    @NonNull
    public final TextView tvTglSelesai;

    /** The TextView for the purpose of the trip. */
    @NonNull
    public final TextView tvTujuanPerjalanan;

    /** A View used as spacing near the submission date. */
    @NonNull
    public final View viewJarakTglPengajuan;

    /** A View to represent the reimburse submission. */
    @NonNull
    public final View viewPengajuan;

    /**
     * Private constructor to initialize the binding.
     * @param rootView The root view of the layout.
     * @param chipGroupNamaPelaksana The ChipGroup view.
     * @param expandLayoutDetailPengajuanReimburse The ConstraintLayout view.
     * @param ibExpandDetailPengajuanReimburse The ImageButton view.
     * @param rvAdditionalInfo The RecyclerView view.
     * @param rvDetailProgresApproval The RecyclerView view.
     * @param switchHistoryCatatanPengajuan The SwitchMaterial view.
     * @param tvAdditionalInfo The TextView view.
     * @param tvAgendaPerjalananReimburse The TextView view.
     * @param tvBerangkat The TextView view.
     * @param tvCacatan The TextView view.
     * @param tvCatatanPengajuanReimburse The TextView view.
     * @param tvDepartemenCabang The TextView view.
     * @param tvJmlTim The TextView view.
     * @param tvJudulDepartemenCabang The TextView view.
     * @param tvJudulTempatTujuan The TextView view.
     * @param tvJudulTujuan The TextView view.
     * @param tvPelaksana The TextView view.
     * @param tvPulang The TextView view.
     * @param tvRincianApproval The TextView view.
     * @param tvTempatTujuan The TextView view.
     * @param tvTglMulai The TextView view.
     * @param tvTglSelesai The TextView view.
     * @param tvTujuanPerjalanan The TextView view.
     * @param viewJarakTglPengajuan The View view.
     * @param viewPengajuan The View view.
     */
    private ItemRincianRiwayatReimburseBinding(@NonNull CardView rootView,
            @NonNull ChipGroup chipGroupNamaPelaksana,
            @NonNull ConstraintLayout expandLayoutDetailPengajuanReimburse,
            @NonNull ImageButton ibExpandDetailPengajuanReimburse,
            @NonNull RecyclerView rvAdditionalInfo,
            @NonNull RecyclerView rvDetailProgresApproval,
            @NonNull SwitchMaterial switchHistoryCatatanPengajuan,
            @NonNull TextView tvAdditionalInfo, @NonNull TextView tvAgendaPerjalananReimburse,
            @NonNull TextView tvBerangkat, @NonNull TextView tvCacatan,
            @NonNull TextView tvCatatanPengajuanReimburse, @NonNull TextView tvDepartemenCabang,
            @NonNull TextView tvJmlTim, @NonNull TextView tvJudulDepartemenCabang,
            @NonNull TextView tvJudulTempatTujuan, @NonNull TextView tvJudulTujuan,
            @NonNull TextView tvPelaksana, @NonNull TextView tvPulang,
            @NonNull TextView tvRincianApproval, @NonNull TextView tvTempatTujuan,
            @NonNull TextView tvTglMulai, @NonNull TextView tvTglSelesai,
            @NonNull TextView tvTujuanPerjalanan, @NonNull View viewJarakTglPengajuan,
            @NonNull View viewPengajuan) {
        // bind() passes every argument in the same order as this parameter list. Many neighbouring
        // parameters are TextViews, so swapping two at the call site would still compile and wire
        // the wrong view to a field.
        this.rootView = rootView;
        this.chipGroupNamaPelaksana = chipGroupNamaPelaksana;
        this.expandLayoutDetailPengajuanReimburse = expandLayoutDetailPengajuanReimburse;
        this.ibExpandDetailPengajuanReimburse = ibExpandDetailPengajuanReimburse;
        this.rvAdditionalInfo = rvAdditionalInfo;
        this.rvDetailProgresApproval = rvDetailProgresApproval;
        this.switchHistoryCatatanPengajuan = switchHistoryCatatanPengajuan;
        this.tvAdditionalInfo = tvAdditionalInfo;
        this.tvAgendaPerjalananReimburse = tvAgendaPerjalananReimburse;
        this.tvBerangkat = tvBerangkat;
        this.tvCacatan = tvCacatan;
        this.tvCatatanPengajuanReimburse = tvCatatanPengajuanReimburse;
        this.tvDepartemenCabang = tvDepartemenCabang;
        this.tvJmlTim = tvJmlTim;
        this.tvJudulDepartemenCabang = tvJudulDepartemenCabang;
        this.tvJudulTempatTujuan = tvJudulTempatTujuan;
        this.tvJudulTujuan = tvJudulTujuan;
        this.tvPelaksana = tvPelaksana;
        this.tvPulang = tvPulang;
        this.tvRincianApproval = tvRincianApproval;
        this.tvTempatTujuan = tvTempatTujuan;
        this.tvTglMulai = tvTglMulai;
        this.tvTglSelesai = tvTglSelesai;
        this.tvTujuanPerjalanan = tvTujuanPerjalanan;
        this.viewJarakTglPengajuan = viewJarakTglPengajuan;
        this.viewPengajuan = viewPengajuan;
    }

    /**
     * Narrows the ViewBinding root type to CardView, so callers can use card methods without a
     * cast. The same instance is returned on every call.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @return A new {@link ItemRincianRiwayatReimburseBinding} instance.
     */
    @NonNull
    public static ItemRincianRiwayatReimburseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach. With a null parent, the root element's
        // layout_* attributes produce no LayoutParams, so whoever adds the view later decides its
        // size.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a binding object for it.
     * @param inflater The {@link LayoutInflater} object.
     * @param parent The parent view to attach to, if any.
     * @param attachToParent Whether to attach to the parent or not.
     * @return A new {@link ItemRincianRiwayatReimburseBinding} instance.
     */
    @NonNull
    public static ItemRincianRiwayatReimburseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater builds LayoutParams suited to it. Attaching
        // stays off here because the inflater would then return the parent rather than the layout
        // root that bind() needs.
        View root = inflater.inflate(R.layout.item_rincian_riwayat_reimburse, parent, false);
        // When attachToParent is true, parent must be non-null; a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            // The view goes at the end of parent's children, with the LayoutParams built from
            // parent during inflation.
            parent.addView(root);
        }
        // bind() runs after addView, so a missing view still throws after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Binds the inflated layout to a binding object.
     * @param rootView The root view of the inflated layout.
     * @return A new {@link ItemRincianRiwayatReimburseBinding} instance.
     */
    @NonNull
    public static ItemRincianRiwayatReimburseBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // The block is left without returning only by a break. The lines after it therefore run
        // only on failure.
        missingId: {
            // Views are checked in this fixed order, and the message names only the first one
            // missing. Further missing views show up one at a time as each is fixed.
            id = R.id.chipGroup_nama_pelaksana;
            // findViewById searches rootView itself and its descendants. The cast runs before the
            // null check, so a view with this ID but another type throws ClassCastException
            // instead of the missing-view error.
            ChipGroup chipGroupNamaPelaksana = rootView.findViewById(id);
            if (chipGroupNamaPelaksana == null) {
                break missingId;
            }

            id = R.id.expand_layout_detail_pengajuan_reimburse;
            ConstraintLayout expandLayoutDetailPengajuanReimburse = rootView.findViewById(id);
            if (expandLayoutDetailPengajuanReimburse == null) {
                break missingId;
            }

            id = R.id.ib_expand_detail_pengajuan_reimburse;
            ImageButton ibExpandDetailPengajuanReimburse = rootView.findViewById(id);
            if (ibExpandDetailPengajuanReimburse == null) {
                break missingId;
            }

            id = R.id.rv_additional_info;
            RecyclerView rvAdditionalInfo = rootView.findViewById(id);
            if (rvAdditionalInfo == null) {
                break missingId;
            }

            id = R.id.rv_detail_progres_approval;
            RecyclerView rvDetailProgresApproval = rootView.findViewById(id);
            if (rvDetailProgresApproval == null) {
                break missingId;
            }

            id = R.id.switch_history_catatan_pengajuan;
            SwitchMaterial switchHistoryCatatanPengajuan = rootView.findViewById(id);
            if (switchHistoryCatatanPengajuan == null) {
                break missingId;
            }

            id = R.id.tv_additional_info;
            TextView tvAdditionalInfo = rootView.findViewById(id);
            if (tvAdditionalInfo == null) {
                break missingId;
            }

            id = R.id.tv_agenda_perjalanan_reimburse;
            TextView tvAgendaPerjalananReimburse = rootView.findViewById(id);
            if (tvAgendaPerjalananReimburse == null) {
                break missingId;
            }

            id = R.id.tv_berangkat;
            TextView tvBerangkat = rootView.findViewById(id);
            if (tvBerangkat == null) {
                break missingId;
            }

            id = R.id.tv_cacatan;
            TextView tvCacatan = rootView.findViewById(id);
            if (tvCacatan == null) {
                break missingId;
            }

            id = R.id.tv_catatan_pengajuan_reimburse;
            TextView tvCatatanPengajuanReimburse = rootView.findViewById(id);
            if (tvCatatanPengajuanReimburse == null) {
                break missingId;
            }

            id = R.id.tv_departemen_cabang;
            TextView tvDepartemenCabang = rootView.findViewById(id);
            if (tvDepartemenCabang == null) {
                break missingId;
            }

            id = R.id.tv_jml_tim;
            TextView tvJmlTim = rootView.findViewById(id);
            if (tvJmlTim == null) {
                break missingId;
            }

            id = R.id.tv_judul_departemen_cabang;
            TextView tvJudulDepartemenCabang = rootView.findViewById(id);
            if (tvJudulDepartemenCabang == null) {
                break missingId;
            }

            id = R.id.tv_judul_tempat_tujuan;
            TextView tvJudulTempatTujuan = rootView.findViewById(id);
            if (tvJudulTempatTujuan == null) {
                break missingId;
            }

            id = R.id.tv_judul_tujuan;
            TextView tvJudulTujuan = rootView.findViewById(id);
            if (tvJudulTujuan == null) {
                break missingId;
            }

            id = R.id.tv_pelaksana;
            TextView tvPelaksana = rootView.findViewById(id);
            if (tvPelaksana == null) {
                break missingId;
            }

            id = R.id.tv_pulang;
            TextView tvPulang = rootView.findViewById(id);
            if (tvPulang == null) {
                break missingId;
            }

            id = R.id.tv_rincian_approval;
            TextView tvRincianApproval = rootView.findViewById(id);
            if (tvRincianApproval == null) {
                break missingId;
            }

            id = R.id.tv_tempat_tujuan;
            TextView tvTempatTujuan = rootView.findViewById(id);
            if (tvTempatTujuan == null) {
                break missingId;
            }

            id = R.id.tv_tgl_mulai;
            TextView tvTglMulai = rootView.findViewById(id);
            if (tvTglMulai == null) {
                break missingId;
            }

            id = R.id.tv_tgl_selesai;
            TextView tvTglSelesai = rootView.findViewById(id);
            if (tvTglSelesai == null) {
                break missingId;
            }

            id = R.id.tv_tujuan_perjalanan;
            TextView tvTujuanPerjalanan = rootView.findViewById(id);
            if (tvTujuanPerjalanan == null) {
                break missingId;
            }

            id = R.id.view_jarak_tgl_pengajuan;
            // These two stay plain View with no cast, so any widget type carrying the ID passes.
            View viewJarakTglPengajuan = rootView.findViewById(id);
            if (viewJarakTglPengajuan == null) {
                break missingId;
            }

            id = R.id.view_pengajuan;
            View viewPengajuan = rootView.findViewById(id);
            if (viewPengajuan == null) {
                break missingId;
            }

            // The root itself is cast to CardView; a root that is not a CardView throws
            // ClassCastException even when every child was found. The argument order must match
            // the constructor's parameter order.
            return new ItemRincianRiwayatReimburseBinding((CardView) rootView, chipGroupNamaPelaksana,
                    expandLayoutDetailPengajuanReimburse, ibExpandDetailPengajuanReimburse,
                    rvAdditionalInfo, rvDetailProgresApproval, switchHistoryCatatanPengajuan,
                    tvAdditionalInfo, tvAgendaPerjalananReimburse, tvBerangkat, tvCacatan,
                    tvCatatanPengajuanReimburse, tvDepartemenCabang, tvJmlTim,
                    tvJudulDepartemenCabang, tvJudulTempatTujuan, tvJudulTujuan, tvPelaksana,
                    tvPulang, tvRincianApproval, tvTempatTujuan, tvTglMulai, tvTglSelesai,
                    tvTujuanPerjalanan, viewJarakTglPengajuan, viewPengajuan);
        }
        // getResourceName turns the numeric ID into a package:type/entry name for the message. It
        // throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces here rather than as a null field, so every public view field is
        // non-null once bind() returns.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
