/*
 * Builds navigation requests from the approval history screen to either the reimburse or the
 * kasbon detail screen, each carrying idApproval and idPengajuan as integers. Callers go through
 * the companion factories, which hide the concrete NavDirections classes. A navigator then reads
 * actionId to choose the route and arguments to fill the destination.
 */
package com.ralranex.uangsaku.ui.approval.riwayat

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

/**
 * The private constructor leaves the companion object as the only way to get an action.
 */
public class RiwayatApprovalFragmentDirections private constructor() {
  private data class ActionRiwayatApprovalFragmentToDetailApprovalReimburseFragment(
    public val idApproval: Int,
    public val idPengajuan: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_riwayatApprovalFragment_to_detailApprovalReimburseFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so each navigation gets its own copy. The keys
        // must match the argument names the destination declares.
        val result = Bundle()
        result.putInt("idApproval", this.idApproval)
        result.putInt("idPengajuan", this.idPengajuan)
        return result
      }
  }

  private data class ActionRiwayatApprovalFragmentToDetailApprovalKasbonFragment(
    public val idApproval: Int,
    public val idPengajuan: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_riwayatApprovalFragment_to_detailApprovalKasbonFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("idApproval", this.idApproval)
        result.putInt("idPengajuan", this.idPengajuan)
        return result
      }
  }

  public companion object {
    public
        fun actionRiwayatApprovalFragmentToDetailApprovalReimburseFragment(idApproval: Int,
        idPengajuan: Int): NavDirections =
        ActionRiwayatApprovalFragmentToDetailApprovalReimburseFragment(idApproval, idPengajuan)

    public
        fun actionRiwayatApprovalFragmentToDetailApprovalKasbonFragment(idApproval: Int,
        idPengajuan: Int): NavDirections =
        ActionRiwayatApprovalFragmentToDetailApprovalKasbonFragment(idApproval, idPengajuan)
  }
}
