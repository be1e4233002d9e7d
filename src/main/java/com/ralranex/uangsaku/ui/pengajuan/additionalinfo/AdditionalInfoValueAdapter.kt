/*
 * RecyclerView adapter that shows read-only label and value pairs from AdditionalInfoValue items,
 * one row each. setData swaps in a new list and redraws every row. Each ViewHolder binds its row
 * from the item at its position.
 */
package com.ralranex.uangsaku.ui.pengajuan.additionalinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemAdditionalInfoValueBinding
import com.ralranex.uangsaku.model.AdditionalInfoValue

class AdditionalInfoValueAdapter : RecyclerView.Adapter<AdditionalInfoValueAdapter.ViewHolder> () {
    /**
     * The adapter keeps its own list, so later changes to the caller's list do not reach it.
     */
    private val data = ArrayList<AdditionalInfoValue>()

    fun setData(data: List<AdditionalInfoValue>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_info_value, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemAdditionalInfoValueBinding.bind(itemView)
        fun bind(additionalInfo: AdditionalInfoValue) {
            binding.tvLabel.text = additionalInfo.label
            val value = additionalInfo.value
            // A list value is joined, so ["A", "B"] becomes "A, B"; any other value uses its
            // toString.
            if (value is List<*>) {
                binding.tvValue.text = value.joinToString(", ")
            } else {
                binding. tvValue.text = value.toString()
            }
        }
    }
}
