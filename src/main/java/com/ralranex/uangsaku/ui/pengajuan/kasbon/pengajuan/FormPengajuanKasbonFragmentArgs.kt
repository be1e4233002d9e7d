/*
 * Carries the kasbon form's navigation argument. The id is written to and read from a Bundle under
 * the key "id". fromBundle falls back to 0 when the key is absent, which matches the constructor
 * default.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan

import android.os.Bundle
import androidx.navigation.NavArgs

data class FormPengajuanKasbonFragmentArgs(val id: Int = 0) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("id", this@FormPengajuanKasbonFragmentArgs.id)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormPengajuanKasbonFragmentArgs {
            bundle.setClassLoader(FormPengajuanKasbonFragmentArgs::class.java.classLoader)
            val id =
                if (bundle.containsKey("id")) {
                    bundle.getInt("id")
                } else {
                    0
                }

            return FormPengajuanKasbonFragmentArgs(id)
        }
    }
}
