/*
 * Shows a dialog where the user types a note, titled from its arguments, and hands the trimmed
 * text to a registered listener when it is sent. getInstance packs the title and a mandatory flag
 * into the arguments, and onViewCreated reads them back. When the flag is set, an empty note
 * cannot be sent. Both send and cancel dismiss the dialog. The listener lives only in a field, so
 * setOnSendClickListener must be called before the user taps send.
 */
package com.ralranex.uangsaku.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.DialogCatatanBinding

class CatatanDialog: DialogFragment() {
    private var onSendClickListener: OnSendClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_catatan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogCatatanBinding.bind(view)

        binding.btnCancel.setOnClickListener {
            // Cancel clears the text and never calls the listener.
            binding.etCatatan.text?.clear()
            dismiss()
        }

        // Defaults to true when no flag was stored; it is null when there are no arguments, which
        // the check below treats as optional.
        val mandatory = arguments?.getBoolean("mandatory", true)

        binding.btnSend.setOnClickListener {
            // Trimmed, so a note of only spaces becomes "" and is rejected when mandatory.
            val catatan = binding.etCatatan.text.toString().trim()

            if (mandatory == true && catatan.isEmpty()) {
                // The dialog stays open and the listener is not called until a non-empty note is
                // sent.
                binding.tilCatatan.error = "Catatan harus diisi"
            } else {
                // With no listener set, the note is dropped but the dialog still closes.
                onSendClickListener?.onSendClicked(catatan)
                dismiss()
            }
        }

        binding.tvTitle.text = arguments?.getString("title")
    }

    fun setOnSendClickListener(onSendClickListener: OnSendClickListener) {
        this.onSendClickListener = onSendClickListener
    }

    interface OnSendClickListener {
        fun onSendClicked(catatan: String)
    }

    companion object {
        private var instance: CatatanDialog? = null
        fun getInstance(title: String, mandatory: Boolean): CatatanDialog {
            // The cached instance is never stored, so a fresh dialog is built each time
            return instance ?: synchronized(this) {
                val bundle = Bundle().apply {
                    putString("title", title)
                    putBoolean("mandatory", mandatory)
                }
                CatatanDialog().apply {
                    arguments = bundle
                }
            }
        }
    }
}
