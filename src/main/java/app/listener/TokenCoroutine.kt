/*
 * Handles the intent returned from sign-in by getting a token on the IO dispatcher. A non-blank
 * token is stored along with a true flag before refreshVaultState(true) runs; otherwise the loader
 * is shown and fetchDiskInfo runs.
 */
package app.listener

import android.app.Activity
import android.content.Intent
import app.locker.android.app.main.NewVaultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.preferences.PreferenceStore

suspend fun NewVaultFragment.getToken(data: Intent) {
    // Uses the same detached-or-finishing guard as getAccountInfo.
    if (context == null || requireContext().applicationContext == null ||
        requireContext() is Activity && (requireContext() as Activity).isFinishing) {
        return
    }
    var token = withContext(Dispatchers.IO) { fetchToken( this@getToken , data) }
    if (token.isNullOrBlank()) {
        animateLoader(true)
        fetchDiskInfo()
    }
    else {
        PreferenceStore.storage.putString(context, token)
        PreferenceStore.storage.putBoolean(context, true)
        refreshVaultState(true)
    }
}
