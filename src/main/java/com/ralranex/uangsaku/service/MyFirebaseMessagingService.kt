/*
 * Turns each incoming push message's data payload into a Notification record, shows it as a system
 * notification, and stores it through the repository. onMessageReceived reads the title, body and
 * uri keys, hands the record to sendNotification, then launches the insert on a coroutine so
 * storing does not hold up the callback. sendNotification builds a view intent from the record's
 * uri, or from a fixed app link when there is none. On Android O and later it registers the
 * high-importance channel before posting. onNewToken only logs the refreshed token.
 */
package com.ralranex.uangsaku.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralranex.uangsaku.R
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.model.Notification
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Resolved lazily through Koin, so the lookup happens the first time the insert coroutine
     * touches it.
     */
    private val expenseRepository: ExpenseRepository by inject()
    /**
     * Every posted notification carries this group key, so the system can bundle them together.
     */
    private val groupKey = "com.ralranex.expense.NOTIFICATION"
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token: $token")
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Only the data map is read. A missing key gives null, which goes into the record as is: a
        // payload with title and body but no uri yields uri null, which later selects the fallback
        // link.
        val data = remoteMessage.data
        val title = data["title"]
        val body = data["body"]
        var uri = data["uri"]

        val notif = Notification(
            title = title,
            message = body,
            time = remoteMessage.sentTime,
            uri = uri
        )

        Log.d(TAG, "Notif : $notif, URI : $uri")

        // Posted before the insert is launched, so the display never waits on storage.
        sendNotification(notif)
        GlobalScope.launch{
            expenseRepository.insertNotification(notif)
        }
    }

    private fun sendNotification(notif: Notification){
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)

        // A null uri picks the default app link; any other value is parsed and turned back into a
        // string for the intent.
        val uri = if(notif.uri == null) {
            "app://uangsaku.com/notification"
        } else{ Uri.parse(notif.uri.toString()).toString() }

        // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target activity forward and
        // finishes those above it.
        val notificationIntent = Intent().setAction(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setData(Uri.parse(uri))
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(com.ralranex.uangsaku.R.mipmap.ic_launcher)
            .setContentTitle(notif.title)
            .setContentText(notif.message)
            .setAutoCancel(true)
            .setGroup(groupKey)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so the channel is created here on every
        // message sent to such devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH)
            notificationBuilder.setChannelId(channelId)
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 means each new notification replaces the one shown before it.
        notificationManager.notify(0, notificationBuilder.build())
    }

    companion object {
        private val TAG: String = MyFirebaseMessagingService::class.java.simpleName
    }
}
