/*
 * Builds the navigation directions for leaving the approval pengajuan screen toward its three
 * destinations. Each companion factory wraps its Int arguments in a private data class. That
 * class's actionId names the nav-graph action, and its arguments getter packs the values into a
 * Bundle. The Bundle keys must match the argument names the receiving destination looks up. The
 * reimburse and kasbon actions share the keys idApproval and idPengajuan.
 */
package com.ralranex.uangsaku.ui.approval

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

class ApprovalPengajuanFragmentDirections private constructor() {
  companion object {
    fun actionApprovalPengajuanFragmentToRiwayatApprovalFragment(id: Int):
        NavDirections = ActionApprovalPengajuanFragmentToRiwayatApprovalFragment(id)

    fun actionApprovalPengajuanFragmentToDetailApprovalReimburseFragment(
      idApproval: Int,
      idPengajuan: Int
    ): NavDirections = ActionApprovalPengajuanFragmentToDetailApprovalReimburseFragment(idApproval,
        idPengajuan)

    fun actionApprovalPengajuanFragmentToDetailApprovalKasbonFragment(idApproval: Int,
        idPengajuan: Int): NavDirections =
        ActionApprovalPengajuanFragmentToDetailApprovalKasbonFragment(idApproval, idPengajuan)
  }

  private data class ActionApprovalPengajuanFragmentToRiwayatApprovalFragment(
    val id: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_approvalPengajuanFragment_to_riwayatApprovalFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle never alters the
     * direction itself.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("id", this.id)
      return result
    }
  }

  private data class ActionApprovalPengajuanFragmentToDetailApprovalReimburseFragment(
    val idApproval: Int,
    val idPengajuan: Int
  ) : NavDirections {
    /**
     * Same argument keys as the kasbon action; only the actionId differs, and it selects the
     * destination.
     */
    override val actionId: Int = R.id.action_approvalPengajuanFragment_to_detailApprovalReimburseFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("idApproval", this.idApproval)
      result.putInt("idPengajuan", this.idPengajuan)
      return result
    }
  }

  private data class ActionApprovalPengajuanFragmentToDetailApprovalKasbonFragment(
    val idApproval: Int,
    val idPengajuan: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_approvalPengajuanFragment_to_detailApprovalKasbonFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("idApproval", this.idApproval)
      result.putInt("idPengajuan", this.idPengajuan)
      return result
    }
  }
}
