/*
 * Builds the navigation action from the code screen to the reset-password screen, packing the
 * email under "email" and the code as an Int under "otp".
 */
package com.ralranex.uangsaku.ui.auth.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

class OtpFragmentDirections private constructor() {
  private data class ActionOtpFragmentToResetPasswordFragment(
    val email: String,
    val otp: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpFragment_to_resetPasswordFragment

    /**
     * The Bundle is rebuilt from the two fields on each read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      result.putInt("otp", this.otp)
      return result
    }
  }

  companion object {
    fun actionOtpFragmentToResetPasswordFragment(email: String, otp: Int): NavDirections =
        ActionOtpFragmentToResetPasswordFragment(email, otp)
  }
}
