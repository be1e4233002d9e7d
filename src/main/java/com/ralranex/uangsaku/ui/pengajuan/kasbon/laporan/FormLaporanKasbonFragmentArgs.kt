/*
 * Carries the one required integer "id" for the kasbon report form as a navigation argument,
 * writing it into a Bundle and reading it back out.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan

import android.os.Bundle
import androidx.navigation.NavArgs

data class FormLaporanKasbonFragmentArgs(
    val id: Int
) : NavArgs {

    fun toBundle() = Bundle().also {
        it.putInt("id", id)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            FormLaporanKasbonFragmentArgs(
                id = bundle.also {
                    it.classLoader = FormLaporanKasbonFragmentArgs::class.java.classLoader
                    // A missing key fails here instead of falling through to getInt, which would
                    // quietly return 0 for an absent key.
                    if (!it.containsKey("id")) {
                        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                    }
                }.getInt("id")
            )
    }
}
