// Base of the app's notifications: their channels, ids and the intent that opens the app.
package app.locker.applock.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

open class NotificationBaseKit {

    enum class TYPE(val channelId: String, val notifyId: Int) {
        CAMERA("camera", 2021082403),
        LOCK("lock", 2021082402),
        PROTECTED("protected", 2021082401),
        OPEN_NOTIFICATION_PROTECTED("open_notification_protected", 2021082404)
    }

    val Context.notificationManager: NotificationManager
        @JvmName("notificationManagerOf")
        get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun getNotificationManager(context: Context): NotificationManager = context.notificationManager

    fun createChannel(context: Context, type: TYPE) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.notificationManager.getNotificationChannel(type.channelId) == null) {
            context.notificationManager.createNotificationChannel(
                NotificationChannel(type.channelId, type.channelId, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /** The intent that opens the app from a notification. */
    fun newIntent(context: Context): Intent =
        (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent().setPackage(context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun buildIntent(context: Context): Intent = newIntent(context)

    fun returns(context: Context, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    fun createPendingIntent(context: Context, intent: Intent): PendingIntent = returns(context, intent)
}
