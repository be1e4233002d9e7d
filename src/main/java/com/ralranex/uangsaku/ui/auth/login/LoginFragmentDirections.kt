/*
 * Defines the two navigation actions out of the login screen: a plain action to forgot password
 * with no arguments, and one to the home activity carrying an afterLogin flag.
 */
package com.ralranex.uangsaku.ui.auth.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

public class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToHomeActivity(
    public val afterLogin: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_homeActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is always written, so the destination sees false when the caller relied on the
        // default.
        result.putBoolean("afterLogin", this.afterLogin)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

    public fun actionLoginFragmentToHomeActivity(afterLogin: Boolean = false): NavDirections =
        ActionLoginFragmentToHomeActivity(afterLogin)
  }
}
