// The permissions the lock screens need: usage access (to see the app in front), drawing over other apps (to show the lock), and the camera (intruder selfie).
package app.ads3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat

object PermissionChecker {
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean = control.PermissionChecker.helper.hasPermission(context)

    @JvmStatic
    fun isOverlayEnabled(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun isCameraGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
