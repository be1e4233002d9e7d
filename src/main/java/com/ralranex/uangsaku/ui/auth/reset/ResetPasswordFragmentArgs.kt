/*
 * Holds the email and numeric OTP passed to the reset-password screen, writing them into a Bundle
 * with toBundle and reading them back with fromBundle under the keys "email" and "otp". fromBundle
 * throws IllegalArgumentException when either key is absent or the email is null, so a Bundle made
 * by toBundle always yields an equal object.
 */
package com.ralranex.uangsaku.ui.auth.reset

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val email: String,
    val otp: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putInt("otp", this.otp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val email: String?
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                // A key stored with a null value still counts as present, so this check is
                // separate from the missing-key branch.
                if (email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }

            val otp: Int
            if (bundle.containsKey("otp")) {
                otp = bundle.getInt("otp")
            } else {
                throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
            }

            return ResetPasswordFragmentArgs(email, otp)
        }
    }
}
