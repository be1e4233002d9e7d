/*
 * Shows a kasbon's cost lines in a RecyclerView, with each row giving the category, the item name,
 * the unit count times the unit price, and the total in rupiah. setData replaces the whole list
 * and redraws every row. Row clicks go, with the position and the item, to the listener set
 * through setOnItemClickListener.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemLayoutRincianPengajuanBinding
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.utils.RupiahFormatter

class RincianPengajuanKasbonAdapter : RecyclerView.Adapter<RincianPengajuanKasbonAdapter.ViewHolder>() {
  private var onItemClickListener: OnItemClickListener? = null
  private val data = arrayListOf<RincianPengajuanKasbon>()

  /**
   * Copies the given items into the adapter's own list, so later changes to the caller's list are
   * not shown until setData is called again.
   */
  fun setData(data: List<RincianPengajuanKasbon>) {
    if (this.data.isNotEmpty()) {
      this.data.clear()
    }

    this.data.addAll(data)
    notifyDataSetChanged()
  }

  fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
    this.onItemClickListener = onItemClickListener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.item_layout_rincian_pengajuan, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int = data.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val rincianPengajuanKasbon = data[position]
    holder.bind(rincianPengajuanKasbon)
    holder.itemView.setOnClickListener {
      // The position is fixed when the row is bound, and if no listener has been set the click
      // does nothing.
      onItemClickListener?.onItemClicked(position, rincianPengajuanKasbon)
    }
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemLayoutRincianPengajuanBinding.bind(itemView)

    fun bind(rincianPengajuanKasbon: RincianPengajuanKasbon) {
      binding.apply {
        tvKategoriBiaya.text = rincianPengajuanKasbon.kategoriBiaya
        tvJumlahDanHargaSatuan.text =
          "${rincianPengajuanKasbon.jumlahUnit} X ${RupiahFormatter.format(rincianPengajuanKasbon.hargaSatuan)}"

        tvTotalRincian.text = RupiahFormatter.format(rincianPengajuanKasbon.total)
        tvNamaBiaya.text = rincianPengajuanKasbon.namaItem
      }
    }
  }

  interface OnItemClickListener {
    fun onItemClicked(position: Int, rincianPengajuanKasbon: RincianPengajuanKasbon)
  }
}
