/*
 * Function taking an Activity that, when invoked, starts a main-dispatcher coroutine running the
 * search item launch with the values it was constructed with.
 */
package app.listeners

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.SearchActivity
import app.locker.applock.ui.SearchItemLaunchCoroutine
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultLauncher(
    val appCompatHost: AlertDialog,
    val searchActivity: SearchActivity,
    val appInfo: AppInfoEntity,
    val index: Int
) : Lambda<Unit>(1), Function1<Activity, Unit> {

    /**
     * The activity argument is not used; a new scope is made on every call.
     */
    override fun invoke(activity: Activity) {
        CoroutineScope(Dispatchers.Main).launch {
            SearchItemLaunchCoroutine(appCompatHost, searchActivity, appInfo, index)
        }
    }
}
