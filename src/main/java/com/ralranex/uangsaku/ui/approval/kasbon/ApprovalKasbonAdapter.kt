/*
 * Feeds a RecyclerView with kasbon rows for the approver whose id is given at construction, plus
 * an optional trailing loading row. All rows live in one nullable list: a Kasbon becomes an item
 * row and a null becomes the loading row. getItemViewType and onCreateViewHolder therefore pick
 * the layout from whether an entry is null. Callers append pages with addData, surround fetches
 * with showLoading and removeLoading, and reset with clear. Clicks on item rows go to the listener
 * given to setOnItemClickListener. ItemViewHolder colours the status badge by comparing the
 * kasbon's approval flow against idApproval.
 */
package com.ralranex.uangsaku.ui.approval.kasbon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemKasbonApprovalBinding
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.utils.DateHelper

class ApprovalKasbonAdapter(private val idApproval: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nulls come only from showLoading, since addData accepts only non-null Kasbon values.
     */
    private val data = ArrayList<Kasbon?>()
    /**
     * These view type codes are returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val VIEW_ITEM = 1
    private val VIEW_LOADING = 2

    /**
     * Appends rather than replaces, so a further page keeps the rows already shown;
     * notifyDataSetChanged then rebinds every row.
     */
    fun addData(data: List<Kasbon>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * True while a loading entry sits in the list; removeLoading checks it, so a call with no
     * pending loading row leaves the list untouched.
     */
    var isLoading = false

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds the null at the end and notifies only that position: with 10 kasbon rows, the loading
     * row lands at index 10.
     */
    fun showLoading() {
        isLoading = true
        data.add(null)
        notifyItemInserted(data.size - 1)
    }

    /**
     * Call before addData so the null is taken out before new rows are appended; otherwise the
     * loading row would sit ahead of them. remove(null) drops only the first null found.
     */
    fun removeLoading() {
        if (isLoading) {
            data.remove(null)
            isLoading = false
        }
    }

    /**
     * Any view type other than VIEW_ITEM gets the loading layout, which has nothing to bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            val layoutInflater = LayoutInflater.from(parent.context)
            ItemViewHolder(
                layoutInflater.inflate(R.layout.item_kasbon_approval, parent, false)
            )
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            LoadingViewHolder(layoutInflater.inflate(R.layout.load_state_view, parent, false))
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Only item holders are bound. The click listener reports the position passed to this bind
     * call together with that kasbon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val kasbon: Kasbon? = data[position]
            kasbon?.let {
                holder.bind(kasbon)
                holder.itemView.setOnClickListener {
                    this.onItemClickListener?.onClicked(position, kasbon)
                }
            }
        }
    }

    /**
     * For example, after showLoading on 3 rows, position 3 holds null and yields VIEW_LOADING,
     * while positions 0 to 2 yield VIEW_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position] == null) VIEW_LOADING else VIEW_ITEM
    }

    /**
     * While this is null, taps on rows do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClicked(position: Int, kasbon: Kasbon)
    }

    /**
     * Holders are reused across rows, so both branches of the status check set the badge and icon
     * visibility explicitly rather than relying on the previous state.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemKasbonApprovalBinding.bind(itemView)
        fun bind(kasbon: Kasbon) {
            binding.apply {
                tvTujuanPerjalanan.text = kasbon.tujuan
                tvDepartemenCabang.text = itemView.context.getString(
                    R.string.format_departemen_cabang,
                    kasbon.namaDepartment,
                    kasbon.namaCabang
                )

                tvTglMulaiSelesai.text =
                    itemView.context.getString(
                        R.string.format_tanggal_pelaksanan,
                        DateHelper.formatDateMin(
                            kasbon.tglMulai
                        ),
                        DateHelper.formatDateMin(kasbon.tglSelesai)
                    )

                /**
                 * STATUS KERJA / APPROVAL
                 */
                if (kasbon.statusPengajuan == 3) {
                    // statusPengajuan 3 hides both the badge and the type icon, so none of the
                    // badge or icon styling below is applied.
                    tvStatusApproval.visibility = View.GONE
                    iconType.visibility = View.GONE
                } else {
                    // a recycled view may have been hidden by a status 3 item; without an
                    // approvalFlow there is no status to show, so the badge stays hidden.
                    tvStatusApproval.visibility = if (kasbon.approvalFlow != null) View.VISIBLE else View.GONE
                    // The icon shows for every status other than 3. Its image and colours come
                    // from statusPencairan below, and a value other than 0 or 1 matches neither
                    // branch, leaving whatever the reused view last had.
                    iconType.visibility = View.VISIBLE
                    // Checks run in order: active equal to idApproval gives status_menunggu, else
                    // idApproval in approved gives status_setuju, else status_tolak. With
                    // idApproval 5: active 5 gives menunggu even if approved lists 5; active 7 and
                    // approved [5] gives setuju; active 7 and approved [2] gives tolak.
                    kasbon.approvalFlow?.let { approvalFlow ->
                        if (approvalFlow.active != null && approvalFlow.active == idApproval) {
                            tvStatusApproval.text = itemView.resources.getString(R.string.status_menunggu)
                            tvStatusApproval.background = ResourcesCompat.getDrawable(
                                itemView.resources,
                                R.drawable.bg_status_approval_belum_setuju,
                                null
                            )
                            tvStatusApproval.setTextColor(
                                ResourcesCompat.getColor(
                                    itemView.resources,
                                    R.color.kuning,
                                    null
                                )
                            )
                        } else if (approvalFlow.approved.contains(idApproval)) {
                            tvStatusApproval.text = itemView.resources.getString(R.string.status_setuju)
                            tvStatusApproval.background = ResourcesCompat.getDrawable(
                                itemView.resources,
                                R.drawable.bg_status_approval_setuju,
                                null
                            )
                            tvStatusApproval.setTextColor(
                                ResourcesCompat.getColor(itemView.resources, R.color.colorPrimary, null)
                            )
                        } else {
                            // Reached whenever active is null or differs from idApproval and
                            // approved does not contain idApproval.
                            tvStatusApproval.text = itemView.resources.getString(R.string.status_tolak)
                            tvStatusApproval.background = ResourcesCompat.getDrawable(
                                itemView.resources,
                                R.drawable.bg_status_approval_tolak,
                                null
                            )
                            tvStatusApproval.setTextColor(
                                ResourcesCompat.getColor(itemView.resources, R.color.merah, null)
                            )
                        }
                    }

                    // 0 = pengajuan kasbon, 1 = pelaporan kasbon
                    when (kasbon.statusPencairan) {
                        0 -> {
                            iconType.setImageResource(R.drawable.ic_pengajuan_kasbon)
                            iconType.setCircleBackgroundColor(
                                ResourcesCompat.getColor(
                                    itemView.resources,
                                    R.color.colorPrimary_transparan,
                                    null
                                )
                            )

                            iconType.setBorderColor(
                                ResourcesCompat.getColor(
                                    itemView.resources,
                                    R.color.colorPrimary,
                                    null
                                )
                            )
                        }
                        1 -> {
                            iconType.setImageResource(R.drawable.ic_laporan_kasbon)
                            iconType.setCircleBackgroundColor(
                                ResourcesCompat.getColor(
                                    itemView.resources,
                                    R.color.merah_transparan,
                                    null
                                )
                            )

                            iconType.setBorderColor(
                                ResourcesCompat.getColor(
                                    itemView.resources,
                                    R.color.merah,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the inflated load_state_view; onBindViewHolder skips it because it is not an
     * ItemViewHolder.
     */
    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
