/*
 * Offers the single navigation action out of the reset-password screen, a move to the login
 * destination that carries no arguments.
 */
package com.ralranex.uangsaku.ui.auth.reset

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralranex.uangsaku.R

class ResetPasswordFragmentDirections private constructor() {
    companion object {
        fun actionResetPasswordFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_loginFragment)
    }
}
