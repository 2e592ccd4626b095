/*
 * Adds each loaded app to the list as it arrives and updates the button's count; a null item is
 * handled as the end of loading, re-enabling the button and swapping the loading label for the
 * continue label.
 */
package app.ui.listener

import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import adapter.CommonAppAdapter
import app.locker.applock.ui.guide.SetLockedAppActivity

internal class LockedAppLoadedHandler(
    private val activity: SetLockedAppActivity,
    private val lockedApps: List<String>,
    private val adapter: CommonAppAdapter?
) :
    Function1<AppInfoEntity?, Unit> {

    override fun invoke(appInfo: AppInfoEntity?) {
        if (null == appInfo) {
            activity.nextButton?.isEnabled = true
            activity.nextButton?.text = activity.getString(R.string.continue_name) + " " +
                    activity.selectedCount + "/" + activity.totalCount
        } else {
            // Each name in lockedApps that equals this app's name marks it locked and adds one to
            // selectedCount.
            for (lockedApp in lockedApps) {
                if (appInfo.appName == lockedApp) {
                    appInfo.locked = true
                    activity.selectedCount++
                }
            }
            if (adapter != null) {
                adapter.items.add(appInfo)
                adapter.notifyItemInserted(adapter.items.size - 1)
            }
            // With no adapter the total is 0.
            activity.totalCount = adapter?.items?.size ?: 0
            activity.nextButton?.text = activity.getString(R.string.loading) + " " +
                    activity.selectedCount + "/" + activity.totalCount
        }
    }
}
