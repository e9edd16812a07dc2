/*
 * Fixed strings and request codes; PENDING_REQUEST_CODE keys the alarm PendingIntent.
 */
package net.symevio.toilettimer.util

object Constants {
    const val TAG = "tag"
    const val FINISHED = "Finished"

    const val PENDING_REQUEST_CODE = 200
    const val NOTIFICATION_PERMISSION_REQUEST_CODE = 100
}
