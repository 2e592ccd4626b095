/*
 * Empties the grouped notifications, then redraws the list and sends a broadcast limited to this
 * app's package.
 */
package app.locker.click

import android.content.Intent
import app.locker.applock.ui.NotificationActivity

fun NotificationRefreshTask(activity: NotificationActivity) {
    activity.groups.clear()
    // The groups are cleared even when the activity is finishing, but no redraw or broadcast
    // follows then.
    if (activity.isFinishing) return
    activity.adapter?.notifyDataSetChanged()
    if (activity != null) {
        activity.sendBroadcast(Intent(l8.package__2.extends__3(byteArrayOf(), byteArrayOf())).also {
            it.addFlags(0x0020)
            it.`package` = activity.packageName
        })
    }
}
