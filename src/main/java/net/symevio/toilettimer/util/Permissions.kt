/*
 * Handles the POST_NOTIFICATIONS runtime permission through EasyPermissions.
 * requestNotificationPermission prompts with an explanatory message, and hasNotificationPermission
 * checks whether it is granted. Below API 33 (TIRAMISU) this permission has no runtime prompt, so
 * no request is made there.
 */
package net.symevio.toilettimer.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build

import com.vmadalin.easypermissions.EasyPermissions

import net.symevio.toilettimer.R

object Permissions {

    fun requestNotificationPermission(activity: Activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val message = activity.getString(R.string.need_permission_desc)

            EasyPermissions.requestPermissions(
                activity,
                message,
                Constants.NOTIFICATION_PERMISSION_REQUEST_CODE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }

    fun hasNotificationPermission(context : Context): Boolean{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.hasPermissions(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }else{
            // On these older releases notifications need no runtime grant, so the check reports
            // true.
            true
        }
    }
}
