/*
 * Adapts an app-selection toggle into an Activity callback that runs fragment.toggleAppSelection
 * in a main-thread coroutine stored in selectAppJob, so calls arriving while that job exists are
 * ignored.
 */
package app.listener

import android.app.Activity
import app.locker.android.app.main.NewLockFragment
import app.locker.applock.bean.AppInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityLaunchLambda(
    val fragment: NewLockFragment,
    val appInfoEntity: AppInfoEntity,
    val position: Int
) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        // A new job is started only when none is set yet
        if (fragment.selectAppJob == null) {
            fragment.selectAppJob = CoroutineScope(Dispatchers.Main).launch {
                fragment.toggleAppSelection(appInfoEntity, position)
                // Clearing the job after the toggle lets the next invocation start a new one.
                fragment.selectAppJob = null
            }
        }
    }
}
