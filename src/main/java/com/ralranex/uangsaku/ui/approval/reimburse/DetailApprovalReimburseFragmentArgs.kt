/*
 * Holds the two integer arguments for the reimbursement approval detail screen and converts them
 * to and from a Bundle under the keys idApproval and idPengajuan; fromBundle needs both keys
 * present.
 */
package com.ralranex.uangsaku.ui.approval.reimburse

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailApprovalReimburseFragmentArgs(
  val idApproval: Int,
  val idPengajuan: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("idApproval", this.idApproval)
    result.putInt("idPengajuan", this.idPengajuan)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DetailApprovalReimburseFragmentArgs {
      bundle.classLoader = DetailApprovalReimburseFragmentArgs::class.java.classLoader
      val __idApproval : Int
      // The key is checked first because getInt returns 0 for an absent key, which could not be
      // told apart from a real id of 0; a missing key throws instead.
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
      return DetailApprovalReimburseFragmentArgs(__idApproval, __idPengajuan)
    }
  }
}
