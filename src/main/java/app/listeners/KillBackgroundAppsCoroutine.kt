/*
 * After a three-second delay, this kills the background processes of each package with an activity
 * matching the decoded action and category, except one decoded package name, and then exits the
 * process.
 */
package app.listeners

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ResolveInfo
import app.locker.applock.ui.FakeAppUnlockAndIconActivity
import app.util.StringCodec
import kotlinx.coroutines.delay

suspend fun KillBackgroundAppsCoroutine(activity: FakeAppUnlockAndIconActivity) {
    delay(3000)
    // Failures while killing other processes are ignored; the app exits either way
    kotlin.runCatching {
        val service = activity.getSystemService(StringCodec.decodeString(byteArrayOf(), byteArrayOf()))
        val am = service as ActivityManager
        val resolveIntent = Intent(StringCodec.decodeString(byteArrayOf(), byteArrayOf()))
        resolveIntent.addCategory(StringCodec.decodeString(byteArrayOf(), byteArrayOf()))
        // Flags of 0 add no extra match filtering, and each ResolveInfo carries the package name
        // compared below.
        val pkgAppsList: List<ResolveInfo> = activity.packageManager.queryIntentActivities(resolveIntent, 0)
        for (ri in pkgAppsList) {
            // A package with several matching activities is passed to killBackgroundProcesses once
            // per match.
            if (ri.activityInfo.packageName != StringCodec.decodeString(byteArrayOf(), byteArrayOf()))
                am.killBackgroundProcesses(ri.activityInfo.packageName)
        }
    }
    System.exit(0)
}
