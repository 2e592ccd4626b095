package app.locker.intent

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.dao.NotificationItem

class IntentFactory {
    companion object IntentBuilder {
        fun build(
            context: Context,
            notificationItem: NotificationItem
        ): PendingIntent? {
            return try {
                val intent = Intent().apply {
                    action = notificationItem.subText
                    setDataAndType(Uri.parse(notificationItem.groupKey), notificationItem.tickerText)
                    val channelId = notificationItem.channelId
                    val categoryList =
                        channelId?.split(*arrayOf<String>())?.takeIf { !it.isEmpty() }
                    categoryList?.forEach { addCategory(it) }
                    val identifier = notificationItem.identifier
                    if (!identifier.isNullOrBlank() && !notificationItem.summary.isNullOrBlank()) component =
                        ComponentName(notificationItem.identifier!!, notificationItem.summary!!)
                }
                // FLAG_IMMUTABLE on API 31+, FLAG_UPDATE_CURRENT below
                PendingIntent.getActivity(
                    context.applicationContext,
                    0,
                    intent,
                    if (Build.VERSION.SDK_INT >= 31) 0x4000000 else 0x8000000
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
