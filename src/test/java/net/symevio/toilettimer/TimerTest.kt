/*
 * Holds shared Robolectric helpers and checks the timer screen: start-up shows the toolbar, the
 * timer destination and a notification-permission request; each quick button and the custom dialog
 * set one RTC_WAKEUP alarm aimed at AlarmReceiver and move to the waiting screen; and only one
 * alarm can exist until Cancel removes it.
 */
package net.symevio.toilettimer

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import net.symevio.toilettimer.receiver.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

/**
 * setup() takes the activity through create, start and resume, so onCreate's permission request
 * and the first navigation destination are in place.
 */
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun View.tap() {
    performClick()
    // Idling runs the work the click posted to the main looper before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle()
}

fun MainActivity.click(id: Int) = findViewById<View>(id).tap()

fun MainActivity.destination() = Navigation.findNavController(this, R.id.navHostFragment).currentDestination!!.id

/**
 * The alarm list lives in the application's AlarmManager, so every activity launched within one
 * test sees the same alarms.
 */
fun alarms() = shadowOf(getApplication().getSystemService(AlarmManager::class.java)).scheduledAlarms

@RunWith(RobolectricTestRunner::class)
class TimerTest {
    private fun assertAlarmIn(minutes: Int) {
        val alarm = alarms().single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The trigger time may lag now plus the minutes by at most 2000 ms; for 5 minutes, an
        // alarm set at clock 1000 triggers at 301000, and a check at 1500 gives 1500 + 300000 -
        // 301000 = 500, inside 0..2000.
        assertTrue(System.currentTimeMillis() + minutes * 60_000L - alarm.triggerAtMs in 0..2000)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertEquals("Alarm $minutes minute(s) is set successfully!", getTextOfLatestToast())
        assertTrue(getApplication().getSharedPreferences("MYPREF", Context.MODE_PRIVATE).getBoolean("alarm_key", false))
    }

    private fun customDialog(activity: MainActivity): AlertDialog {
        activity.click(R.id.btn_custom)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun startShowsTimerScreenAndAsksForNotifications() {
        val activity = launch()
        val bar = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)
        assertEquals("Toilet Timer", bar.title)
        assertEquals("About", bar.menu.findItem(R.id.action_about).title)
        assertEquals(R.id.timerFragment, activity.destination())
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun quickTimersSetTheAlarmAndShowTheAnimScreen() {
        for ((button, minutes) in listOf(R.id.btn_five to 5, R.id.btn_ten to 10, R.id.btn_fifteen to 15)) {
            val activity = launch()
            // Cancel comes first because the launches in this loop share alarm state, and the
            // previous button's alarm would otherwise block this one.
            activity.click(R.id.btn_cancel)
            activity.click(button)
            assertAlarmIn(minutes)
            assertEquals(R.id.animFragment, activity.destination())
        }
    }

    @Test
    fun customTimerTakesTheDialogsMinutes() {
        val activity = launch()
        customDialog(activity).getButton(BUTTON_POSITIVE).tap()
        assertEquals("Please enter the minutes", getTextOfLatestToast())
        assertTrue(alarms().isEmpty())

        val tooLong = customDialog(activity)
        // Eleven digits exceed Int's maximum of 2147483647, so this input must be refused with the
        // same message as empty input.
        tooLong.findViewById<EditText>(R.id.edt_number)!!.setText("99999999999")
        tooLong.getButton(BUTTON_POSITIVE).tap()
        assertEquals("Please enter the minutes", getTextOfLatestToast())
        assertTrue(alarms().isEmpty())

        val cancelled = customDialog(activity)
        cancelled.getButton(BUTTON_NEGATIVE).tap()
        assertFalse(cancelled.isShowing)

        val dialog = customDialog(activity)
        dialog.findViewById<EditText>(R.id.edt_number)!!.setText("7")
        dialog.getButton(BUTTON_POSITIVE).tap()
        assertAlarmIn(7)
        assertEquals(R.id.animFragment, activity.destination())
    }

    @Test
    fun onlyOneAlarmAtATimeUntilCancelled() {
        launch().click(R.id.btn_five)
        val first = alarms().single()
        // A second activity still refuses, so the already-set state outlives the first activity.
        launch().click(R.id.btn_ten)
        assertEquals("An alarm is already set", getTextOfLatestToast())
        // Comparing with the first alarm proves the refused tap neither added nor replaced it.
        assertEquals(listOf(first), alarms())

        val activity = launch()
        activity.click(R.id.btn_cancel)
        assertTrue(alarms().isEmpty())
        assertEquals("Alarm cancelled", getTextOfLatestToast())
        activity.click(R.id.btn_fifteen)
        assertAlarmIn(15)
    }
}
