/*
 * Builds the navigation action from the approval screen to the submission screen, carrying the
 * selected id as an Int argument.
 */
package com.ralranex.uangsaku.ui.approval

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralranex.uangsaku.R

class ApprovalFragmentDirections private constructor() {
  private data class ActionNavApprovalToApprovalPengajuanFragment(
    val id: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_approval_to_approvalPengajuanFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key must match the one ApprovalPengajuanFragmentArgs.fromBundle looks up, or
            // reading the argument throws.
            result.putInt("id", this.id)
            return result
        }
  }

  companion object {
    fun actionNavApprovalToApprovalPengajuanFragment(id: Int): NavDirections =
        ActionNavApprovalToApprovalPengajuanFragment(id)
  }
}
