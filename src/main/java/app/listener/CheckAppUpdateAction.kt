/*
 * Callback for Play Core update info. If an update is available and immediate updates are allowed,
 * it starts the immediate update flow on the home activity; otherwise it opens an external page
 * for the app's own package name.
 */
package app.listener

import app.locker.android.app.main.HomeFragmentActivity
import app.android.ads.openad.AppOpenManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class CheckAppUpdateAction(
    private val activity: HomeFragmentActivity
) : (AppUpdateInfo) -> Unit {

    override fun invoke(info: AppUpdateInfo) {

        val isUpdateAllowed =
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

        if (isUpdateAllowed) {

            activity.appUpdateManager?.startUpdateFlowForResult(
                info,
                AppUpdateType.IMMEDIATE,
                activity,
                220615
            )

            // The shared open-ad manager gets this activity and the current time even when
            // appUpdateManager is null and no flow started.
            AppOpenManager.instance.currentActivity = activity
            AppOpenManager.instance.lastShownTime = System.currentTimeMillis()

        } else {

            activity.openExternalPage(
                activity.packageName
            )
        }
    }
}
