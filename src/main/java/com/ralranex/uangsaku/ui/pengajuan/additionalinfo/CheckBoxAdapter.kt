/*
 * RecyclerView adapter that renders one checkbox per option string and tracks which options are
 * ticked. data holds the options and dataChecked the ticked values. The inner ViewHolder reads and
 * edits dataChecked directly, and each user toggle reports the whole ticked list to the listener
 * if one is set. setForm does not redraw, so it should run before setData, whose refresh then
 * shows the preset ticks.
 */
package com.ralranex.uangsaku.ui.pengajuan.additionalinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemInputCheckboxBinding

class CheckBoxAdapter : RecyclerView.Adapter<CheckBoxAdapter.ViewHolder>() {
    private val data = ArrayList<String>()
    /**
     * Ticked values match options by string equality, so two options with the same text share one
     * ticked state.
     */
    private val dataChecked = ArrayList<String>()
    private var onCheckboxChangeListener: OnCheckboxChangeListener? = null

    fun setData(data: List<String>) {
        if (this.data.isNotEmpty()) {
            this.data.clear()
        }

        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setForm(data: List<String>) {
        if (dataChecked.isNotEmpty()) {
            dataChecked.clear()
        }
        dataChecked.addAll(data)
    }

    fun setOnCheckboxChangeListener(onCheckboxChangeListener: OnCheckboxChangeListener) {
        this@CheckBoxAdapter.onCheckboxChangeListener = onCheckboxChangeListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_input_checkbox, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemInputCheckboxBinding.bind(itemView)

        fun bind(value: String) {
            binding.inputCheckbox.text = value
            // A recycled view still carries the listener and state of its previous item
            binding.inputCheckbox.setOnCheckedChangeListener(null)
            // The state is restored before the listener is attached, so showing a row never
            // triggers a callback.
            binding.inputCheckbox.isChecked = dataChecked.contains(value)

            binding.inputCheckbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    dataChecked.add(value)
                } else {
                    dataChecked.remove(value)
                }

                // This passes the adapter's own list, not a snapshot, so later toggles change what
                // the receiver holds.
                onCheckboxChangeListener?.onCheckboxChanged(dataChecked)
            }
        }
    }

    interface OnCheckboxChangeListener {
        fun onCheckboxChanged(data: List<String>)
    }
}
