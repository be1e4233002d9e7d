/*
 * Shows one reimbursement line item, passed as a Parcelable under "rincian", in a Material alert
 * dialog. It fills in the category, item name, unit count, and unit price and total formatted as
 * rupiah, and lists the attached images in a two-column grid. onCreateDialog inflates and binds
 * the layout itself, fills it from the arguments and wires the close button. The image adapter
 * reports taps back through onClicked, which opens that image in a full-screen dialog. getInstance
 * builds the dialog with the item placed in its arguments.
 */
package com.ralranex.uangsaku.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.DialogDetailRincianPengajuanBinding
import com.ralranex.uangsaku.model.ImageAttachmentReimburse
import com.ralranex.uangsaku.model.RincianRealisasiReimburse
import com.ralranex.uangsaku.ui.image.ImageAttachmentReimburseAdapter
import com.ralranex.uangsaku.utils.RupiahFormatter

class DetailRincianPengajuanDialog : DialogFragment(), ImageAttachmentReimburseAdapter.OnClickShowListener {

    private lateinit var imageAttachmentReimburseAdapter: ImageAttachmentReimburseAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity the dialog cannot be built, so this throws
        // IllegalStateException instead of returning.
        return activity?.let { fragmentActivity ->
            val builder = MaterialAlertDialogBuilder(fragmentActivity)
            val inflater = fragmentActivity.layoutInflater
            // Inflated with a null parent because the alert builder, not a container, hosts the
            // view.
            val view = inflater.inflate(R.layout.dialog_detail_rincian_pengajuan, null)
            val binding = DialogDetailRincianPengajuanBinding.bind(view)

            imageAttachmentReimburseAdapter = ImageAttachmentReimburseAdapter(
                fragmentActivity,
                ImageAttachmentReimburseAdapter.Type.DETAIL
            )
            // This fragment is the adapter's listener, so taps on images arrive at onClicked.
            imageAttachmentReimburseAdapter.setOnClickShowListener(this)

            val rincian = arguments?.getParcelable<RincianRealisasiReimburse>("rincian")

            // If no item is in the arguments, the labels keep their layout values and setData is
            // never called.
            rincian?.let {
                binding.apply {
                    tvKategoriBiaya.text = it.kategoriBiaya
                    tvNamaBiaya.text = it.namaItem
                    tvJumlahBarang.text = it.jumlahUnit.toString()
                    tvHargaSatuan.text = RupiahFormatter.format(it.hargaSatuan)
                    tvTotal.text = RupiahFormatter.format(it.total)
                }

                imageAttachmentReimburseAdapter.setData(it.images)
            }

            binding.rvImageAttachment.apply {
                // Two columns of image attachments.
                layoutManager = GridLayoutManager(fragmentActivity, 2)
                adapter = imageAttachmentReimburseAdapter
            }

            binding.btnClose.setOnClickListener {
                dismiss()
            }

            builder.setView(view)

            builder.create()
        } ?: throw IllegalStateException("Activity null")
    }

    override fun onClicked(imageAttachmentReimburse: ImageAttachmentReimburse) {
        // Shown on childFragmentManager, so the image dialog belongs to this dialog rather than to
        // the activity.
        FullScreenImageDialog(imageAttachmentReimburse.image).show(childFragmentManager, "image")
    }

    companion object {
        private var instance: DetailRincianPengajuanDialog? = null

        fun getInstance(rincianRealisasiReimburse: RincianRealisasiReimburse): DetailRincianPengajuanDialog {
            // The cached instance is never stored, so a fresh dialog is built each time
            return instance ?: synchronized(this) {
                val bundle = Bundle().apply {
                    putParcelable("rincian", rincianRealisasiReimburse)
                }
                DetailRincianPengajuanDialog().apply {
                    arguments = bundle
                }
            }
        }
    }
}
