/*
 * Exposes the repository's forgot-password flow to the UI as LiveData, which collects only while
 * it is observed.
 */
package com.ralranex.uangsaku.ui.auth.forgot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralranex.uangsaku.data.ExpenseRepository

class ForgotPasswordViewModel(private val expenseRepository: ExpenseRepository): ViewModel() {

    fun forgotPassword(email: String) = expenseRepository.forgotPassword(email).asLiveData()
}
