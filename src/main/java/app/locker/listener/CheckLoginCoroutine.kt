/*
 * Checks a Google login with the given credentials and refreshes the vault fragment only when
 * checkToken returns a positive value.
 */
package app.locker.listener

import app.locker.android.app.main.NewVaultFragment
import app.googledrive.auth.GoogleAuthUtils

suspend fun NewVaultFragment.checkLoginCoroutine(userName: String, password: String) {
    if (GoogleAuthUtils.checkToken(requireActivity(), userName, password, 902) > 0) {
        NewVaultFragment.refreshStateSuspend(this, true)
    }
}
