/*
 * Collects the apps the user marked as locked and hands them to SetLockActivity, keeping the next
 * button disabled while it works so repeat taps do nothing. Each path that stays on this screen
 * shows a toast and re-enables the button.
 */
package app.ui.listener

import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.guide.SetLockActivity
import app.locker.applock.ui.guide.SetLockedAppActivity
import app.locker.util.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class LoadLockedAppsCoroutine(
    private val activity: SetLockedAppActivity
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val appList = activity.adapter?.userAdapter?.items
        activity.nextButton?.isEnabled = false
        if (appList.isNullOrEmpty()) {
            activity.showToast(R.string.common_app_no_mes)
            activity.nextButton?.isEnabled = true
            return
        }
        val lockedAppList = ArrayList<AppInfoEntity>()
        // An item counts only if it is locked and has a non-empty name; the filter runs on
        // DispatcherHolder.dispatcher.
        withContext(DispatcherHolder.dispatcher) {
            appList.forEach {
                val appName = it.appName
                if (appName != null && appName.isNotEmpty() &&
                    it.locked
                ) {
                    lockedAppList.add(it)
                }
            }
        }
        // Zero matches keep the user on this screen.
        if (lockedAppList.size > 0) {
            SetLockActivity.start(activity, lockedAppList)
            activity.finish()
        } else {
            activity.showToast(app.locker.applock.R.string.common_app_no_check_mes)
            activity.nextButton?.isEnabled = true
        }
    }
}
