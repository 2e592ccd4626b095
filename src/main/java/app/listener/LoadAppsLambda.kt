/*
 * Builds an entry for each launcher activity belonging to another app and hands the entries one at
 * a time to the view model's live data on the main thread. An entry is marked visible when its
 * package appears in the locked store. After the loop, a null value signals that loading ended and
 * the view model's job reference is cleared.
 */
package app.listener

import android.content.Context
import app.lock.storage.LockedAppStore
import app.locker.applock.bean.AppInfoEntity
import app.locker.intent.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun load(context: Context, viewModel: LockViewModel) {
    var alist = LockedAppStore.operations.getAllLocked(context)

    val activityList = AppUtils.getLauncherActivities(context)

    for (activityInfo in activityList) {
        // Liveness is checked before each activity; returning here skips both the null end signal
        // and the clearing of loadJob.
        if (!viewModel.isAlive(context)) return
        AppInfoEntity().apply {
            val rawPackageName: String? = activityInfo.activityInfo.packageName
            // Skips activities with no package name and this app's own activities.
            if (!rawPackageName.isNullOrEmpty() && rawPackageName != (context.packageName)) {
                label = AppUtils.getAppLabel(context, activityInfo)
                packageName = rawPackageName
                category = AppUtils.getAppType(context, activityInfo)
                icon = AppUtils.getAppIcon(context, rawPackageName)
                // visible is set only when some locked entry has the same package name.
                for (lock in alist) {
                    if (lock.packageName == packageName) {
                        visible = true;
                        break
                    }
                }

                // setValue must run on the main thread, and liveness is checked again after the
                // switch.
                withContext(Dispatchers.Main) {
                    if (viewModel.isAlive(context)) {
                        viewModel.liveData.setValue(this@apply)
                    }
                }

            }
        }
    }

    withContext(Dispatchers.Main) {
        if (viewModel.isAlive(context)) {
            viewModel.liveData.setValue(null)
        }
    }

    viewModel.loadJob = null
}
