package startup

import app.locker.android.app.OpenAdActivity
import app.locker.android.app.RouterActivity
import kotlinx.coroutines.delay

/**
 * Waits 500 ms, then opens the router and closes the ad activity.
 */
suspend fun openAdInitCoroutine(openAdActivity: OpenAdActivity){
    delay(500)
    RouterActivity.launcher.launchRouter(openAdActivity)
    openAdActivity.finish()
}
