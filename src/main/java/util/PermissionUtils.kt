package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat

/** The storage permissions that the vault's cloud sync needs. */
object PermissionUtils {
    @JvmField
    val helper = Helper()

    class Helper {
        fun hasAllPermissions(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED
            }

        /** A sync asked for with [requested] set has to ask for storage access first when it is missing. */
        fun needsPermissionRequest(context: Context, requested: Boolean): Boolean =
            requested && !hasAllPermissions(context)

        /** With access granted the sync settings show their hint and the drive is ready again. */
        fun shouldShowSettingsHint(context: Context): Boolean = hasAllPermissions(context)

        /** The lock screen may draw over other apps. */
        fun isOverlayGranted(context: Context): Boolean = app.ads3.PermissionChecker.isOverlayEnabled(context)

        /** The app may read usage stats, which tell which app is in front. */
        fun isUsageGranted(context: Context): Boolean = control.PermissionChecker.helper.hasPermission(context)
    }
}
