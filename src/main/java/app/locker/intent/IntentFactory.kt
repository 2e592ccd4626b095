/*
 * Turns a stored NotificationEntity into a PendingIntent that starts an activity. The entity's
 * fields become the Intent's action, data URI, MIME type, categories and optional explicit
 * component. The Intent is wrapped with getActivity on the application context, and build returns
 * null instead of throwing.
 */
package app.locker.intent

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.data.dao.NotificationEntity

class IntentFactory {
    companion object IntentBuilder {
        fun build(
            context: Context,
            notificationItem: NotificationEntity
        ): PendingIntent? {
            return try {
                val intent = Intent().apply {
                    action = notificationItem.action
                    // setDataAndType sets data and type together, so groupKey becomes the URI and
                    // ticker the MIME type.
                    setDataAndType(Uri.parse(notificationItem.groupKey), notificationItem.ticker)
                    val channelId = notificationItem.channelId
                    // A null channelId adds no categories.
                    val categoryList =
                        channelId?.split(*arrayOf<String>())?.takeIf { !it.isEmpty() }
                    categoryList?.forEach { addCategory(it) }
                    val identifier = notificationItem.packageName
                    // Without both a package and a class name, no explicit component is set, so
                    // the system resolves the Intent from its action, data and categories.
                    if (!identifier.isNullOrBlank() && !notificationItem.extra.isNullOrBlank()) component =
                        ComponentName(notificationItem.packageName!!, notificationItem.extra!!)
                }
                // FLAG_IMMUTABLE on API 31+, FLAG_UPDATE_CURRENT below
                PendingIntent.getActivity(
                    context.applicationContext,
                    0,
                    intent,
                    if (Build.VERSION.SDK_INT >= 31) 0x4000000 else 0x8000000
                )
            } catch (e: Exception) {
                // Any exception thrown while building the Intent or calling getActivity makes
                // build return null.
                null
            }
        }
    }
}
