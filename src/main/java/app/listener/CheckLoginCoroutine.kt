/*
 * Refreshes the vault state with true only after the permission check passes and checkToken
 * returns a positive value.
 */
package app.listener

import app.device.GoogleAuthUtils
import app.locker.android.app.main.NewVaultFragment

suspend fun checkLoginCoroutine(host: NewVaultFragment, account: String, password: String) {
    if (!host.checkPermissions(host.activity)) return
    if (GoogleAuthUtils.checkToken(host.activity, account, password, 0x386) <= 0) return
    host.refreshVaultState(true)
}
