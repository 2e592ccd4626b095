/*
 * Runs as a WorkManager worker that checks whether notification listener access is enabled and, if
 * not, prompts the user one of two ways. When the app may post notifications, it posts a reminder
 * on the OPEN_NOTIFICATION_PROTECTED channel through SpareNotification. Otherwise it records
 * OPEN_NOTIFICATION_PROTECTED as the message type in PrefsHolder.
 */
package app.locker.applock.work

import android.content.Context
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.locker.applock.R
import app.locker.applock.enumclazz.MessageTypeEnum
import app.locker.applock.notification.NotificationBaseKit
import app.locker.applock.notification.SpareNotification
import app.ops.PermissionChecker
import prefs.PrefsHolder

class MyWork(
    val context:Context, parameters: WorkerParameters
):Worker(context, parameters) {

    /**
     * 检查是否开启了通知权限
     * 如果没有开启则提示用户开启
     * */
    override fun doWork(): Result {

        val permissionChecker = PermissionChecker
        val hasPermission = permissionChecker.isNotificationListenerEnabled(context)
        // When listener access is already granted, the worker does nothing and just returns
        // success.
        if (!hasPermission){
            val canPostNotifications = permissionChecker.areNotificationsEnabled(context)
            if (canPostNotifications){
                val notificationKit: NotificationBaseKit = SpareNotification
                val channelType = NotificationBaseKit.TYPE.OPEN_NOTIFICATION_PROTECTED
                // The channel is created before the builder uses its channelId, since newer
                // Android versions need the channel to exist for the notification to show.
                notificationKit.createChannel(context, channelType)
                val notificationIntent = notificationKit.buildIntent(context)

                val builder = NotificationCompat.Builder(context, channelType.channelId)
                builder.setContentTitle(context.getString(R.string.app_name))
                builder.setContentText(context.getString(R.string.notification_permission_mes))
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources, R.drawable.icon_set_lock_app_img
                    )
                )
                val pendingIntent = notificationKit.createPendingIntent(context, notificationIntent)
                builder.setSmallIcon(R.drawable.icon_locked)
                builder.setContentIntent(pendingIntent)
                builder.setAutoCancel(true)
                val notification = builder.build()
                // Reusing the channel type's fixed notifyId means a later run replaces the earlier
                // reminder instead of adding another.
                notificationKit.getNotificationManager(context)
                    .notify(channelType.notifyId, notification)
            }else{
                // 获取当前消息类型
                val messageType = PrefsHolder.getMessageType(context)
                // Only a DEFAULT type is overwritten, so a message type that is already stored is
                // kept.
                if (messageType == MessageTypeEnum.DEFAULT){
                    PrefsHolder.saveMessageType(context, MessageTypeEnum.OPEN_NOTIFICATION_PROTECTED)
                }
            }
        }


        // Success is returned on every path, so WorkManager does not retry this work.
        return Result.success()
    }
}
