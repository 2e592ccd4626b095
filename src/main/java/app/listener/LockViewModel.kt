/*
 * Holds state shared with the app-loading routine: volatile counters and lists read across
 * threads, the running load job and a lazily created live data for app entries.
 */
package app.listener

import android.app.Activity
import android.content.Context
import app.locker.applock.bean.AppInfoEntity
import kotlinx.coroutines.Job
import java.util.concurrent.CopyOnWriteArrayList

class LockViewModel : androidx.lifecycle.ViewModel() {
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
    var loadJob: Job? = null
  /**
   * Created on first access; it carries one entry per loaded app, then null when loading ends.
   */
  val   liveData  by lazy { androidx.lifecycle.MutableLiveData<AppInfoEntity?>() }

    /**
     * Activity 未结束时视为存活；其他 Context 非空即视为存活
     */
    fun isAlive(context: Context?): Boolean {
        // For example, isAlive(null) is false, while any non-null context that is not an Activity
        // counts as alive.
        return when (context) {
            is Activity -> !context.isFinishing
            else -> context != null
        }
    }
}
