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
        val lockedRecords = LockedAppStore.operations.getAllLocked(context)
        val activities: List<ResolveInfo> = AppUtils.getLauncherActivities(context)

        for (resolveInfo in activities) {
            if (resolveInfo.activityInfo.packageName == context.packageName) continue

            val entity = AppInfoEntity().apply {
                packageName = AppUtils.getAppLabel(context, resolveInfo)
                appName = resolveInfo.activityInfo.packageName
                type = AppUtils.classifyApp(context, resolveInfo)
                locked = lockedRecords.any { it.packageName == appName }
            }
            
            kotlinx.coroutines.delay(50)
            
            withContext(Dispatchers.Main) {
                liveData.entityData.value = entity
            }
        }

        withContext(Dispatchers.Main) {
            liveData.entityData.value = null
        }
    }
}
