/*
 * Sets the activity's layout on creation and, when notification permission is not yet held, asks
 * the user for it through the Permissions helper.
 */
package net.symevio.toilettimer

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import net.symevio.toilettimer.util.Permissions

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (!Permissions.hasNotificationPermission(this)) {
            Permissions.requestNotificationPermission(this)
        }
    }
}
