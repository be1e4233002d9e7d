/*
 * Wraps the platform date picker as a dialog fragment that opens on a given date, limits the
 * choice to an optional range and reports the picked date to a listener. The secondary constructor
 * stores the three date strings in the arguments. onCreateDialog parses them with
 * DateHelper.formatDateToCalendar. onDateSet turns the selection back into a string for the
 * listener.
 */
package com.ralranex.uangsaku.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment

import com.ralranex.uangsaku.utils.DateHelper

import java.util.Calendar

class DatePickerFragment() : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var onClickListener: OnClickListener? = null

    // The dates travel in the arguments, which the framework restores when it recreates the picker.
    constructor(currentDate: String?, minDate: String?, maxDate: String?) : this() {
        arguments = Bundle().apply {
            putString("currentDate", currentDate)
            putString("minDate", minDate)
            putString("maxDate", maxDate)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currentDate = arguments?.getString("currentDate")
        val minDate = arguments?.getString("minDate")
        val maxDate = arguments?.getString("maxDate")
        // With no currentDate, the picker opens on the current day.
        val calendar = if (currentDate != null) DateHelper.formatDateToCalendar(currentDate) else Calendar.getInstance()

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(requireContext(), this, year, month, day).apply {
            if (minDate != null) {
                // Each bound is applied only when given, so a null leaves that side of the range
                // open.
                datePicker.minDate = DateHelper.formatDateToCalendar(minDate).timeInMillis
            }

            if (maxDate != null) {
                datePicker.maxDate = DateHelper.formatDateToCalendar(maxDate).timeInMillis
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Nothing is reported if no listener was set.
        onClickListener?.onSaveClicked(
            "$year-${month+1}-$dayOfMonth")
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onSaveClicked(date: String)
    }
}
