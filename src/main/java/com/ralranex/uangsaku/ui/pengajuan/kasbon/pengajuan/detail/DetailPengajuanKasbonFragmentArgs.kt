/*
 * Carries the required integer id into the detail screen: toBundle writes it under the key "id"
 * and fromBundle reads it back, so both must use that same key.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailPengajuanKasbonFragmentArgs(
  val id: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailPengajuanKasbonFragmentArgs {
      bundle.classLoader = DetailPengajuanKasbonFragmentArgs::class.java.classLoader
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        // A bundle without "id" fails here instead of falling back to a default, because id has no
        // fallback value.
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return DetailPengajuanKasbonFragmentArgs(__id)
    }
  }
}
