/*
 * Shows reimburse requests for one approver in a RecyclerView, where a null entry stands for a
 * loading row during paging. Pages are appended with addData, showLoading adds the placeholder and
 * removeLoading takes it out. getItemViewType picks the row layout from whether the entry is null.
 * Each item row gets a status badge worked out by comparing the request's approval flow with the
 * idApproval given to the constructor. Clicks go to a single optional listener.
 */
package com.ralranex.uangsaku.ui.approval.reimburse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemReimburseApprovalBinding
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.utils.DateHelper

class ApprovalReimburseAdapter(private val idApproval: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public, so callers can check whether a loading row is currently in the list.
     */
    var isLoading: Boolean = false

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Null entries mark loading rows, and every other entry is a Reimburse shown as an item row.
     */
    private val data = arrayListOf<Reimburse?>()

    private val VIEW_ITEM = 1
    private val VIEW_LOADING = 2

    /**
     * Appends after whatever is already there, including a loading null. Call removeLoading first,
     * or the null ends up in the middle of the list.
     */
    fun addData(data: List<Reimburse>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun showLoading() {
        isLoading = true
        // Each call adds another null, and removeLoading takes out only the first one.
        data.add(null)
        notifyItemInserted(data.size - 1)
    }

    fun removeLoading() {
        if (isLoading) {
            // No notify call follows. The row leaves the screen only when a later addData or clear
            // calls notifyDataSetChanged.
            data.remove(null)
            isLoading = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return if (viewType == VIEW_ITEM) {
            view = LayoutInflater.from(parent.context).inflate(R.layout.item_reimburse_approval, parent, false)
            ItemViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context).inflate(R.layout.load_state_view, parent, false)
            LoadingViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                data[position]?.let { item ->
                    holder.bind(item)
                    holder.itemView.setOnClickListener {
                        // With no listener set, a click does nothing.
                        onItemClickListener?.onClicked(position, item)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with two items and a loading row, position 2 holds null and gets VIEW_LOADING.
        return if (data[position] == null) VIEW_LOADING else VIEW_ITEM
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemReimburseApprovalBinding.bind(itemView)

        fun bind(reimburse: Reimburse) {
            binding.apply {
                tvTujuanPerjalanan.text = reimburse.tujuan
                tvDepartemenCabang.text = "${reimburse.namaDepartment} , ${reimburse.namaCabang}"
                tvTglMulaiSelesai.text = "${DateHelper.formatDateMin(reimburse.tglMulai)} - ${DateHelper.formatDateMin(reimburse.tglSelesai)}"
                // A statusPencairan of 1 hides the badge, and any other value shows one of three
                // states.
                if (reimburse.statusPencairan == 1) {
                    tvStatusApproval.visibility = View.GONE
                } else {
                    // a recycled view may have been hidden by a disbursed item
                    tvStatusApproval.visibility = View.VISIBLE
                    // The badge reads Menunggu when this approver is the active step and Disetujui
                    // when it is listed in approved. Every other case reads Ditolak, including
                    // approvers not reached yet. Example: with active 5, approved [1, 2] and
                    // idApproval 3, the badge reads Ditolak.
                    if (reimburse.approvalFlow.active != null && reimburse.approvalFlow.active == idApproval) {
                        tvStatusApproval.text = "Menunggu"
                        tvStatusApproval.background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.bg_status_approval_belum_setuju, null)
                        tvStatusApproval.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.kuning, null))
                    } else if (reimburse.approvalFlow.approved.contains(idApproval)) {
                        tvStatusApproval.text = "Disetujui"
                        tvStatusApproval.background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.bg_status_approval_setuju, null)
                        tvStatusApproval.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.colorPrimary, null))
                    } else {
                        tvStatusApproval.text = "Ditolak"
                        tvStatusApproval.background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.bg_status_approval_tolak, null)
                        tvStatusApproval.setTextColor(ResourcesCompat.getColor(itemView.resources, R.color.merah, null))
                    }
                }
            }
        }
    }

    class LoadingViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview)

    interface OnItemClickListener {

        fun onClicked(position: Int, reimburse: Reimburse)
    }

}
