/*
 * Builds the navigation action from the detail screen to the form screen, and writes the id into a
 * new Bundle under the key "id" each time arguments is read.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

class DetailPengajuanKasbonFragmentDirections private constructor() {
  private data class ActionDetailPengajuanKasbonFragmentToFormPengajuanKasbonFragment(
    val id: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailPengajuanKasbonFragment_to_formPengajuanKasbonFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }

  companion object {
    /**
     * When no id is passed, 0 is used, so calling this with no argument gives a bundle that holds
     * id = 0.
     */
    fun actionDetailPengajuanKasbonFragmentToFormPengajuanKasbonFragment(id: Int = 0): NavDirections =
        ActionDetailPengajuanKasbonFragmentToFormPengajuanKasbonFragment(id)
  }
}
