/*
 * Checks the signed-in shell HomeActivity. The drawer header shows the saved user, and approvers
 * see an approval entry whose badge sums the waiting counts from GET approval. The toolbar bell
 * navigates to the notification list, and signing out wipes stored notifications and the token
 * before returning to AuthActivity. launchHome passes HomeActivityArgs as intent extras, and
 * signIn must run before it so that TokenPreference holds the user the header shows.
 */
package com.ralranex.uangsaku.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import com.google.android.material.navigation.NavigationView
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Notification
import com.ralranex.uangsaku.ui.auth.AuthActivity
import com.ralranex.uangsaku.utils.TokenPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeActivityTest : AppTest() {

    /**
     * afterLogin is sent as the navigation args bundle; only the first test sets it to true.
     */
    private fun launchHome(afterLogin: Boolean = false): HomeActivity {
        val intent = Intent(context, HomeActivity::class.java)
            .putExtras(HomeActivityArgs(afterLogin).toBundle())
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    @Test
    fun shellShowsUserApprovalCountAndBellThenSignOutClearsSession() {
        signIn("Sari", "sari@example.com", approver = true)
        // There are two roles: SPV has counts 2 + 1 and Keuangan has 3 with no reimburse_count, so
        // the badge must read 6.
        answer("GET approval", """{"success":true,"message":"ok","data":[
            {"id_approval":1,"nama_approval":"SPV","kasbon_count":2,"reimburse_count":1},
            {"id_approval":2,"nama_approval":"Keuangan","kasbon_count":3}]}""")
        // After a login the FCM token is asked for; Firebase is not set up here, which must not crash.
        val home = launchHome(afterLogin = true)
        val navView = home.requireViewById<NavigationView>(R.id.nav_view)
        val header = navView.getHeaderView(0)
        assertEquals("Sari", header.requireViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("sari@example.com", header.requireViewById<TextView>(R.id.tv_email).text.toString())
        val approval = navView.menu.findItem(R.id.nav_approval)
        assertTrue(approval.isVisible)
        waitUntil { (approval.actionView as TextView).text.toString() == "6" }
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.card_approval).visibility)
        // Firebase is absent, so no FCM token reaches POST token even after a login.
        assertTrue(sent("POST token").isEmpty())

        // The bell opens the notification list.
        home.requireViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.nav_notification).actionView!!.performClick()
        waitUntil {
            Navigation.findNavController(home, R.id.nav_host_fragment_content_main)
                .currentDestination?.id == R.id.nav_notification
        }

        val repository = get<ExpenseRepository>(ExpenseRepository::class.java)
        // A notification is stored first, so the wait below proves that sign-out deletes it rather
        // than finding an already empty table.
        runBlocking { repository.insertNotification(Notification(title = "A", message = "a", time = 1L)) }
        navView.menu.performIdentifierAction(R.id.nav_logout, 0)
        waitUntil { runBlocking { repository.getAllNotifications() }.isEmpty() }
        assertNull(TokenPreference(context).getToken())
        // Sign-out starts AuthActivity and finishes the home activity.
        assertEquals(AuthActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun nonApproverSeesNoApprovalEntries() {
        // signIn defaults to a non-approver, and GET approval is left unanswered (the server
        // returns 404), so visibility is checked without any approval counts.
        signIn(approver = false)
        val home = launchHome()
        assertFalse(home.requireViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_approval).isVisible)
        assertEquals(View.GONE, home.requireViewById<View>(R.id.card_approval).visibility)
    }
}
