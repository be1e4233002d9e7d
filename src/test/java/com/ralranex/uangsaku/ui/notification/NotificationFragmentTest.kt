/*
 * Feeds two push messages into MyFirebaseMessagingService and follows them to the notification
 * screen. The repository is looked up through Koin, and the test waits until it holds both rows.
 * It then launches HomeActivity with the intent behind the last posted notification and checks
 * that it lands on the notification destination. Tapping a row must lower the toolbar badge and
 * the repository's unread count by one while the list keeps both rows. The clear menu action must
 * then empty the list, show the no-data layout and hide the badge.
 */
package com.ralranex.uangsaku.ui.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.service.MyFirebaseMessagingService
import com.ralranex.uangsaku.ui.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationFragmentTest : AppTest() {

    /**
     * Builds the RemoteMessage from a Bundle with title and body keys and hands it straight to
     * onMessageReceived of a freshly created service, with no delivery through messaging.
     */
    private fun push(title: String) {
        val bundle = Bundle().apply { putString("title", title); putString("body", "$title body") }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun pushedMessagesAreListedMarkedReadAndCleared() {
        signIn()
        val repository = get<ExpenseRepository>(ExpenseRepository::class.java)
        push("Kasbon disetujui")
        push("Reimburse ditolak")
        // Polls the repository until both pushes are stored; runBlocking lets the suspending query
        // run inside the wait condition.
        waitUntil { runBlocking { repository.getAllNotifications() }.size == 2 }

        // The posted notification's tap opens the list through the app link.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Takes the content PendingIntent of the last posted notification and reads back the
        // Intent it wraps, so the activity starts the way a tap would start it.
        val tap = shadowOf(shadowOf(notificationManager).allNotifications.last().contentIntent).savedIntent
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        assertEquals(R.id.nav_notification,
            Navigation.findNavController(home, R.id.nav_host_fragment_content_main).currentDestination?.id)
        val list = home.requireViewById<RecyclerView>(R.id.rv_notification)
        val menu = home.requireViewById<Toolbar>(R.id.toolbar).menu
        // A lambda, so the badge is looked up again in the menu item's action view at each check
        // instead of being held from the first lookup.
        val badge = { menu.findItem(R.id.nav_notification).actionView!!.requireViewById<TextView>(R.id.cart_badge) }
        // The list and the badge both depend on the stored notifications, so the test waits until
        // both show the two unread rows.
        waitUntil { list.adapter?.itemCount == 2 && badge().text.toString() == "2" }

        // Tapping the first row counts as reading it: the badge drops from 2 to 1 and the unread
        // query agrees, while the row stays listed.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { badge().text.toString() == "1" }
        assertEquals(1, runBlocking { repository.getUnReadCountNotification().first() })
        assertEquals(2, list.adapter?.itemCount)

        // Fires the toolbar's clear action as if it were chosen from the menu.
        menu.performIdentifierAction(R.id.menu_clear_notification, 0)
        waitUntil { list.adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.layout_no_data).visibility)
        assertEquals(View.GONE, badge().visibility)
    }
}
