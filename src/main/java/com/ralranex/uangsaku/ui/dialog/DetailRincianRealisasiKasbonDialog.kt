/*
 * Shows one cost line of a realized advance in a Material alert dialog, reusing the request
 * dialog's layout and binding. getInstance stores the item in the fragment arguments, and
 * onCreateDialog fills the text fields and a two-column grid of attached images from it. The
 * dialog listens to its own image adapter, so tapping an attachment opens that image full screen
 * as a nested dialog.
 */
package com.ralranex.uangsaku.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.DialogDetailRincianPengajuanBinding
import com.ralranex.uangsaku.model.ImageAttachmentRealisasiKasbon
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.ui.image.ImageAttachmentRealisasiKasbonAdapter
import com.ralranex.uangsaku.utils.RupiahFormatter

class DetailRincianRealisasiKasbonDialog : DialogFragment(),
        ImageAttachmentRealisasiKasbonAdapter.OnClickShowListener {

    private lateinit var imageAdapter: ImageAttachmentRealisasiKasbonAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Creation depends on an attached activity for the builder and inflater; otherwise it
        // throws IllegalStateException.
        return activity?.let {

            val builder = MaterialAlertDialogBuilder(it)
            val inflater = it.layoutInflater
            val view = inflater.inflate(R.layout.dialog_detail_rincian_pengajuan, null)
            val binding = DialogDetailRincianPengajuanBinding.bind(view)

            imageAdapter = ImageAttachmentRealisasiKasbonAdapter(it, ImageAttachmentRealisasiKasbonAdapter.Type.DETAIL).apply {
                setOnClickShowListener(this@DetailRincianRealisasiKasbonDialog)
            }

            // Reads the item under "rincian", the key getInstance writes. When it is absent, the
            // fields stay at their layout defaults and the adapter receives no data.
            val kasbon = arguments?.getParcelable<RincianRealisasiKasbon>("rincian")
            kasbon?.let {
                binding.tvKategoriBiaya.text = it.kategoriBiaya
                binding.tvNamaBiaya.text = it.namaItem
                binding.tvJumlahBarang.text = it.jumlahUnit.toString()
                binding.tvHargaSatuan.text = RupiahFormatter.format(it.hargaSatuan)
                // The total comes straight from the model and is not derived here from unit count
                // and unit price.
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

    override fun onClicked(image: ImageAttachmentRealisasiKasbon) {
        // Using childFragmentManager keeps the full-screen image inside this fragment's own
        // manager.
        FullScreenImageDialog(image.image).show(childFragmentManager, "image")
    }

    companion object {
        private var instance: DetailRincianRealisasiKasbonDialog?=null
        fun getInstance(rincianRealisasiKasbon: RincianRealisasiKasbon): DetailRincianRealisasiKasbonDialog {
            // Puts the item into a Bundle under "rincian" and sets it as arguments, which the
            // framework keeps if it recreates the dialog.
            return instance?: synchronized(this) {
                Bundle()
                    .apply { this.putParcelable("rincian", rincianRealisasiKasbon) }
                    .let { args ->
                        DetailRincianRealisasiKasbonDialog()
                            .apply {
                                this.arguments=args
                            }
                    }
            }
        }
    }
}
