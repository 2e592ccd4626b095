/*
 * Posts and returns an ongoing notification on the TYPE.CAMERA channel. On API 26 and newer it
 * first deletes a channel whose id is decoded at runtime, if that channel exists. It then creates
 * the TYPE.CAMERA channel through the base kit and builds the notification on it. A failure while
 * building yields a blank Notification, which is still posted.
 */
package app.locker.applock.notification

import android.app.Notification
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import app.locker.applock.R
import codec.StringDecoder

object CameraNotification : NotificationBaseKit() {

    fun show(context: Context): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val manager = context.notificationManager
            if (manager.getNotificationChannel(channelId) != null) {
                manager.deleteNotificationChannel(channelId)
            }
        }
        val type = TYPE.CAMERA
        createChannel(context, type)
        // A throwing builder call is caught, so the method still posts and returns a notification
        // under TYPE.CAMERA.notifyId.
        var notification = try {
            val builder = NotificationCompat.Builder(context, type.channelId)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContentText(context.getString(R.string.app_camera_invader))
            builder.setContentIntent(
                returns(context, newIntent(context))
            )
            // Without auto-cancel and marked ongoing, the notification is not removed when the
            // user taps or swipes it.
            builder.setAutoCancel(false)
            builder.setOngoing(true)
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.icon_set_lock_app_img
                )
            )
            builder.setSmallIcon(R.drawable.icon_locked)
            builder.build()
        } catch (e: Throwable) {
            Notification()
        }
        context.notificationManager.notify(TYPE.CAMERA.notifyId, notification)
        return notification
    }


}
