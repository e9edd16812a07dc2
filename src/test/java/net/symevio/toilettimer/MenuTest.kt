/*
 * Drives the options menu of a launched activity, which JUnit creates anew for each test. About
 * and Privacy must open screens whose text starts as expected and return to the timer screen on
 * Back; Rate, More and Share must start their intents. choose clicks an item, idles the main
 * looper, and returns the next started intent, or null if none.
 */
package net.symevio.toilettimer

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val activity = launch()

    private fun choose(item: Int): Intent? {
        shadowOf(activity).clickMenuItem(item)
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertScreen(item: Int, destination: Int, text: String) {
        choose(item)
        assertEquals(destination, activity.destination())
        // The shown screen is the primary navigation fragment in the nav host's child fragment
        // manager, and its root view must be a TextView.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView() as TextView
        assertTrue(screen.text.startsWith(text))
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.timerFragment, activity.destination())
    }

    @Test
    fun aboutAndPrivacyShowTheirScreens() {
        assertScreen(R.id.action_about, R.id.aboutFragment, "Toilet Timer reminds you")
        assertScreen(R.id.action_privacy, R.id.privacyFragment, "Toilet Timer collects no personal data")
    }

    @Test
    fun rateMoreAndShareStartTheirIntents() {
        val rate = choose(R.id.action_rate)!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("https://play.google.com/store/apps/details?id=YOUR_APP_ID", rate.dataString)
        assertEquals("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID", choose(R.id.action_more)!!.dataString)
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, so the
        // inner intent is what gets checked.
        val share = choose(R.id.action_share)!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Check it out at Play Store."))
    }
}
