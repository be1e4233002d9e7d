/*
 * Shows a paged list of Kasbon records in a RecyclerView, where a null entry in the backing list
 * stands for a loading row. Callers append pages with addData and wrap each fetch with showLoading
 * and removeLoading, while isLoading() exposes the flag those two set. getItemViewType turns null
 * into the loading layout and any record into the item layout. onBindViewHolder fills only item
 * rows and passes taps to the registered OnClickListener.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemPengajuanBinding
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.utils.DateHelper

class KasbonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds records and at most one null from showLoading; getItemCount counts the null too.
     */
    private val listPengajuanKasbon = ArrayList<Kasbon?>()
    /**
     * Set by showLoading, cleared by removeLoading; setLoading changes only this flag, never the
     * list.
     */
    private var isLoading = false
    /**
     * Both codes come back from getItemViewType and are checked in onCreateViewHolder.
     */
    private val VIEW_ITEM = 1
    private val VIEW_LOADING = 2

    private var onClickListener: OnClickListener? = null

    fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * With the flag set this way and no null in the list, removeLoading gets -1 from indexOf,
     * remove returns false, no notify is sent, and the flag is cleared.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * New records go after every existing entry, including a loading null that is still present,
     * and all rows are redrawn.
     */
    fun addData(data: List<Kasbon>) {
        listPengajuanKasbon.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * With 10 records the null lands at index 10, so notifyItemInserted(10) adds the loading row
     * at the bottom.
     */
    fun showLoading() {
        isLoading = true
        listPengajuanKasbon.add(null)
        notifyItemInserted(listPengajuanKasbon.size - 1)
    }

    fun removeLoading() {
        // Guarded by isLoading, so calling it again removes no entry; remove(null) drops only the
        // first null, and the list is told which position went.
        if (isLoading) {
            val position = listPengajuanKasbon.indexOf(null)
            if (listPengajuanKasbon.remove(null)) notifyItemRemoved(position)
            isLoading = false
        }
    }

    /**
     * Drops the loading null too, but isLoading stays as it was.
     */
    fun clear() {
        listPengajuanKasbon.clear()
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (listPengajuanKasbon[position] == null) VIEW_LOADING else VIEW_ITEM
    }

    override fun getItemCount(): Int {
        return listPengajuanKasbon.size
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_pengajuan, parent, false)
            ItemViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.load_state_view, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // A loading row never reaches here as an ItemViewHolder, but the list type is
            // nullable, so the let is still needed.
            listPengajuanKasbon[position]?.let { kasbon ->
                holder.bind(kasbon)
                // Set on every bind, so a recycled row reports the record it shows now; the
                // listener is read at tap time, so one set later still applies.
                holder.itemView.setOnClickListener {
                    onClickListener?.onClick(kasbon)
                }
            }
        }
    }

    class ItemViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val binding = ItemPengajuanBinding.bind(itemView)

        fun bind(kasbon: Kasbon) {
            with(binding) {
                tvTujuan.text = kasbon.tujuan
                tvTanggal.text = DateHelper.formatDate(kasbon.tglPengajuan)
                // A statusPengajuan of 3 hides the status label; any other value shows the
                // statusApproval text.
                if (kasbon.statusPengajuan != 3) {
                    tvStatus.text = kasbon.statusApproval
                    tvStatus.visibility = View.VISIBLE
                } else {
                    tvStatus.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Carries no data, and onBindViewHolder leaves it untouched.
     */
    class LoadingViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    interface OnClickListener {
        fun onClick(kasbon: Kasbon)
    }
}
