/*
 * Carries the one required Int argument of the reimburse detail screen, writing it into a Bundle
 * under the key "id" and reading it back from one with fromBundle.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailPengajuanReimburseFragmentArgs(
  val id: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailPengajuanReimburseFragmentArgs {
      bundle.setClassLoader(DetailPengajuanReimburseFragmentArgs::class.java.classLoader)
      val __id : Int
      // The key has no default, so a Bundle without "id" fails here with IllegalArgumentException
      // rather than yielding 0.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return DetailPengajuanReimburseFragmentArgs(__id)
    }
  }
}
