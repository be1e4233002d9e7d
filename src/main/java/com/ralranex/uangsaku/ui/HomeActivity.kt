/*
 * Hosts the main screen: a toolbar and navigation drawer wired to the Navigation component, with
 * the signed-in user shown in the drawer header. The approval entry and its counter are shown only
 * for approval users, and the count is fetched again on each resume. The unread notification count
 * is kept for the toolbar badge. The badge view only exists after the options menu is built, so
 * the count is stored in a field and setupBadge runs from both the count observer and
 * onCreateOptionsMenu. Logout and the FCM token upload after login also happen here.
 */
package com.ralranex.uangsaku.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.databinding.ActivityHomeBinding
import com.ralranex.uangsaku.databinding.CustomActionItemLayoutBinding
import com.ralranex.uangsaku.databinding.NavHeaderMainBinding
import com.ralranex.uangsaku.ui.auth.AuthActivity
import com.ralranex.uangsaku.ui.notification.NotificationViewModel
import com.ralranex.uangsaku.utils.TokenPreference
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private val homeViewModel: HomeViewModel by viewModel()
    private val notificationViewModel: NotificationViewModel by viewModel()
    private val tokenPreference: TokenPreference by inject()
    private var badgeBinding: CustomActionItemLayoutBinding? = null
    private var unreadCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before setupActionBarWithNavController, which updates the support action bar
        // on every destination change and needs one to be set.
        setSupportActionBar(binding.appBar.toolbar)

        // The nav host handles a deep link (app://uangsaku.com/notification) in the launch intent
        // itself when it sets its graph.
        navController = (supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // These destinations count as top level, so the toolbar shows the drawer icon for them
        // instead of an Up arrow.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home, R.id.nav_kasbon, R.id.nav_reimburse, R.id.nav_approval,
                R.id.nav_notification, R.id.nav_profile
            ), binding.drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)

        val user = tokenPreference.getUser()
        // The first header view of the drawer holds the name and email fields.
        val header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0))
        header.tvName.text = user.name
        header.tvEmail.text = user.email

        // Hidden for users without isApproval. The TextView set as the item's action view shows
        // the approval count beside it.
        val approvalItem = binding.navView.menu.findItem(R.id.nav_approval)
        approvalItem.isVisible = user.isApproval
        val approvalCounter = TextView(this)
        approvalItem.actionView = approvalCounter
        homeViewModel.approvalCount.observe(this) { approvalCounter.text = it.toString() }

        // Stored in unreadCount because the badge may not be bound yet when the first value
        // arrives.
        notificationViewModel.getUnreadCountNotification().observe(this) {
            unreadCount = it
            setupBadge()
        }

        // Returning true consumes the click, so the logout item is not treated as a navigation
        // destination.
        binding.navView.menu.findItem(R.id.nav_logout).setOnMenuItemClickListener {
            logout()
            true
        }

        // Splash and the notification link start this activity without extras.
        if (HomeActivityArgs.fromBundle(intent.extras ?: Bundle()).afterLogin) {
            saveFcmToken()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume so the drawer counter is current whenever the activity comes
        // back to the front; users who cannot approve skip the request.
        if (tokenPreference.getUser().isApproval) homeViewModel.fetchApprovalCount()
    }

    /**
     * The token comes from Google's servers; when they or the Firebase setup are missing, the
     * token is simply not sent.
     */
    private fun saveFcmToken() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) homeViewModel.saveFcmToken(task.result)
                else Log.w(TAG, "FCM token unavailable", task.exception)
            }
        } catch (e: Exception) {
            Log.w(TAG, "FCM unavailable", e)
        }
    }

    /**
     * The token is removed before AuthActivity starts, and finish() drops this activity so Back
     * cannot return to the signed-in screen.
     */
    private fun logout() {
        tokenPreference.removeToken()
        homeViewModel.deleteAllNotifications()
        startActivity(Intent(this, AuthActivity::class.java))
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        val menuItem = menu.findItem(R.id.nav_notification)
        // The notification item in home_menu must declare an action view, or !! throws here. A
        // custom action view receives the clicks itself, so they are forwarded to
        // onOptionsItemSelected by hand.
        val actionView = menuItem.actionView!!
        badgeBinding = CustomActionItemLayoutBinding.bind(actionView)
        actionView.setOnClickListener { onOptionsItemSelected(menuItem) }
        setupBadge()
        return true
    }

    /**
     * Navigates to the destination whose id matches the item id, such as nav_notification; any
     * other item falls back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)

    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    /**
     * Does nothing until onCreateOptionsMenu has bound badgeBinding. Example: an unreadCount of 3
     * shows "3", while 0 hides the badge.
     */
    private fun setupBadge() {
        badgeBinding?.cartBadge?.apply {
            text = unreadCount.toString()
            visibility = if (unreadCount == 0) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private val TAG: String = HomeActivity::class.java.simpleName
    }
}
