/*
 * Receives posted notifications as a notification listener service and passes each one straight to
 * the base implementation, doing nothing else.
 */
package app.locker.android.app.permissions.guide.extra

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

class MyNotificationListenerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
    }
}
