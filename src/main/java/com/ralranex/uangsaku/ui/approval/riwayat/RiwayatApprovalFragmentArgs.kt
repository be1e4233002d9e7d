/*
 * Holds the single integer id argument for the approval history screen, written to and read from a
 * Bundle under the key id.
 */
package com.ralranex.uangsaku.ui.approval.riwayat

import android.os.Bundle
import androidx.navigation.NavArgs

data class RiwayatApprovalFragmentArgs(
  val id: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RiwayatApprovalFragmentArgs {
      bundle.classLoader = RiwayatApprovalFragmentArgs::class.java.classLoader
      val __id : Int
      // A missing key throws rather than falling back to the 0 that getInt would return.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return RiwayatApprovalFragmentArgs(__id)
    }
  }
}
