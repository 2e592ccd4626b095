/*
 * Static checks mixing Android permission state, connectivity and stored preference flags, each
 * read fresh from the given context on every call.
 */
package valnetro

import a8.catch__2
import android.content.Context
import android.os.Build
import app.device.NetworkChecks
import checks.PermissionChecks
import app.preferences.PreferenceStore

class PermissionChecker {

    companion object {

        /**
         * True when the storage permissions for this API level are granted and the stored flag is set.
         */
        fun hasFullStoragePermission(context: Context): Boolean {
            // API 30 and above needs all-files access; older versions need both the storage
            // permission and the not-denied check.
            if (Build.VERSION.SDK_INT >= 30) {
                if (!PermissionChecks.instance.hasAllFilesAccess()) return false
            } else if (!PermissionChecks.instance.hasStoragePermission(context) ||
                !PermissionChecks.instance.isPermissionNotDenied(context)
            ) {
                return false
            }
            // Reached only once permissions pass, so the stored flag decides.
            return PreferenceStore.storage.getBooleanOrFalse(context)
        }

        /**
         * Returns true on any of the listed conditions, otherwise [baseline].
         */
        fun checkPermissionWithFallback(context: Context, baseline: Boolean): Boolean {
            // Being offline returns true before any preference is read.
            if (!NetworkChecks.instance.isOnline(context)) return true
            if (catch__2.implements__3(PreferenceStore.storage.readString(context))) return true
            // Example: flag set, not on Wifi, second flag true gives true; on Wifi the caller's
            // baseline is returned.
            return if (!PreferenceStore.storage.getBooleanOrFalse(context)) true
            else if (!NetworkChecks.instance.isOnWifi(context) &&
                PreferenceStore.storage.getBooleanOrTrue(context)
            ) true else baseline
        }

        fun needsPermissionPrompt(context: Context): Boolean {
            return !PreferenceStore.storage.getBooleanOrTrue(context) ||
                NetworkChecks.instance.isOnWifi(context)
        }
    }
}
