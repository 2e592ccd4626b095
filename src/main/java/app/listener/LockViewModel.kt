package app.listener

import android.app.Activity
import android.content.Context
import app.locker.applock.bean.AppInfoEntity
import b8.k_2
import java.util.concurrent.CopyOnWriteArrayList

class LockViewModel : androidx.lifecycle.abstract__2() {
    @Volatile
    var pendingCount = 0
    @Volatile
    var installedApps = CopyOnWriteArrayList<AppInfoEntity>()
    @Volatile
    var loadedCount = 0
    @Volatile
    var totalCount = 0
    @Volatile
    var visibleCount = 0
    @Volatile
    var systemApps = CopyOnWriteArrayList<AppInfoEntity>()
    @Volatile
    var appCount = 0
    @Volatile
    var systemCount = 0
    var loadJob: k_2? = null
  val   liveData  by lazy { androidx.lifecycle.throw__2<AppInfoEntity?>() }

    /**
     * Activity 未结束时视为存活；其他 Context 非空即视为存活
     */
    fun isAlive(context: Context?): Boolean {
        return when (context) {
            is Activity -> !context.isFinishing
            else -> context != null
        }
    }
}
