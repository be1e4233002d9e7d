// Stand-in for com.mukesh.OtpView (the OTP input library, a JitPack artifact that is not served
// here): an EditText that calls its completion listener once the code is fully typed. It has only
// what OtpFragment and fragment_otp use.
package com.mukesh

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView : AppCompatEditText {

    fun interface OnOtpCompletionListener {
        fun onOtpCompleted(otp: String)
    }

    private var otpCompletionListener: OnOtpCompletionListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == OTP_LENGTH) {
                    otpCompletionListener?.onOtpCompleted(s.toString())
                }
            }
        })
    }

    fun setOtpCompletionListener(listener: OnOtpCompletionListener?) {
        otpCompletionListener = listener
    }

    companion object {
        const val OTP_LENGTH = 6
    }
}
