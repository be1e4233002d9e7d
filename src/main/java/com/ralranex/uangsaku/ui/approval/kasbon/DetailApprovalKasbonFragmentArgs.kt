/*
 * Carries the two required integer arguments of the kasbon approval detail screen. It writes them
 * into a Bundle under the keys idApproval and idPengajuan and reads them back under the same keys.
 */
package com.ralranex.uangsaku.ui.approval.kasbon

import android.os.Bundle

import androidx.navigation.NavArgs

data class DetailApprovalKasbonFragmentArgs(
        val idApproval: Int,
        val idPengajuan: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle checks, or reading the arguments back throws.
        result.putInt("idApproval", this.idApproval)
        result.putInt("idPengajuan", this.idPengajuan)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailApprovalKasbonFragmentArgs {
            bundle.classLoader = DetailApprovalKasbonFragmentArgs::class.java.classLoader
            val __idApproval : Int
            // An Int has no null to fall back on and no default is declared. So each key must be
            // present, and a missing one throws IllegalArgumentException naming that key.
            if (bundle.containsKey("idApproval")) {
                __idApproval = bundle.getInt("idApproval")
            } else {
                throw IllegalArgumentException("Required argument \"idApproval\" is missing and does not have an android:defaultValue")
            }
            val __idPengajuan : Int
            if (bundle.containsKey("idPengajuan")) {
                __idPengajuan = bundle.getInt("idPengajuan")
            } else {
                throw IllegalArgumentException("Required argument \"idPengajuan\" is missing and does not have an android:defaultValue")
            }
            return DetailApprovalKasbonFragmentArgs(__idApproval, __idPengajuan)
        }
    }
}
