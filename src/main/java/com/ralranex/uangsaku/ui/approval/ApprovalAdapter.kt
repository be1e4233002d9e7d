/*
 * Feeds a RecyclerView with approval notes, showing either every note or only those with
 * statusAktif 1, depending on a toggle. The full list is kept in data, and getData filters it
 * again on each count and bind call, so getItemCount and onBindViewHolder agree as long as neither
 * data nor showAll changes between them. setDataApproval replaces the list and setShowAll switches
 * the filter, and both trigger a full refresh. Each row shows names, a formatted time, the note
 * and a status badge styled by status.
 */
package com.ralranex.uangsaku.ui.approval

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemApprovalBinding
import com.ralranex.uangsaku.model.CatatanApproval
import com.ralranex.uangsaku.utils.DateHelper

class ApprovalAdapter : RecyclerView.Adapter<ApprovalAdapter.ViewHolder>() {

    private val data: MutableList<CatatanApproval> = mutableListOf()
    private var showAll: Boolean = false

    /**
     * Builds a new filtered list on every call. For statusAktif values [1, 0, 1] with showAll
     * false, the visible list has two items in their original order.
     */
    private fun getData() = if (showAll) data else data.filter { it.statusAktif == 1 }

    fun setShowAll(show: Boolean) {
        // The whole list is refreshed because switching the filter can change both the size and
        // the positions of the visible items.
        showAll = show
        notifyDataSetChanged()
    }

    /**
     * Returns true when no note has statusAktif 0, which includes an empty list. It always reads
     * the full list, whatever showAll is.
     */
    fun isEmptyHistory(): Boolean = data.filter { it.statusAktif == 0 }.isEmpty()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemApprovalBinding.bind(itemView)

        fun bind(catatanApproval: CatatanApproval) {
            with(binding) {
                tvNamaApproval.text = catatanApproval.namaApproval
                tvNamaPegawai.text = catatanApproval.namaPegawai
                tvWaktuCatatanApproval.text = DateHelper.formatTime(catatanApproval.waktu)
                tvCatatan.text = catatanApproval.catatan
                // A status of 0 gives a rejected badge in red, and 1 gives an approved badge in
                // the primary colour. Any other value sets nothing, so a recycled row keeps the
                // badge it showed before.
                when (catatanApproval.status) {
                    0 -> {
                        tvStatus.text = itemView.context.getString(R.string.ditolak)
                        tvStatus.background = ResourcesCompat.getDrawable(
                            itemView.resources,
                            R.drawable.bg_status_approval_tolak,
                            null
                        )
                        tvStatus.setTextColor(
                            ResourcesCompat.getColor(
                                itemView.resources,
                                R.color.merah,
                                null
                            )
                        )
                    }
                    1 -> {
                        tvStatus.text = itemView.context.getString(R.string.disetujui)
                        tvStatus.background = ResourcesCompat.getDrawable(
                            itemView.resources,
                            R.drawable.bg_status_approval_setuju,
                            null
                        )
                        tvStatus.setTextColor(
                            ResourcesCompat.getColor(
                                itemView.resources,
                                R.color.colorPrimary,
                                null
                            )
                        )
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_approval, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = getData().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes the filtered list, the same one that getItemCount measures.
        holder.bind(getData()[position])
    }

    fun setDataApproval(listCatatan: List<CatatanApproval>) {
        // Replaces the contents of the same list instance. Calling clear on an empty list would
        // have no effect anyway.
        if (data.isNotEmpty()) data.clear()
        data.addAll(listCatatan)
        notifyDataSetChanged()
    }

}
