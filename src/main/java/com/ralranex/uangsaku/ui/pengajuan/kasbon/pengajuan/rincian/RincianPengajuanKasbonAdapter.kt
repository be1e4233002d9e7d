/*
 * Keeps the cost-detail rows of a kasbon request and shows only those whose action is not DELETE,
 * while `data` still holds the soft-deleted rows. `setData` replaces the list, `addItem` appends
 * and `updateItem` replaces a row in place. `deleteItem` either marks a row that has an id as
 * DELETE or removes a row without one. `getItemCount` and `onBindViewHolder` go through
 * `getDataNonDeleted` and `getIndex` to map each visible position back to an index in `data`. That
 * `data` index is what `onEditClicked` receives, and it is the same kind of index that
 * `updateItem` and `deleteItem` expect.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.rincian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemRincianPengajuanBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.RincianPengajuanKasbon
import com.ralranex.uangsaku.utils.RupiahFormatter

class RincianPengajuanKasbonAdapter: RecyclerView.Adapter<RincianPengajuanKasbonAdapter.ViewHolder>() {
    /**
     * Holds every row, including rows marked DELETE, and is public, so readers of it also see the
     * soft-deleted rows.
     */
    val data = arrayListOf<RincianPengajuanKasbon>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setData(data: List<RincianPengajuanKasbon>) {
        if (this.data.isNotEmpty()){
            this.data.clear()
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun addItem(item: RincianPengajuanKasbon){
        data.add(item)
        // `itemCount` counts only non-deleted rows, so the new row is the last visible one. For
        // example, with 3 rows in `data` and one of them deleted, adding a row gives 4 in `data`,
        // `itemCount` is 3, and the insert is at visible position 2.
        notifyItemInserted(itemCount - 1)
    }

    fun updateItem(position: Int, item: RincianPengajuanKasbon){
        data[position] = item
        // position indexes data; the row shown counts only the earlier items not marked DELETE.
        notifyItemChanged(data.subList(0, position).count { it.action != Action.DELETE.toString() }, item)
    }

    /**
     * `position` indexes `data`. Rows with an id stay in the list marked DELETE, and the whole
     * list is redrawn because no visible position is worked out here.
     */
    fun deleteItem(position: Int){
        val item = data[position]
        if (item.id != null){
            data[position].action = Action.DELETE.toString()
            // when delete the Rincian, all images will be marked as deleted
            data[position].images.forEach {
                it.image = "deleted"
            }

        } else{
            data.removeAt(position)
        }
        notifyDataSetChanged()
    }

    /**
     * Builds a new filtered list on each call, so `getItemCount` and every bind scan all of
     * `data`.
     */
    private fun getDataNonDeleted(): List<RincianPengajuanKasbon> {
        val list = arrayListOf<RincianPengajuanKasbon>()
        for (item in data){
            if (item.action != Action.DELETE.toString()){
                list.add(item)
            }
        }
        return list
    }

    /**
     * Takes the position-th non-deleted row and returns its first index in `data` by equality. For
     * example, with `data` `[A, B(DELETE), C]`, position 1 filters to `[A, C]`, picks C and
     * returns 2.
     */
    private fun getIndex(position: Int): Int {
        val list = getDataNonDeleted()
        val item = list[position]
        return data.indexOf(item)
    }


    interface OnItemClickListener {
        fun onEditClicked(position: Int, rincianPengajuanKasbon: RincianPengajuanKasbon)
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val binding = ItemRincianPengajuanBinding.bind(itemView)

        /**
         * The total is shown as stored on the row and is not recomputed from unit count times unit
         * price here.
         */
        fun bind(rincianPengajuanKasbon: RincianPengajuanKasbon){
            with(binding.layout){
                tvKategoriBiaya.text = rincianPengajuanKasbon.kategoriBiaya
                tvJumlahDanHargaSatuan.text = "${rincianPengajuanKasbon.jumlahUnit} X ${RupiahFormatter.format(rincianPengajuanKasbon.hargaSatuan)}"
                tvTotalRincian.text = RupiahFormatter.format(rincianPengajuanKasbon.total)
                tvNamaBiaya.text = rincianPengajuanKasbon.namaItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_rincian_pengajuan, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return getDataNonDeleted().size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position counts only non-deleted items, index points into data
        val index = getIndex(position)
        val item = data[index]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // Reads `data[index]` at click time, so the listener gets the row as it is then, with
            // its `data` index.
            onItemClickListener?.onEditClicked(index, data[index])
        }
    }
}
