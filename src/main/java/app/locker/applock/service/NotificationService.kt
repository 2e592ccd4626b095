// The notification listener that hides the notifications of locked apps (its filtering is still to come); keeps the posted ones and the locked apps it blocks.
package app.locker.applock.service

import android.app.Notification
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import app.lock.storage.LockedApp
import java.util.concurrent.CopyOnWriteArraySet

class NotificationService : NotificationListenerService() {

    /** The locked apps whose notifications are hidden. */
    val blockedApps: MutableList<LockedApp> = mutableListOf()

    /** Icons for the protected-notification summary, one for each item's notification; none kept yet. */
    fun loadIcons(list: List<*>): List<Bitmap> = emptyList()

    companion object {
        @JvmField
        val companion = this

        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        @JvmField
        val postedNotifications = CopyOnWriteArraySet<Notification>()
    }
}
