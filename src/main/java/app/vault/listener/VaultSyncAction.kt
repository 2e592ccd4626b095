/*
 * Suspend action that starts Google sign-in for the given account from the sync settings activity,
 * with request code 902.
 */
package app.vault.listener

import app.device.GoogleAuthUtils
import app.locker.vault.ui.VaultSyncSettingActivity

class VaultSyncAction(
    private val activity: VaultSyncSettingActivity,
    private val accountName: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        GoogleAuthUtils.signIn(activity, accountName, 902)
    }
}
