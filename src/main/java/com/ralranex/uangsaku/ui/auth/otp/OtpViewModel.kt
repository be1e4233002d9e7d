/*
 * Exposes the repository's OTP verification and resend calls to the screen, turning each returned
 * flow into LiveData that the fragment observes.
 */
package com.ralranex.uangsaku.ui.auth.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.vo.Resource

class OtpViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {

    fun verifyOTP(email: String, otp: Int): LiveData<Resource<String>> =
        expenseRepository.verifyOTP(email, otp).asLiveData()

    /**
     * No check is made here on the email.
     */
    fun forgotPassword(email: String): LiveData<Resource<String>> =
        expenseRepository.forgotPassword(email).asLiveData()
}
