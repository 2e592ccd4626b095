// Checks of what the reminder worker needs: notification-listener access, and leave to post notifications.
package app.ops

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object PermissionChecker {

    fun isNotificationListenerEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
