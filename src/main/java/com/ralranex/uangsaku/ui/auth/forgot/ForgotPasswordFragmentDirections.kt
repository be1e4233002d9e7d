/*
 * Creates the navigation request from the forgot-password screen to the OTP screen. The entered
 * email goes into the argument Bundle under the key email, and the data class stays private behind
 * the companion factory.
 */
package com.ralranex.uangsaku.ui.auth.forgot

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

public class ForgotPasswordFragmentDirections private constructor() {
  private data class ActionForgotPasswordFragmentToOtpFragment(
    public val email: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_forgotPasswordFragment_to_otpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun actionForgotPasswordFragmentToOtpFragment(email: String): NavDirections =
        ActionForgotPasswordFragmentToOtpFragment(email)
  }
}
