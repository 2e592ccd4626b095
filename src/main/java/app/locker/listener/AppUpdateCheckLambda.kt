/*
 * Handles an update-check result. When an immediate update is available, it starts the Play in-app
 * update flow, stores the activity in ActivityHolder and sends a broadcast. Otherwise it opens an
 * external page for the package name.
 */
package app.locker.listener

import android.content.Intent
import app.locker.android.app.main.HomeFragmentActivity
import app.parser.ActivityHolder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateCheckLambda(private val activity: HomeFragmentActivity) :
    Function1<AppUpdateInfo, Unit> {
    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // If appUpdateManager is null, no update flow starts, but the holder and broadcast
            // steps below still run.
            activity.appUpdateManager?.startUpdateFlowForResult(
                info,
                AppUpdateType.IMMEDIATE,
                activity,
                220615
            )

            ActivityHolder.activity = activity
            val intent = Intent("app.locker.android.app.OpenAdWaitingReceiver")
            // Setting the package makes the broadcast explicit, so only receivers in that package
            // get it.
            intent.`package` = "app.locker.android.app"
            activity.sendBroadcast(intent)
        } else {
            // No in-app update possible: fall back to the store page
            activity.openExternalPage(activity.packageName)
        }
    }
}
