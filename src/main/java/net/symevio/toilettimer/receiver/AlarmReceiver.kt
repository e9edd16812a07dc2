package net.symevio.toilettimer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the alarm that TimerFragment schedules. */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
