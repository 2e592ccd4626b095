/*
 * Starts Google sign-in from the sync settings screen, passing the file path and the constant 902.
 */
package app.listener

import app.locker.vault.ui.VaultSyncSettingActivity
import app.googledrive.auth.GoogleAuthUtils

class SyncSettingRequester(
    private val activity: VaultSyncSettingActivity,
    private val filePath: String
) {
    suspend fun request() {
        GoogleAuthUtils.startSignIn(activity,
            filePath, 902)
    }
}
