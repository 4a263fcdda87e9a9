/*
 * Firebase messaging service that turns each incoming message carrying a notification payload into
 * a system notification. onMessageReceived pulls out the title and body, and showNotification
 * builds the notification with the default sound and auto-cancel. It makes sure the "wren_updates"
 * channel exists on Android O and later, then posts under one fixed ID, so a new message replaces
 * the one still showing.
 */
package com.renririo.mywren.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renririo.mywren.R

class MessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages have no notification part and are dropped here without showing
        // anything.
        remoteMessage.notification?.let { notification ->
            showNotification(notification.title, notification.body)
        }
    }

    private fun showNotification(title: String?, text: String?) {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(this, TOPIC_WREN_UPDATES)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setSound(soundUri)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 a notification is shown only on an existing channel, and creating a channel
        // that already exists does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(TOPIC_WREN_UPDATES, TOPIC_WREN_UPDATES, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The constant ID 152 makes each post replace the previous notification instead of
        // stacking a new one.
        notificationManager.notify(FIREBASE_NOTIFICATION_ID, builder.build())
    }

    companion object {

        const val TOPIC_WREN_UPDATES = "wren_updates"
        const val FIREBASE_NOTIFICATION_ID = 152
    }
}
