/*
 * Lists approval menu entries, each showing a name, an icon chosen by id and a badge with the
 * number of pending submissions. The host supplies the entries through setDataMenuApproval and a
 * handler through setOnClickListener. Each bind attaches a click handler that passes that row's
 * Approval to whichever listener is set when the click happens. Until a listener is set, clicks do
 * nothing.
 */
package com.ralranex.uangsaku.ui.approval

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemMenuApprovalBinding
import com.ralranex.uangsaku.model.Approval

class ApprovalMenuAdapter : RecyclerView.Adapter<ApprovalMenuAdapter.ViewHolder>() {

    private val data: MutableList<Approval> = mutableListOf()
    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_menu_approval, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val approval = data[position]
        holder.bind(approval)
        // The lambda captures this row's Approval and reads onClickListener only at click time, so
        // a listener set after binding still receives the click.
        holder.itemView.setOnClickListener { onClickListener?.onClicked(approval) }
    }

    fun setDataMenuApproval(approval: List<Approval>) {
        // Replaces the contents of the same list instance and then redraws every row.
        if (data.isNotEmpty()) data.clear()
        data.addAll(approval)
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onClicked(approval: Approval)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemMenuApprovalBinding.bind(itemView)

        fun bind(approval: Approval) {
            with(binding) {
                tvNamaApproval.text = approval.nama
                // Ids 1 to 4 map to fixed icons. Other ids set no image, so a recycled row keeps
                // its previous icon.
                when (approval.id) {
                    1 -> ivApproval.setImageResource(R.drawable.ic_approval_korcab)
                    2 -> ivApproval.setImageResource(R.drawable.ic_approval_spv)
                    3 -> ivApproval.setImageResource(R.drawable.ic_approval_keuangan)
                    4 -> ivApproval.setImageResource(R.drawable.ic_approval_direktur)
                }
                // Null counts are treated as zero. For example, kasbonCount 2 and reimburseCount
                // null give 2, which is shown through the format string. A total of 0 hides the
                // badge.
                val jumlahPengajuan = (approval.kasbonCount ?: 0) + (approval.reimburseCount ?: 0)
                if (jumlahPengajuan != 0) {
                    tvJumlahPengajuan.visibility = View.VISIBLE
                    tvJumlahPengajuan.text = itemView.context.getString(
                        R.string.format_jumlah_pengajuan_approval,
                        jumlahPengajuan
                    )
                } else {
                    tvJumlahPengajuan.visibility = View.GONE
                }
            }
        }

    }

}
