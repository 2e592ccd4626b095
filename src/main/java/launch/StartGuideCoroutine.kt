/*
 * After a one-second pause, opens the first-run guide activity and finishes the launcher so it
 * leaves the back stack.
 */
package launch

import android.content.Intent
import app.locker.android.app.LauncherActivity
import app.locker.android.app.ui.guide.AppFirstGuideFragmentActivity
import kotlinx.coroutines.delay

suspend fun startGuide(activity: LauncherActivity) {
    delay(1000)
    val intent = Intent()
    intent.setClass(activity, AppFirstGuideFragmentActivity::class.java)
    activity.startActivity(intent)
    activity.finish()
}
