/*
 * Passes the repository's password reset to the screen as LiveData of Resource states; each call
 * asks the repository again and converts its flow with asLiveData.
 */
package com.ralranex.uangsaku.ui.auth.reset

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.vo.Resource

class ResetPasswordViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {
    fun resetPassword(email: String, otp: Int, password: String): LiveData<Resource<out String>> =
        expenseRepository.resetPassword(email, otp, password).asLiveData()
}
