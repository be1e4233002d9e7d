/*
 * Bottom sheet that collects an optional start and end date and reports both when saved. Each text
 * field opens a DatePickerFragment seeded from tglMulai and tglSelesai. A picked date updates both
 * the stored string and the field's formatted text. Only the save button calls the listener and
 * then dismisses the sheet; with no listener set, it just dismisses.
 */
package com.ralranex.uangsaku.ui.pengajuan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.FilterDateBinding
import com.ralranex.uangsaku.ui.dialog.DatePickerFragment
import com.ralranex.uangsaku.utils.DateHelper

class DateSheetFilter: BottomSheetDialogFragment() {
    private lateinit var binding: FilterDateBinding
    private var onClickListener: OnClickListener? = null

    /**
     * These hold the raw strings from the picker, while the fields display DateHelper.formatDate
     * of them.
     */
    var tglMulai: String? = null
    var tglSelesai: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.filter_date, container, false)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FilterDateBinding.bind(view)
        this.binding = binding

        binding.etTglMulai.setOnClickListener {
            // The start picker receives the end date as its third argument and null as its second;
            // the end picker swaps these, so each picker sees the opposite end of the range.
            val dialog = DatePickerFragment(tglMulai, null, tglSelesai)
            dialog.setOnClickListener(object : DatePickerFragment.OnClickListener {
                override fun onSaveClicked(date: String) {
                    tglMulai = date
                    binding.etTglMulai.setText(DateHelper.formatDate(date))
                }
            })
            dialog.show(childFragmentManager, "start")
        }

        binding.etTglSelesai.setOnClickListener {
            val dialog = DatePickerFragment(tglSelesai, tglMulai, null)
            dialog.setOnClickListener(object : DatePickerFragment.OnClickListener {
                override fun onSaveClicked(date: String) {
                    tglSelesai = date
                    binding.etTglSelesai.setText(DateHelper.formatDate(date))
                }
            })
            dialog.show(childFragmentManager, "end")
        }

        // Reset clears only local state, and the listener sees two nulls at the next save.
        binding.btnReset.setOnClickListener {
            tglMulai = null
            tglSelesai = null
            binding.etTglMulai.text?.clear()
            binding.etTglSelesai.text?.clear()
        }

        // Either date may be null if it was never picked or was reset.
        binding.btnSimpan.setOnClickListener {
            onClickListener?.onSaveClicked(tglMulai, tglSelesai)
            dismiss()
        }
    }

    interface OnClickListener {
        fun onSaveClicked(startDate: String?, endDate: String?)
    }
}
