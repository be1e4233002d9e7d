/*
 * Lists the cost line items of a reimburse request while keeping items the user removed in its
 * backing list. data holds every item, including saved ones whose action is DELETE; the
 * RecyclerView sees only the non-deleted ones, and getIndex maps each visible position back to its
 * index in data. That data index, not the visible position, is what onEditClicked receives and
 * what updateItem and deleteItem expect.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.rincian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemRincianPengajuanBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.RincianRealisasiReimburse
import com.ralranex.uangsaku.utils.RupiahFormatter

class RincianPengajuanReimburseAdapter : RecyclerView.Adapter<RincianPengajuanReimburseAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Public and unfiltered: it also holds items marked DELETE, so its size can exceed
     * getItemCount.
     */
    val data = ArrayList<RincianRealisasiReimburse>()

    fun setData(data: List<RincianRealisasiReimburse>) {
        if (this.data.isNotEmpty()) this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun addItem(item: RincianRealisasiReimburse) {
        this.data.add(item)
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, item: RincianRealisasiReimburse) {
        // position here is an index into data, as given by onEditClicked, not a visible row.
        data[position] = item
        notifyDataSetChanged()
    }

    // Saved items are only marked as deleted; unsaved ones are removed outright.
    fun deleteItem(position: Int) {
        if(data[position].id != null) {
            data[position].action = Action.DELETE.toString()
            // Each attached image is also flagged by setting its image field to "deleted"; map is
            // used only for this side effect.
            data[position].images.map { image ->
                image.image = "deleted"
            }
        } else {
            data.removeAt(position)
        }
        notifyDataSetChanged()
    }

    private fun getDataNonDeleted(): List<RincianRealisasiReimburse> {
        return data.filterNot {
            it.action == Action.DELETE.toString()
        }
    }

    /**
     * Example: data [A(deleted), B, C] and position 1 give the visible list [B, C], so C, and
     * indexOf returns 2.
     */
    private fun getIndex(position: Int): Int {
        val rincian = getDataNonDeleted()[position]
        return data.indexOf(rincian)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemRincianPengajuanBinding.bind(itemView)

        fun bind(rincianRealisasiReimburse: RincianRealisasiReimburse) {
            binding.layout.apply {
                tvKategoriBiaya.text = rincianRealisasiReimburse.kategoriBiaya
                tvJumlahDanHargaSatuan.text = "${rincianRealisasiReimburse.jumlahUnit} X ${RupiahFormatter.format(rincianRealisasiReimburse.hargaSatuan)}"
                tvTotalRincian.text = RupiahFormatter.format(rincianRealisasiReimburse.total)
                tvNamaBiaya.text = rincianRealisasiReimburse.namaItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rincian_pengajuan, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return getDataNonDeleted().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val index = getIndex(position)
        val rincianRealisasiReimburse = data[index]
        holder.bind(rincianRealisasiReimburse)
        holder.itemView.setOnClickListener {
            // Passes the index into data, so the listener can hand it straight to updateItem or
            // deleteItem.
            onItemClickListener?.onEditClicked(index, rincianRealisasiReimburse)
        }
    }

    interface OnItemClickListener {
        fun onEditClicked(position: Int, rincianRealisasiReimburse: RincianRealisasiReimburse)
    }
}
