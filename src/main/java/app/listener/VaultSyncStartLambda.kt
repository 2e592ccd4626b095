/*
 * Checks permissions before a sync starts. Without basic permission it requests that and stops;
 * otherwise it requests full access only when that is not yet granted.
 */
package app.listener

import app.ads3.PermissionChecker
import app.locker.vault.ui.VaultSyncSettingActivity

internal class VaultSyncStartLambda(
    private val activity: VaultSyncSettingActivity
) : Function0<Unit> {
    override fun invoke() {
        val helper = PermissionChecker.helper
        if (!helper.isGranted(activity)) {
            // Returning here means full access is never requested in the same call as the basic
            // request.
            helper.requestBasic(activity)
            return
        }
        val isAuth = helper.isFullAccess(activity)
        if (!isAuth) {
            helper.requestFullAccess(activity)
        }
    }
}
