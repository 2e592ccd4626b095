// The notification listener that hides the notifications of locked apps: with hiding on, a locked app's notification is cancelled, kept, stored in the notification database and summed up in the app's own notification.
package app.locker.applock.service

import android.app.Notification
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.activity.DeferredAction
import androidx.core.graphics.drawable.toBitmap
import app.data.dao.NotificationDatabaseHolder
import app.data.dao.NotificationEntity
import app.lock.storage.LockedApp
import app.model.SpanConfig
import app.storage2.StoreHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lockservice.tasks.loadData
import utils.AppUtils
import utils.NotificationHelper
import java.util.concurrent.CopyOnWriteArraySet

class NotificationService : NotificationListenerService() {

    /** The locked apps whose notifications are hidden. */
    val blockedApps: MutableList<LockedApp> = mutableListOf()

    override fun onListenerConnected() {
        super.onListenerConnected()
        CoroutineScope(Dispatchers.IO).launch { loadData() }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn == null || !StoreHolder.instance.readToggle(this)) return
        if (blockedApps.none { it.packageName == sbn.packageName }) return
        cancelNotification(sbn.key)
        postedNotifications.add(sbn.notification)
        CoroutineScope(Dispatchers.IO).launch {
            val info = NotificationHelper.toNotificationInfo(sbn) ?: return@launch
            NotificationDatabaseHolder.provider.getDao(this@NotificationService).insert(toEntity(info))
            DeferredAction(this@NotificationService, 14).run()
        }
    }

    /** Icons for the protected-notification summary: one for each app that has hidden notifications. */
    fun loadIcons(list: List<NotificationEntity>): List<Bitmap> =
        list.map { it.body }.distinct().mapNotNull { AppUtils.getAppIcon(this, it)?.toBitmap() }

    private fun toEntity(info: SpanConfig): NotificationEntity {
        val parts = info.parts
        return NotificationEntity(
            packageName = info.fontName,
            title = info.prefix?.toString(),
            importance = info.flags,
            body = info.fontName,
            timestamp = info.delayMillis,
            flags = info.startIndex,
            count = info.endIndex,
            state = info.colorIndex,
            ticker = parts?.host,
            category = parts?.query,
            channelId = parts?.segments?.joinToString(","),
            groupKey = parts?.path,
            sound = info.label,
            action = parts?.scheme,
            extra = parts?.fragment,
            key = parts?.title
        )
    }

    companion object {
        @JvmField
        val companion = this

        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        @JvmField
        val postedNotifications = CopyOnWriteArraySet<Notification>()
    }
}
