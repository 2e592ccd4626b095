/*
 * Loads account disk info for the vault screen. It reads the stored token, runs fetchAccountInfo
 * on the IO dispatcher, then either stops, clears the token and falls back to fetchDiskInfo, or
 * updates the disk view. After a successful retry it also sends an intent limited to this app's
 * own package.
 */
package app.listener

import android.app.Activity
import android.content.Intent
import app.locker.android.app.main.NewVaultFragment
import app.device.GoogleAuthUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.preferences.PreferenceStore
import util.Decryptor

suspend fun NewVaultFragment.getAccountInfo(notifyRetry: Boolean) {
    // Returns early when the fragment has no context or its activity is finishing, because
    // requireContext would throw or the screen is closing.
    if (context == null || requireContext().applicationContext == null ||
        requireContext() is Activity && (requireContext() as Activity).isFinishing) {
        return
    }

    if (notifyRetry) {
        animateLoader(false)
    }
    val token = PreferenceStore.storage.readString(context)
    val response = withContext(Dispatchers.IO) {
        fetchAccountInfo(token)
    }
    // 401: the drive's refusal callback drops the token; -1: no answer (no network, a timeout), the token stays
    if (response.code == 401 || response.code == -1) {
        return
    }
    // Any other code without an entity clears the stored token before fetchDiskInfo runs.
    if (response.entity == null) {
        PreferenceStore.storage.putString(context, null)
        fetchDiskInfo()
    }
    else {
        // Resets the sign-in attempt counter on GoogleAuthUtils once account info arrives.
        GoogleAuthUtils.signInAttempts = 0
        updateDiskInfo(response.entity)
        if (notifyRetry) {
            // Checked again because the fragment may have detached while the IO call was
            // suspended.
            if (context == null) {
                return
            }
            val intent = Intent(
                Decryptor.decryptString(
                    byteArrayOf() ,
                    byteArrayOf()
                )
            )
            // With setPackage, this flag lets the broadcast reach this app's receivers even if the
            // package is stopped.
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            intent.setPackage(requireContext().packageName)
            requireContext().sendBroadcast(intent)
        }
    }
}
