/*
 * Checks under Robolectric that the alarm set by the five-minute button ends in a notification
 * only when notification permission is granted. fireAlarm taps the button in a fresh activity,
 * sends the alarm's PendingIntent by hand, idles the main looper so the receiver runs, and returns
 * all notifications posted.
 */
package net.symevio.toilettimer

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private fun fireAlarm(): List<Notification> {
        launch().click(R.id.btn_five)
        // single() fails the test if the tap scheduled no alarm or more than one.
        alarms().single().operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(getApplication().getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun alarmPostsTheStandUpNotification() {
        shadowOf(getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notification = fireAlarm().single()
        assertEquals("stand_up", notification.channelId)
        assertEquals("Stand up!", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Time is up: time to stand up.", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun noNotificationWithoutThePermission() {
        shadowOf(getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertTrue(fireAlarm().isEmpty())
    }
}
