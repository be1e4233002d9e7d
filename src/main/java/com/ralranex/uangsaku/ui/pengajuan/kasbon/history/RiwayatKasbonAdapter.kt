/*
 * Lists the line items of a kasbon request in a RecyclerView. setData replaces the whole list and
 * redraws every row. onBindViewHolder fills each row through ViewHolder.bind and hands clicks to
 * an optional listener together with the row position and item.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemRincianRiwayatBinding
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.utils.RupiahFormatter

class RiwayatKasbonAdapter : RecyclerView.Adapter<RiwayatKasbonAdapter.ViewHolder>() {
    private val data: MutableList<RincianPengajuanKasbon> = mutableListOf()

    /**
     * Read only when a row is clicked, so a listener set after the rows are bound still receives
     * clicks; while it is null, clicks do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClicked(position: Int, rincianPengajuanKasbon: RincianPengajuanKasbon)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused each time the holder is recycled for another item.
         */
        val binding = ItemRincianRiwayatBinding.bind(itemView)

        fun bind(rincianPengajuanKasbon: RincianPengajuanKasbon) {
            binding.apply {
                tvNamaBiaya.text = rincianPengajuanKasbon.namaItem
                tvKategoriBiaya.text = rincianPengajuanKasbon.kategoriBiaya
                tvCatatanRincianPengajuan.text = rincianPengajuanKasbon.keterangan
                tvBiayaRincianPengajuan.text = RupiahFormatter.format(rincianPengajuanKasbon.total)
                // With jumlahUnit 3 the text reads "3 X " followed by the formatted unit price.
                tvJumlahKaliHargaSatuan.text =
                    "${rincianPengajuanKasbon.jumlahUnit} X ${RupiahFormatter.format(rincianPengajuanKasbon.hargaSatuan)}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rincian_riwayat, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rincian = data[position]

        holder.bind(rincian)
        holder.itemView.setOnClickListener {
            onItemClickListener?.onClicked(position, rincian)
        }
    }

    fun setData(data: List<RincianPengajuanKasbon>) {
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter.
        if (this.data.isNotEmpty()) {
            this.data.clear()
        }
        this.data.addAll(data)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }
}
