/*
 * Shows reimburse line items with their name, category, total and a receipt picture, one row per
 * item with no filtering at the item level. setData replaces the whole list and redraws it; a row
 * click reports the item's position and the item to the listener.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.rincian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemRincianPengajuanImageBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.RincianRealisasiReimburse
import com.ralranex.uangsaku.utils.ImageHelper
import com.ralranex.uangsaku.utils.RupiahFormatter

class RincianRealisasiReimburseAdapter :
    RecyclerView.Adapter<RincianRealisasiReimburseAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Private, so setData is the only way the items change.
     */
    private val data = ArrayList<RincianRealisasiReimburse>()

    fun setData(data: List<RincianRealisasiReimburse>) {
        if (this.data.isNotEmpty()) this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemRincianPengajuanImageBinding.bind(itemView)

        fun bind(rincianRealisasiReimburse: RincianRealisasiReimburse) {
            binding.layout.apply {
                tvNamaBiaya.text = rincianRealisasiReimburse.namaItem
                tvKategoriBiaya.text = rincianRealisasiReimburse.kategoriBiaya
                tvBiayaRincian.text = RupiahFormatter.format(rincianRealisasiReimburse.total)

                // Images marked DELETE are skipped, so the picture comes from the first image
                // still kept.
                val images = rincianRealisasiReimburse.images.filter {
                    it.action != Action.DELETE.toString()
                }

                // With no remaining image, ivNota is cleared, so a recycled row shows no other item's receipt.
                if (images.isNotEmpty()) {
                    // The first kept image's image field holds Base64 text, which ImageHelper
                    // turns into a Bitmap for ivNota.
                    val bitmap = ImageHelper.decodeBase64toBitmap(images[0].image)
                    ivNota.setImageBitmap(bitmap)
                } else {
                    ivNota.setImageDrawable(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_rincian_pengajuan_image, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because every item is shown, position indexes data directly, unlike the filtered mapping
        // in RincianPengajuanReimburseAdapter.
        val rincianRealisasiReimburse = data[position]
        holder.bind(rincianRealisasiReimburse)
        holder.itemView.setOnClickListener {
            // The position and item are those captured at this bind; setData calls
            // notifyDataSetChanged, which rebinds the rows with the new ones.
            onItemClickListener?.onClicked(position, rincianRealisasiReimburse)
        }
    }

    interface OnItemClickListener {
        fun onClicked(position: Int, rincianRealisasiReimburse: RincianRealisasiReimburse)
    }
}
