/*
 * Moves the required integer "id" argument into and out of a Bundle, always under the key "id".
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.history

import android.os.Bundle

import androidx.navigation.NavArgs

data class DetailRiwayatReimburseFragmentArgs(val id: Int) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailRiwayatReimburseFragmentArgs {
            bundle.classLoader = DetailRiwayatReimburseFragmentArgs::class.java.classLoader
            val __id : Int
            // If the key is absent, this throws IllegalArgumentException, because the argument has
            // no default to fall back on.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return DetailRiwayatReimburseFragmentArgs(__id)
        }
    }
}
