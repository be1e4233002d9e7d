/*
 * Sends a data-only push to MyFirebaseMessagingService and checks both of its effects: the message
 * is saved through the ExpenseRepository that Koin provides, and a notification is posted. push
 * turns the key-value pairs into a Bundle, then builds and creates the service under Robolectric
 * and calls onMessageReceived directly.
 */
package com.ralranex.uangsaku.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.ralranex.uangsaku.AppTest
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.data.ExpenseRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushMessageTest : AppTest() {

    private fun push(vararg data: Pair<String, String>) {
        val bundle = Bundle()
        data.forEach { bundle.putString(it.first, it.second) }
        // The service is created before use so that onCreate runs, and each push gets a newly
        // built service.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun messageIsPostedAndStored() {
        push("title" to "Kasbon disetujui", "body" to "KB-001 disetujui")
        val repository = get<ExpenseRepository>(ExpenseRepository::class.java)
        // Polls until a row appears rather than reading once, so storing does not have to finish
        // inside onMessageReceived.
        waitUntil { runBlocking { repository.getAllNotifications() }.isNotEmpty() }

        val stored = runBlocking { repository.getAllNotifications() }.single()
        assertEquals("Kasbon disetujui", stored.title)
        assertEquals("KB-001 disetujui", stored.message)
        val posted = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        assertEquals("app://uangsaku.com/notification", shadowOf(posted.contentIntent).savedIntent.data.toString())
        assertEquals(context.getString(R.string.default_notification_channel_id), posted.channelId)
    }
}
