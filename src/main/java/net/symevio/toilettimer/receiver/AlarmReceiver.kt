/*
 * Posts a high-importance stand-up notification when the scheduled alarm broadcast arrives. On
 * Android 8.0 and later it first creates the notification channel, then builds the notification on
 * that channel only if notification permission is held; without it the broadcast ends with nothing
 * shown.
 */
package net.symevio.toilettimer.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import net.symevio.toilettimer.R
import net.symevio.toilettimer.util.Permissions

/** Receives the alarm that TimerFragment schedules and tells the user to stand up. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = context.getString(R.string.channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, context.getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = context.getString(R.string.channel_desc)
            // Creating a channel whose id already exists leaves a single channel, so this can run
            // on every alarm.
            manager.createNotificationChannel(channel)
        }
        if (Permissions.hasNotificationPermission(context)) {
            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_walk)
                .setContentTitle(context.getString(R.string.stand_up))
                .setContentText(context.getString(R.string.time_to_stand_up))
                .build()
            // The fixed id 1 makes a later alarm replace an earlier notification still shown
            // instead of adding a second.
            manager.notify(1, notification)
        }
    }
}
