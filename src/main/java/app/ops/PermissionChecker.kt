// Checks of the special accesses the reminder worker needs: notification-listener access and installing unknown apps.
package app.ops

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object PermissionChecker {

    fun isNotificationListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    fun canRequestPackageInstalls(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.packageManager.canRequestPackageInstalls()
}
