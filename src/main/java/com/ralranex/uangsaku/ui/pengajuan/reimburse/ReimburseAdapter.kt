/*
 * Shows a paged list of reimburse requests in which a null entry stands for a loading footer row.
 * `addData` appends a page, `showLoading` appends the null placeholder and sets `isLoading`, and
 * `removeLoading` takes it out again. `getItemViewType` picks the loading layout for the null
 * entry and the item layout for every other entry. Clicks on item rows hand the `Reimburse` to the
 * listener.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemPengajuanBinding
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.utils.DateHelper

class ReimburseAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onClickListener: OnClickListener? = null
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * True between `showLoading` and `removeLoading`. `removeLoading` does nothing while it is
     * false.
     */
    var isLoading = false
    private val listPengajuanReimburse = arrayListOf<Reimburse?>()
    fun addData(data: List<Reimburse>) {
        listPengajuanReimburse.addAll(data)
        notifyDataSetChanged()
    }

    fun showLoading() {
        isLoading = true
        // The null entry makes `getItemViewType` return `VIEW_LOADING` at this last position.
        listPengajuanReimburse.add(null)
        notifyItemInserted(listPengajuanReimburse.size-1)
    }

    fun removeLoading() {
        if (isLoading) {
            // Removes only the first null entry. If `addData` runs while the placeholder is still
            // present, the new rows land after it, so the footer ends up mid-list unless this runs
            // first.
            listPengajuanReimburse.remove(null)
            isLoading = false
        }
    }

    fun clear() {
        listPengajuanReimburse.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than `VIEW_ITEM` gets the loading layout.
        if (viewType == VIEW_ITEM) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pengajuan, parent, false)
            viewHolder = ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.load_state_view, parent, false)
            viewHolder = LoadingViewHolder(view)
        }
        return viewHolder
    }

    /**
     * These are instance properties set at construction, so `onCreateViewHolder` can use them even
     * though they are declared after it.
     */
    private val VIEW_ITEM = 1
    private val VIEW_LOADING = 2
    override fun getItemViewType(position: Int): Int {
        return if (listPengajuanReimburse[position] == null){
            VIEW_LOADING
        } else VIEW_ITEM
    }

    override fun getItemCount(): Int {
        return listPengajuanReimburse.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder){
            val reimburse = listPengajuanReimburse[position]
            // `getItemViewType` gives item holders only to non-null positions, so this check just
            // guards the nullable list type.
            if (reimburse != null) {
                holder.bind(reimburse)
                // The listener is read when the click happens, so one set after binding still
                // receives the click.
                holder.itemView.setOnClickListener {
                    onClickListener?.onClick(reimburse)
                }
            }
        }
    }

    class ItemViewHolder(itemview: View): RecyclerView.ViewHolder(itemview){
        val binding = ItemPengajuanBinding.bind(itemview)

        fun bind(reimburse: Reimburse){
            binding.tvTujuan.text = reimburse.tujuan
            binding.tvTanggal.text = DateHelper.formatDate(reimburse.tglPengajuan)
            // When statusPencairan is 1 the status view is hidden. Any other value shows
            // statusApproval again, also on a recycled row.
            if (reimburse.statusPencairan != 1){
                binding.tvStatus.text = reimburse.statusApproval
                binding.tvStatus.visibility = View.VISIBLE
            } else{
                binding.tvStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Has nothing to bind. `onBindViewHolder` skips it.
     */
    class LoadingViewHolder(itemview: View): RecyclerView.ViewHolder(itemview)

    interface OnClickListener{
        fun onClick(reimburse: Reimburse)
    }
}
