/*
 * Holds the id argument for the submission screen and converts it to and from a Bundle under the
 * key "id", so toBundle and fromBundle round-trip.
 */
package com.ralranex.uangsaku.ui.approval

import android.os.Bundle
import androidx.navigation.NavArgs

data class ApprovalPengajuanFragmentArgs(
  val id: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApprovalPengajuanFragmentArgs {
      bundle.classLoader = ApprovalPengajuanFragmentArgs::class.java.classLoader
      val __id : Int
      // There is no default value, so a Bundle without "id" causes an IllegalArgumentException.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ApprovalPengajuanFragmentArgs(__id)
    }
  }
}
