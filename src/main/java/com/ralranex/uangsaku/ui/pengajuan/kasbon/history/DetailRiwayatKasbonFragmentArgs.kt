/*
 * Carries the single required Int id for the kasbon history detail screen, written to and read
 * from a Bundle under the key "id".
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.history

import android.os.Bundle

import androidx.navigation.NavArgs

data class DetailRiwayatKasbonFragmentArgs(
    val id: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("id", this.id)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailRiwayatKasbonFragmentArgs {
            bundle.classLoader = DetailRiwayatKasbonFragmentArgs::class.java.classLoader
            val __id : Int
            // The key check is needed because getInt returns 0 for a missing key, so an absent id
            // would look like id 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return DetailRiwayatKasbonFragmentArgs(__id)
        }
    }
}
