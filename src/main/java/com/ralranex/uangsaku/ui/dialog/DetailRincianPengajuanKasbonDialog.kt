/*
 * Shows one cost line of an advance request in a Material alert dialog. getInstance puts the item
 * into the fragment arguments, and onCreateDialog reads it back and binds it to text views and a
 * two-column grid of attached images. The dialog registers itself as the image adapter's click
 * listener, so tapping an attachment opens it full screen as a child dialog.
 */
package com.ralranex.uangsaku.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.DialogDetailRincianPengajuanBinding
import com.ralranex.uangsaku.model.ImageAttachmentPengajuanKasbon
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.ui.image.ImageAttachmentPengajuanKasbonAdapter
import com.ralranex.uangsaku.utils.RupiahFormatter

class DetailRincianPengajuanKasbonDialog : DialogFragment(),
        ImageAttachmentPengajuanKasbonAdapter.OnClickShowListener {

    private lateinit var imageAdapter: ImageAttachmentPengajuanKasbonAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A host activity is needed for the builder and inflater; with none attached, creation
        // fails with IllegalStateException.
        return activity?.let {

            val builder = MaterialAlertDialogBuilder(it)
            val inflater = it.layoutInflater
            val view = inflater.inflate(R.layout.dialog_detail_rincian_pengajuan, null)
            val binding = DialogDetailRincianPengajuanBinding.bind(view)

            imageAdapter = ImageAttachmentPengajuanKasbonAdapter(it, ImageAttachmentPengajuanKasbonAdapter.Type.DETAIL).apply {
                setOnClickShowListener(this@DetailRincianPengajuanKasbonDialog)
            }

            // The key "rincian" must match the one getInstance writes. Without that argument, the
            // text views keep their layout defaults and setData is never called on the adapter.
            val kasbon = arguments?.getParcelable<RincianPengajuanKasbon>("rincian")
            kasbon?.let {
                binding.tvKategoriBiaya.text = it.kategoriBiaya
                binding.tvNamaBiaya.text = it.namaItem
                binding.tvJumlahBarang.text = it.jumlahUnit.toString()
                // The unit price and the total are both formatted by RupiahFormatter. The total is
                // taken from the model as it is, not recomputed here from count times price.
                binding.tvHargaSatuan.text = RupiahFormatter.format(it.hargaSatuan)
                binding.tvTotal.text = RupiahFormatter.format(it.total)
                imageAdapter.setData(it.images)
            }

            binding.rvImageAttachment.apply {
                layoutManager = GridLayoutManager(it, 2)
                adapter = imageAdapter
            }

            binding.btnClose.setOnClickListener { dismiss() }

            builder.setView(view)
            builder.create()
        } ?: throw IllegalStateException("Activity null")
    }

    override fun onClicked(image: ImageAttachmentPengajuanKasbon) {
        // Showing on childFragmentManager nests the image dialog under this fragment rather than
        // under the activity.
        FullScreenImageDialog(image.image).show(childFragmentManager, "image")
    }

    companion object {
        private var instance: DetailRincianPengajuanKasbonDialog?=null
        fun getInstance(rincianPengajuanKasbon: RincianPengajuanKasbon): DetailRincianPengajuanKasbonDialog {
            // Packs the item into a Bundle under "rincian" as arguments, so a dialog the framework
            // recreates still finds the same item.
            return instance?: synchronized(this) {
                Bundle()
                    .apply { this.putParcelable("rincian", rincianPengajuanKasbon) }
                    .let { args ->
                        DetailRincianPengajuanKasbonDialog().apply {
                            this.arguments=args
                        }
                    }
            }
        }
    }
}
