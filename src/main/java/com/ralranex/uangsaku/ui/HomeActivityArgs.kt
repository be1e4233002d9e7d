/*
 * Carries one afterLogin flag to the home screen and converts it to and from a Bundle under the
 * key "afterLogin".
 */
package com.ralranex.uangsaku.ui

import android.os.Bundle
import androidx.navigation.NavArgs

@SuppressWarnings(
    "unchecked",
    "deprecation",
    "ArrayInDataClass"
)
data class HomeActivityArgs(
    val afterLogin: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("afterLogin", this.afterLogin)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeActivityArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = HomeActivityArgs::class.java.classLoader
            val __afterLogin : Boolean
            // A bundle without the key yields false, which matches the constructor default, so
            // fromBundle(Bundle()) gives afterLogin false.
            if (bundle.containsKey("afterLogin")) {
                __afterLogin = bundle.getBoolean("afterLogin")
            } else {
                __afterLogin = false
            }
            return HomeActivityArgs(__afterLogin)
        }
    }
}
