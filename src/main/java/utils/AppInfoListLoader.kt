package utils

import android.content.Context
import android.content.pm.ResolveInfo
import app.locker.applock.bean.AppInfoEntity
import app.lock.storage.LockedAppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInfoListLoader(
    private val context: Context,
    private val liveData: AppInfoLiveData
) {
    suspend fun load() {
        val lockedRecords = LockedAppStore.getAllLocked(context)
        val activities: List<ResolveInfo> = AppUtils.getLauncherActivities(context)

        for (resolveInfo in activities) {
            if (resolveInfo.activityInfo.packageName == context.packageName) continue

            val entity = AppInfoEntity().apply {
                appName = AppUtils.getAppLabel(context, resolveInfo)
                packageName = resolveInfo.activityInfo.packageName
                type = AppUtils.classifyApp(context, resolveInfo)
                locked = lockedRecords.any { it.packageName == packageName }
            }
            
            kotlinx.coroutines.delay(50)
            
            withContext(Dispatchers.Main) {
                liveData.entityData.break__3(entity)
            }
        }

        withContext(Dispatchers.Main) {
            liveData.entityData.break__3(null)
        }
    }
}
