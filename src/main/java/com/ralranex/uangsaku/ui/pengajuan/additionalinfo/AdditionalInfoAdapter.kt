/*
 * Shows a dynamic form in a RecyclerView, one row per AdditionalInfo entry, and collects the
 * answers into AdditionalInfoValue objects held in a list parallel to the form. getItemViewType
 * maps each entry's type string to a Type ordinal, and onCreateViewHolder turns it back into a
 * Type and builds a holder wired to a matching listener. bind then pushes the stored value into
 * the widget and points that listener at the row's index. The listeners write user edits straight
 * back into the value list by that index, so both lists must keep the same length and order.
 * Callers set the form, may load saved values, check validateForm, and then read the answers with
 * getFormValue.
 */
package com.ralranex.uangsaku.ui.pengajuan.additionalinfo

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ItemInputDateBinding
import com.ralranex.uangsaku.databinding.ItemInputMultipleSelectionBinding
import com.ralranex.uangsaku.databinding.ItemInputNumberBinding
import com.ralranex.uangsaku.databinding.ItemInputSingleSelectionBinding
import com.ralranex.uangsaku.databinding.ItemInputSwitchBinding
import com.ralranex.uangsaku.databinding.ItemInputTextAreaBinding
import com.ralranex.uangsaku.databinding.ItemInputTextBinding
import com.ralranex.uangsaku.model.AdditionalInfo
import com.ralranex.uangsaku.model.AdditionalInfoValue
import com.ralranex.uangsaku.ui.dialog.DatePickerFragment
import com.ralranex.uangsaku.ui.pengajuan.additionalinfo.AdditionalInfoAdapter.Type.*
import com.ralranex.uangsaku.utils.DateHelper

/**
 * The FragmentManager is used only by DateListener to show the date picker dialog.
 */
class AdditionalInfoAdapter(private val fm: FragmentManager) :
    RecyclerView.Adapter<AdditionalInfoAdapter.ViewHolder>() {

    /**
     * Form definitions and their values are parallel lists: index i of additionalInfoValue holds
     * the answer for index i of additionalInfoForm, and bind, the listeners and validateForm all
     * rely on that pairing.
     */
    private val additionalInfoForm: ArrayList<AdditionalInfo> = arrayListOf()
    private val additionalInfoValue: ArrayList<AdditionalInfoValue> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setAdditionalInfoForm(data: List<AdditionalInfo>) {
        // The old form is replaced outright. Existing values whose label is in the new form are
        // kept, so values loaded through setFormValue before or after this call survive.
        if (additionalInfoForm.isNotEmpty()) {
            additionalInfoForm.clear()
        }

        // Example: old values [A=1, B=2] with a new form [B, C] give [B=2, C=null]. The existing B
        // object is reused as is rather than rebuilt.
        additionalInfoForm.addAll(data)

        // One value per field of the new form, seeded as label plus null where none exists yet.
        val values = data.map { form ->
            additionalInfoValue.find { it.label == form.nama } ?: AdditionalInfoValue(form.nama, null)
        }
        additionalInfoValue.clear()
        additionalInfoValue.addAll(values)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFormValue(values: List<AdditionalInfoValue>) {
        // When no form has been set yet, the given list is taken in its own order. Rows are read
        // by index, so that order has to match the form that comes later.
        if (additionalInfoValue.isEmpty()) {
            additionalInfoValue.addAll(values)
        } else {
            // Otherwise values are matched only at the same index. Example: stored [X, Y] and
            // incoming [X=5, Z=7] update X and skip Z, because Y and Z differ. An incoming list
            // longer than the stored one runs past its end.
            for (i in values.indices) {
                if (additionalInfoValue[i].label == values[i].label) {
                    additionalInfoValue[i].value = values[i].value
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes the caller makes to it also
     * change what the rows show and what validateForm sees.
     */
    fun getFormValue(): ArrayList<AdditionalInfoValue> = additionalInfoValue

    enum class Type {
        TEXT_INPUT,
        TEXT_AREA,
        NUMBER,
        SWITCH,
        DATE,
        SINGLE_SELECTION,
        MULTIPLE_SELECTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reverses getItemViewType, which returns a Type ordinal, so the enum order is part of
        // that contract.
        val type = Type.values()[viewType]

        return when (type) {
            TEXT_INPUT -> {
                val view = inflater.inflate(R.layout.item_input_text, parent, false)
                // Each holder gets its own listener instance, and Kotlin picks the ViewHolder
                // constructor from the listener's static type. The three text types share
                // TextListener and its constructor.
                ViewHolder(view, TEXT_INPUT, TextListener())
            }
            TEXT_AREA -> {
                val view = inflater.inflate(R.layout.item_input_text_area, parent, false)
                ViewHolder(view, TEXT_AREA, TextListener())
            }
            NUMBER -> {
                val view = inflater.inflate(R.layout.item_input_number, parent, false)
                ViewHolder(view, NUMBER, TextListener())
            }
            SWITCH -> {
                val view = inflater.inflate(R.layout.item_input_switch, parent, false)
                ViewHolder(view, SWITCH, SwitchListener())
            }
            DATE -> {
                val view = inflater.inflate(R.layout.item_input_date, parent, false)
                ViewHolder(view, DATE, DateListener())
            }
            SINGLE_SELECTION -> {
                val view = inflater.inflate(R.layout.item_input_single_selection, parent, false)
                ViewHolder(view, SINGLE_SELECTION, SingleSelectionListener())
            }
            MULTIPLE_SELECTION -> {
                val view = inflater.inflate(R.layout.item_input_multiple_selection, parent, false)
                ViewHolder(view, MULTIPLE_SELECTION, MultipleSelectionListener())
            }
        }
    }

    /**
     * The row count comes from the form only. The value list is indexed by the same positions
     * without a separate bound.
     */
    override fun getItemCount(): Int = additionalInfoForm.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = additionalInfoValue[position]
        val form = additionalInfoForm[position]
        holder.bind(position, value, form)
    }

    override fun getItemViewType(position: Int): Int {
        // Unknown or unrecognised type strings fall back to a plain text row. Example: "Switch"
        // returns SWITCH.ordinal, which onCreateViewHolder maps back to SWITCH.
        return when (additionalInfoForm[position].type) {
            "Number" -> NUMBER.ordinal
            "Text Input" -> TEXT_INPUT.ordinal
            "Switch" -> SWITCH.ordinal
            "Single Selection" -> SINGLE_SELECTION.ordinal
            "Date" -> DATE.ordinal
            "Text Area" -> TEXT_AREA.ordinal
            "Multiple Selection" -> MULTIPLE_SELECTION.ordinal

            else -> TEXT_INPUT.ordinal
        }
    }

    /**
     * Null, a cleared text field ("") and unticking every box (an empty list) count as missing. An
     * unchecked switch stores false, and that passes.
     */
    fun validateForm(): Boolean {
        var result = true

        // Every field is checked with no early exit. A single missing mandatory field makes the
        // result false.
        for (i in 0 until additionalInfoForm.size) {
            if (additionalInfoForm[i].mandatory) {
                val value = additionalInfoValue[i].value
                if (value == null || value == "" || value is List<*> && value.isEmpty()) {
                    result = false
                }
            }
        }
        return result
    }

    /**
     * Only the binding for the holder's own type is set. The other bindings stay null, and the
     * lateinit listeners other than the matching one are never assigned, so bind must branch on
     * type before touching them.
     */
    inner class ViewHolder : RecyclerView.ViewHolder {
        private var itemInputTextBinding: ItemInputTextBinding? = null
        private var itemInputNumberBinding: ItemInputNumberBinding? = null
        private var itemInputTextAreaBinding: ItemInputTextAreaBinding? = null
        private var itemInputDateBinding: ItemInputDateBinding? = null
        private var itemInputSingleSelectionBinding: ItemInputSingleSelectionBinding? = null
        private var itemInputSwitchBinding: ItemInputSwitchBinding? = null
        private var itemInputMultipleSelectionBinding: ItemInputMultipleSelectionBinding? = null
        private lateinit var checkBoxAdapter: CheckBoxAdapter

        private lateinit var textListener: TextListener
        private lateinit var switchListener: SwitchListener
        private lateinit var dateListener: DateListener
        private lateinit var singleSelectionListener: SingleSelectionListener
        private lateinit var multipleSelectionListener: MultipleSelectionListener
        private lateinit var type: Type

        constructor(itemView: View, type: Type, textListener: TextListener) : super(itemView) {
            this.textListener = textListener
            this.type = type

            // Text, text area and number rows attach the same TextWatcher once here. A bind only
            // retargets it through updatePosition and never adds another watcher.
            when (type) {
                TEXT_INPUT -> {
                    itemInputTextBinding = ItemInputTextBinding.bind(itemView)
                    itemInputTextBinding?.etInputText?.addTextChangedListener(textListener)
                }
                TEXT_AREA -> {
                    itemInputTextAreaBinding = ItemInputTextAreaBinding.bind(itemView)
                    itemInputTextAreaBinding?.etInputTextArea?.addTextChangedListener(textListener)
                }
                NUMBER -> {
                    itemInputNumberBinding = ItemInputNumberBinding.bind(itemView)
                    itemInputNumberBinding?.etInputNumber?.addTextChangedListener(textListener)
                }
                else -> {
                    // other types are created through their own constructors
                }
            }
        }

        constructor(itemView: View, type: Type, switchListener: SwitchListener) : super(itemView) {
            this.switchListener = switchListener
            this.type = type

            itemInputSwitchBinding = ItemInputSwitchBinding.bind(itemView)
            itemInputSwitchBinding?.inputSwitch?.setOnCheckedChangeListener(switchListener)
        }

        constructor(itemView: View, type: Type, dateListener: DateListener) : super(itemView) {
            this.dateListener = dateListener
            this.type = type

            itemInputDateBinding = ItemInputDateBinding.bind(itemView)
            // A click opens the picker instead of typing. The stored value changes only when the
            // picker reports a save.
            itemInputDateBinding?.etInputDate?.setOnClickListener {
                dateListener.showDatePicker()
            }
        }

        constructor(
            itemView: View,
            type: Type,
            singleSelectionListener: SingleSelectionListener
        ) : super(itemView) {
            this.singleSelectionListener = singleSelectionListener
            this.type = type

            itemInputSingleSelectionBinding = ItemInputSingleSelectionBinding.bind(itemView)
            itemInputSingleSelectionBinding?.actInputSingleSelection?.onItemClickListener =
                singleSelectionListener

        }

        constructor(
            itemView: View,
            type: Type,
            multipleSelectionListener: MultipleSelectionListener
        ) : super(itemView) {
            this.multipleSelectionListener = multipleSelectionListener
            this.type = type

            itemInputMultipleSelectionBinding = ItemInputMultipleSelectionBinding.bind(itemView)
            // Each multiple-selection row owns a nested list of checkboxes with its own
            // CheckBoxAdapter. The checkbox changes are reported through
            // multipleSelectionListener.
            checkBoxAdapter = CheckBoxAdapter()
            itemInputMultipleSelectionBinding?.rvMultipleSelection?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = checkBoxAdapter
            }
            checkBoxAdapter.setOnCheckboxChangeListener(multipleSelectionListener)
        }

        fun bind(position: Int, value: AdditionalInfoValue, form: AdditionalInfo) {
            itemView.apply {
                when (type) {
                    TEXT_INPUT -> {
                        // The listener must be retargeted before setText. setText fires
                        // onTextChanged, and otherwise the recycled watcher would write this row's
                        // text into the slot of the row bound previously.
                        textListener.updatePosition(position)
                        itemInputTextBinding?.apply {
                            if (value.value != null) {
                                etInputText.setText(value.value as String)
                            } else {
                                // Clearing fires onTextChanged, which stores ""; the value stays null.
                                etInputText.text = null
                                value.value = null
                            }
                            // The hint is set on every bind because recycled holders still carry
                            // the previous row's placeholder.
                            tilInputText.hint = form.placeholder
                        }
                    }
                    TEXT_AREA -> {
                        textListener.updatePosition(position)
                        itemInputTextAreaBinding?.apply {
                            if (value.value != null) {
                                etInputTextArea.setText(value.value as String)
                            } else {
                                etInputTextArea.text = null
                                value.value = null
                            }
                            tilInputTextArea.hint = form.placeholder
                        }

                    }
                    NUMBER -> {
                        textListener.updatePosition(position)
                        itemInputNumberBinding?.apply {
                            if (value.value != null) {
                                etInputNumber.setText(value.value as String)
                            } else {
                                etInputNumber.text = null
                                value.value = null
                            }
                            tilInputNumber.hint = form.placeholder
                        }

                    }
                    // Setting isChecked below fires onCheckedChanged when the state flips, so the
                    // position is updated first.
                    SWITCH -> {
                        switchListener.updatePosition(position)
                        itemInputSwitchBinding?.inputSwitch?.apply {
                            if (value.value != null) {
                                isChecked = value.value as Boolean
                            } else {
                                // If a recycled switch was checked, unchecking it stores false
                                // through the listener. The next line restores null so an
                                // untouched switch stays unset instead of counting as answered.
                                isChecked = false
                                value.value = null
                            }
                            text = form.placeholder
                        }
                    }
                    DATE -> {
                        itemInputDateBinding?.apply {
                            // The date listener also takes the EditText so that onSaveClicked can
                            // show the formatted date in this row's field.
                            dateListener.updatePosition(position, etInputDate)
                            if (value.value != null) {
                                // The stored value is the raw string from the picker and only its
                                // formatted form is shown. The field has no text watcher, so
                                // showing text here never changes the value.
                                etInputDate.setText(DateHelper.formatDate(value.value as String))
                            } else {
                                etInputDate.text = null
                            }
                            tilInputDate.hint = form.placeholder
                        }
                    }
                    SINGLE_SELECTION -> {
                        singleSelectionListener.updatePosition(position)
                        itemInputSingleSelectionBinding?.apply {
                            if (form.source != null) {
                                // Without a source the previous adapter of a recycled view stays
                                // attached.
                                actInputSingleSelection.setAdapter(
                                    ArrayAdapter(
                                        itemView.context,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        form.source
                                    )
                                )
                            }

                            if (value.value != null) {
                                // Passing false as the filter argument sets the text without
                                // filtering the dropdown, so binding does not pop up the
                                // suggestion list.
                                actInputSingleSelection.setText(value.value as String, false)
                            } else {
                                actInputSingleSelection.setText(null, false)
                            }
                            tilInputSingleSelection.hint = form.placeholder
                        }
                    }
                    MULTIPLE_SELECTION -> {
                        multipleSelectionListener.updatePosition(position)
                        if (form.source != null) {
                            // setData runs before setForm so that the checked state is applied
                            // against this row's options.
                            checkBoxAdapter.setData(form.source)
                        }
                        if (value.value != null) {
                            // The value is expected to be the List<String> that
                            // MultipleSelectionListener stored, or a list loaded through
                            // setFormValue.
                            checkBoxAdapter.setForm(value.value as List<String>)
                        } else {
                            checkBoxAdapter.setForm(emptyList())
                        }
                        itemInputMultipleSelectionBinding?.tvMultipleSelection?.text =
                            form.placeholder
                    }
                }
            }
        }
    }

    inner class TextListener : TextWatcher {
        /**
         * Defaults to 0 until the first bind. Every bind path calls updatePosition before any
         * widget change that could fire the watcher.
         */
        private var position = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // An emptied field stores "" rather than null, and validateForm treats both as
            // missing.
            additionalInfoValue[position].value = s?.toString()
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    inner class SwitchListener : CompoundButton.OnCheckedChangeListener {
        private var position = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Stores a Boolean, so an explicit false counts as answered in validateForm.
            additionalInfoValue[position].value = isChecked
        }

    }

    inner class DateListener : DatePickerFragment.OnClickListener {
        private var position = 0
        private lateinit var editText: TextInputEditText

        fun updatePosition(position: Int, editText: TextInputEditText) {
            this.position = position
            this.editText = editText
        }

        fun showDatePicker() {
            // The picker gets the raw stored date string, or null when nothing has been chosen
            // yet.
            val currentValue = if (additionalInfoValue[position].value != null) {
                additionalInfoValue[position].value as String
            } else {
                null
            }

            val datePickerFragment = DatePickerFragment(currentValue, null, null).apply {
                setOnClickListener(this@DateListener)
            }
            // The dialog reports back through onSaveClicked on this same listener, using the row
            // position and EditText that were set at the last bind.
            datePickerFragment.show(fm, "picker")
        }

        override fun onSaveClicked(date: String) {
            // The raw date is stored for the value list and the picker, and the field shows
            // DateHelper's formatted version.
            additionalInfoValue[position].value = date
            editText.setText(DateHelper.formatDate(date))
        }
    }

    inner class SingleSelectionListener : AdapterView.OnItemClickListener {
        private var position = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Here position is the index of the picked dropdown item, and this.position is the
            // form row. Example: picking the third entry stores source[2] for the bound row, and a
            // form without a source stores null.
            additionalInfoValue[this.position].value =
                additionalInfoForm[this.position].source?.get(position)
        }

    }

    inner class MultipleSelectionListener : CheckBoxAdapter.OnCheckboxChangeListener {
        private var position = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun onCheckboxChanged(data: List<String>) {
            // A copy, since data is the checkbox adapter's live list, which setForm clears on the
            // next bind.
            additionalInfoValue[position].value = data.toList()
        }

    }


}
