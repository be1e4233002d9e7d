/*
 * Builds the navigation action from the reimburse detail screen to the form screen; the companion
 * factory returns the private action class only as NavDirections, pairing the form's action id
 * with an "id" argument.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

class DetailPengajuanReimburseFragmentDirections private constructor() {
  private data class ActionDetailPengajuanReimburseFragmentToFormPengajuanReimburseFragment(
    val id: Int = 0
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_detailPengajuanReimburseFragment_to_formPengajuanReimburseFragment

    /**
     * A fresh Bundle is built on each read, with id under "id", which is 0 when the factory was
     * called without one.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      return result
    }
  }

  companion object {
    fun actionDetailPengajuanReimburseFragmentToFormPengajuanReimburseFragment(id: Int = 0):
        NavDirections =
        ActionDetailPengajuanReimburseFragmentToFormPengajuanReimburseFragment(id)
  }
}
