/*
 * Shows the realisation rows of a kasbon in a RecyclerView. The two constructor flags pick one of
 * four row layouts. The adapter owns the row list in data. Rows that already have an id are not
 * removed on delete; they are marked with Action.DELETE and stay in data, hidden from the list.
 * Every visible position is therefore mapped to its index in data before binding, and that data
 * index is what the click listener and the update and delete calls use.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.rincian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemLayoutRincianPengajuanBinding
import com.ralranex.uangsaku.databinding.ItemLayoutRincianPengajuanImageBinding
import com.ralranex.uangsaku.databinding.ItemRincianPengajuanBinding
import com.ralranex.uangsaku.databinding.ItemRincianPengajuanImageBinding
import com.ralranex.uangsaku.model.Action
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.utils.ImageHelper
import com.ralranex.uangsaku.utils.RupiahFormatter

class RincianRealisasiKasbonAdapter(private val isCard: Boolean, private val withImage: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public, and it also holds rows marked as deleted, so callers reading it see those rows with
     * their DELETE action.
     */
    val data = ArrayList<RincianRealisasiKasbon>()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Replaces the whole contents. The items are copied into this adapter's own list, so later
     * changes to the passed list do not show here.
     */
    fun setData(data: List<RincianRealisasiKasbon>) {
        if (this.data.isNotEmpty()) {
            this.data.clear()
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun addItem(item: RincianRealisasiKasbon) {
        data.add(item)
        notifyDataSetChanged()
    }

    /**
     * position is an index into data, the value the click listener reports, not the row's visible
     * position.
     */
    fun updateItem(position: Int, item: RincianRealisasiKasbon) {
        data[position] = item
        notifyDataSetChanged()
    }

    /**
     * position indexes data. A row with an id is kept, marked DELETE, and has each of its images'
     * content set to "deleted". A row without an id is removed outright. For example, with data
     * [A(id=5), B(id=null)], deleteItem(0) keeps A in data but getItemCount drops from 2 to 1.
     */
    fun deleteItem(position: Int) {
        if (data[position].id != null){
            data[position].action = Action.DELETE.toString()
            data[position].images.forEach {
                it.image = "deleted"
            }
        } else {
            data.removeAt(position)
        }
        notifyDataSetChanged()
    }

    private fun getDataNonDeleted(): List<RincianRealisasiKasbon> {
        return data.filter {
            it.action != Action.DELETE.toString()
        }
    }

    // Maps a visible position to its index in data, which still holds deleted items
    private fun getIndex(position: Int): Int {
        // For example, with data [A, B(deleted), C], visible position 1 is C, which maps to index
        // 2.
        val item = getDataNonDeleted()[position]
        return data.indexOf(item)
    }

    /**
     * Sets the same field as setOnItemClickListener, so whichever of the two runs last wins.
     */
    fun setOnClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * viewType is not used. The layout depends only on withImage and isCard, so every row in one
     * adapter shares one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (withImage) {
            if (isCard) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rincian_pengajuan_image, parent, false)
                ItemImageCardViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layout_rincian_pengajuan_image, parent, false)
                ItemImageViewHolder(view)
            }
        } else {
            if (isCard) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rincian_pengajuan, parent, false)
                RincianRealisasiCardViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_layout_rincian_pengajuan, parent, false)
                RincianRealisasiViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // Rebuilds the filtered list on every call and counts only rows not marked DELETE.
        return getDataNonDeleted().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click lambdas capture realPosition, so listeners get the index in data, which can go
        // straight to updateItem or deleteItem.
        val realPosition = getIndex(position)
        val rincian = data[realPosition]
        if (holder is ItemImageViewHolder) {
            bindItemImage(holder.binding, rincian)
            holder.binding.root.setOnClickListener {
                onItemClickListener?.onClicked(realPosition, rincian)
            }
        } else if (holder is RincianRealisasiViewHolder) {
            bindItem(holder.binding, rincian)
            holder.binding.root.setOnClickListener {
                onItemClickListener?.onClicked(realPosition, rincian)
            }
        } else if (holder is ItemImageCardViewHolder) {
            bindItemImage(holder.binding, rincian)
            holder.binding.root.setOnClickListener {
                onItemClickListener?.onClicked(realPosition, rincian)
            }
        } else if (holder is RincianRealisasiCardViewHolder) {
            bindItem(holder.binding, rincian)
            holder.binding.root.setOnClickListener {
                onItemClickListener?.onClicked(realPosition, rincian)
            }
        }
    }

    /**
     * Shows only the first attachment that is not marked DELETE. At least one such attachment is
     * required, because an empty filtered list makes the [0] below throw.
     */
    private fun bindItemImage(
        binding: ItemLayoutRincianPengajuanImageBinding,
        rincianRealisasiKasbon: RincianRealisasiKasbon
    ) {
        binding.tvNamaBiaya.text = rincianRealisasiKasbon.namaItem
        binding.tvKategoriBiaya.text = rincianRealisasiKasbon.kategoriBiaya
        binding.tvBiayaRincian.text =
            RupiahFormatter.format(rincianRealisasiKasbon.total)
        val imageAttachmentRealisasiKasbon = rincianRealisasiKasbon.images.filter {
            it.action != Action.DELETE.toString()
        }
        val bitmap = ImageHelper.decodeBase64toBitmap(imageAttachmentRealisasiKasbon[0].image)
        binding.ivNota.setImageBitmap(bitmap)
    }

    private fun bindItem(
        binding: ItemLayoutRincianPengajuanBinding,
        rincianRealisasiKasbon: RincianRealisasiKasbon
    ) {
        binding.tvKategoriBiaya.text = rincianRealisasiKasbon.kategoriBiaya
        binding.tvNamaBiaya.text = rincianRealisasiKasbon.namaItem
        // Renders as the unit count, " X ", then the formatted unit price.
        binding.tvJumlahDanHargaSatuan.text =
            "${rincianRealisasiKasbon.jumlahUnit} X ${
                RupiahFormatter.format(rincianRealisasiKasbon.hargaSatuan)
            }"
        binding.tvTotalRincian.text =
            RupiahFormatter.format(rincianRealisasiKasbon.total)
    }

    /**
     * position is the row's index in data, which counts rows marked deleted, not its place on
     * screen.
     */
    interface OnItemClickListener {
        fun onClicked(position: Int, rincianRealisasiKasbon: RincianRealisasiKasbon)
    }

    class ItemImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemLayoutRincianPengajuanImageBinding =
            ItemLayoutRincianPengajuanImageBinding.bind(itemView)
    }

    class ItemImageCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The card layout wraps the plain one. Exposing the nested binding lets bindItemImage
         * serve both image holders.
         */
        val binding: ItemLayoutRincianPengajuanImageBinding =
            ItemRincianPengajuanImageBinding.bind(itemView).layout
    }

    class RincianRealisasiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemLayoutRincianPengajuanBinding =
            ItemLayoutRincianPengajuanBinding.bind(itemView)
    }

    class RincianRealisasiCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * As with the image card, the nested plain binding lets bindItem fill both the card and
         * the plain rows.
         */
        val binding: ItemLayoutRincianPengajuanBinding =
            ItemRincianPengajuanBinding.bind(itemView).layout
    }

}
