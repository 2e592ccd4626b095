/*
 * Closes the fingerprint lock screen: it optionally sends the user home, waits 300 ms, broadcasts
 * a lock-mode change if back was pressed, then finishes the activity.
 */
package app.listeners

import app.locker.applock.ui.FingerprintLockActivity
import app.locker.intent.AppUtils
import app.util.StringCodec
import kotlinx.coroutines.delay

suspend fun CloseUnlockCoroutine(
    addToHistory: Boolean, activity: FingerprintLockActivity
) {
    if (addToHistory) {
        AppUtils.goHome(activity)
    }
    delay(300)
    // backPressed is read only after the delay, so a back press during the pause still triggers
    // the broadcast.
    if (activity.backPressed) {
        AppUtils.sendBroadcastLockMode(
            StringCodec.decodeString(byteArrayOf(), byteArrayOf()),
            StringCodec.decodeString(byteArrayOf(), byteArrayOf()),
            activity
        )
    }
    activity.finish()
}
