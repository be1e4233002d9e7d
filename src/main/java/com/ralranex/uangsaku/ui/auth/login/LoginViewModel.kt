/*
 * Wraps the repository's login flow in LiveData for the login screen, and each call returns a new
 * LiveData for the given credentials.
 */
package com.ralranex.uangsaku.ui.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralranex.uangsaku.data.ExpenseRepository

class LoginViewModel(private val expenseRepository: ExpenseRepository) : ViewModel() {

    fun login(email: String, password: String) = expenseRepository.login(
        email,
        password
    ).asLiveData()
}
