/*
 * Builds NavDirections for the four navigation actions that leave the kasbon screen. Each action
 * carries one Int argument under the key "id". The data classes are private, so callers get
 * instances only through the companion factories, and two directions with the same id compare
 * equal.
 */
package com.ralranex.uangsaku.ui.pengajuan.kasbon

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

/**
 * The private constructor blocks instances; only the companion object is used.
 */
class KasbonFragmentDirections private constructor() {
  private data class ActionNavKasbonToDetailPengajuanKasbonFragment(
    val id: Int,
  ) : NavDirections {
    /**
     * Must match an action in the navigation graph, or navigating with it fails.
     */
    override val actionId: Int = R.id.action_nav_kasbon_to_detailPengajuanKasbonFragment

    /**
     * A new Bundle is built on every read; the "id" key has to match the argument name the
     * destination declares.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      return result
    }
  }

  private data class ActionNavKasbonToFormPengajuanKasbonFragment(
    val id: Int = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_kasbon_to_formPengajuanKasbonFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      return result
    }
  }

  private data class ActionNavKasbonToFormLaporanKasbonFragment(
    val id: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_kasbon_to_formLaporanKasbonFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      return result
    }
  }

  private data class ActionNavKasbonToDetailRiwayatKasbonFragment(
    val id: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_kasbon_to_detailRiwayatKasbonFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      return result
    }
  }

  companion object {
    fun actionNavKasbonToDetailPengajuanKasbonFragment(id: Int): NavDirections =
        ActionNavKasbonToDetailPengajuanKasbonFragment(id)

    /**
     * Its default of 0 matches the class default, so calling with no argument gives the same
     * result as passing 0.
     */
    fun actionNavKasbonToFormPengajuanKasbonFragment(id: Int = 0): NavDirections =
        ActionNavKasbonToFormPengajuanKasbonFragment(id)

    fun actionNavKasbonToFormLaporanKasbonFragment(id: Int): NavDirections =
        ActionNavKasbonToFormLaporanKasbonFragment(id)

    fun actionNavKasbonToDetailRiwayatKasbonFragment(id: Int): NavDirections =
        ActionNavKasbonToDetailRiwayatKasbonFragment(id)
  }
}
