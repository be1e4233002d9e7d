/*
 * Moves an optional integer "id" argument through a Bundle under the key "id".
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan

import android.os.Bundle

import androidx.navigation.NavArgs

data class FormPengajuanReimburseFragmentArgs(val id: Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormPengajuanReimburseFragmentArgs {
            bundle.classLoader = FormPengajuanReimburseFragmentArgs::class.java.classLoader
            val __id : Int
            // A missing key yields 0, the same default the constructor uses, so fromBundle never
            // throws for a missing id.
            __id = if (bundle.containsKey("id")) {
                bundle.getInt("id")
            } else {
                0
            }
            return FormPengajuanReimburseFragmentArgs(__id)
        }
    }
}
