/*
 * Supplies navigation directions from the profile screen that carry no arguments, each companion
 * factory wrapping one action id in ActionOnlyNavDirections for a NavController.
 */
package com.ralranex.uangsaku.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralranex.uangsaku.R

class ProfileFragmentDirections private constructor() {
  companion object {
    public fun actionNavProfileToProfileUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_profile_to_profileUpdateFragment)

    public fun actionNavProfileToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_profile_to_changePasswordFragment)
  }
}
