package app.listener

import android.content.Context
import app.db2.LockedAppRepository
import app.locker.applock.bean.AppInfoEntity
import app.locker.intent.AppUtils
import h8.const__2
import b8.withContext

suspend fun load(context: Context, viewModel: LockViewModel) {
    var alist = LockedAppRepository.ops.getAllLocked(context)

    val activityList = AppUtils.getLauncherActivities(context)

    for (activityInfo in activityList) {
        if (!viewModel.isAlive(context)) return
        AppInfoEntity().apply {
            val rawPackageName: String? = activityInfo.activityInfo.packageName
            if (!rawPackageName.isNullOrEmpty() && rawPackageName != (context.packageName)) {
                label = AppUtils.getAppLabel(context, activityInfo)
                packageName = rawPackageName
                category = AppUtils.getAppType(context, activityInfo)
                icon = AppUtils.getAppIcon(context, rawPackageName)
                for (lock in alist) {
                    if (lock.packageName == packageName) {
                        visible = true;
                        break
                    }
                }

                withContext(const__2.do__4) {
                    if (viewModel.isAlive(context)) {
                        viewModel.liveData.this__3(this@apply)
                    }
                }

            }
        }
    }

    withContext(const__2.do__4) {
        if (viewModel.isAlive(context)) {
            viewModel.liveData.this__3(null)
        }
    }

    viewModel.loadJob = null
}
