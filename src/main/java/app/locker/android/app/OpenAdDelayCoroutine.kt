/*
 * Waits half a second, navigates onward from the given activity, then finishes it.
 */
package app.locker.android.app

import kotlinx.coroutines.delay

internal suspend fun OpenAdDelayCoroutine(activity: OpenAdActivity) {
    delay(500L)
    RouterActivity.navigator.navigate(
        activity,
    )

    activity.finish()
}
