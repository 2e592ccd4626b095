/*
 * Runs from the sync settings screen before the permission guide opens. It records the activity in
 * ActivityHolder, broadcasts a waiting intent, and starts the guide with request code 10004.
 */
package app.listener

import android.content.Intent
import app.locker.common.ui.PermissionProxyActivity
import app.locker.vault.ui.VaultSyncSettingActivity
import app.parser.ActivityHolder

internal class SyncSettingAdLambda(
    private val activity: VaultSyncSettingActivity
) : Function0<Unit> {
    override fun invoke() {
        ActivityHolder.activity = activity
        val waitIntent = Intent("app.locker.android.app.OpenAdWaitingReceiver").apply {
            // setPackage makes the broadcast explicit, so only receivers in that package get it.
            setPackage("app.locker.android.app")
        }
        activity.sendBroadcast(waitIntent)
        PermissionProxyActivity.startGuide(activity, 10004)
    }
}
