/*
 * Carries the single email argument this screen needs, converting it to and from a Bundle under
 * the key "email".
 */
package com.ralranex.uangsaku.ui.auth.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpFragmentArgs(
  val email: String
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("email", this.email)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      bundle.setClassLoader(OtpFragmentArgs::class.java.classLoader)
      // A missing key and a stored null both end in IllegalArgumentException, so email is non-null
      // once construction succeeds.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return OtpFragmentArgs(__email)
    }
  }
}
