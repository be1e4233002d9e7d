/*
 * Builds the `NavDirections` for the three navigation actions out of the reimburse screen, and
 * each one carries an "id" int in its arguments. The outer constructor and the direction classes
 * are private, so callers go through the companion factories and only see `NavDirections`. The
 * form action defaults id to 0, while the two detail actions require it.
 */
package com.ralranex.uangsaku.ui.pengajuan.reimburse

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

class ReimburseFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same id are equal.
   */
  private data class ActionNavReimburseToFormPengajuanReimburseFragment(
    val id: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_reimburse_to_formPengajuanReimburseFragment

    /**
     * Each access builds a new Bundle holding just the "id" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }


  private data class ActionNavReimburseToDetailPengajuanReimburseFragment(
    val id: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_reimburse_to_detailPengajuanReimburseFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }


  private data class ActionNavReimburseToDetailRiwayatReimburseFragment(
    val id: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_reimburse_to_detailRiwayatReimburseFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
      }
  }


  companion object {
    /**
     * Calling it without an id passes 0.
     */
    fun actionNavReimburseToFormPengajuanReimburseFragment(id: Int = 0): NavDirections =
        ActionNavReimburseToFormPengajuanReimburseFragment(id)

    /**
     * The detail actions have no default, so an id must always be given.
     */
    fun actionNavReimburseToDetailPengajuanReimburseFragment(id: Int): NavDirections =
        ActionNavReimburseToDetailPengajuanReimburseFragment(id)

    fun actionNavReimburseToDetailRiwayatReimburseFragment(id: Int): NavDirections =
        ActionNavReimburseToDetailRiwayatReimburseFragment(id)
  }
}
