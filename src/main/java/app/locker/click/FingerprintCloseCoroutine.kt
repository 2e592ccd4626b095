/*
 * Closes the fingerprint lock screen. When goHome is set, it starts an intent built from an action
 * and a category with NEW_TASK. It then waits 300 ms, sends two broadcasts through the shared
 * helper if an exit was requested, and finishes the activity.
 */
package app.locker.click

import android.content.Intent
import app.ads3.BroadcastHelper
import app.locker.applock.ui.FingerprintLockActivity
import kotlinx.coroutines.delay

suspend fun FingerprintCloseCoroutine(
    goHome: Boolean,
    activity: FingerprintLockActivity
) {
    if (goHome) {
        val str = l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
        val intent1 = Intent(str)
        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent1.addCategory(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
        activity.startActivity(intent1)
    }

    delay(300L)

    // The flag is read after the delay, so a request made during the wait still counts.
    if (activity.exitRequested) {
        val sender = BroadcastHelper.instance
        sender.sendAction(activity, l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
        sender.sendAction(activity, l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
    }

    activity.finish()
}
