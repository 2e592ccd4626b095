/*
 * Builds and posts a notification with a custom layout that holds up to five image slots and a
 * relative time. show deletes a channel whose id is decoded at runtime on API 26 and newer, if it
 * exists. It then creates the TYPE.PROTECTED channel and adds a decoded extra to the tap intent
 * before wrapping it through returns. The content view comes from buildRemoteViews. If the compat
 * builder throws, a platform Notification.Builder makes a text-only notification with the same
 * channel and intent.
 */
package app.locker.applock.notification

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.format.DateUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.locker.applock.R
import codec.StringDecoder

object ProtectedNotification : NotificationBaseKit() {

    fun show(context: Context, time: Long, bitmap: List<Bitmap>): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val manager = context.notificationManager
            if (manager.getNotificationChannel(channelId) != null) {
                manager.deleteNotificationChannel(channelId)
            }
        }
        val type = TYPE.PROTECTED
        createChannel(context, type)
        val intent = newIntent(context)
        // The extra's key and value are both decoded at runtime and travel with the tap intent.
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val intent2 = returns(context, intent)
        var notification = try {
            val builder = NotificationCompat.Builder(context, type.channelId)
            builder.setAutoCancel(true)
            builder.setCustomContentView(buildRemoteViews(context, time, bitmap))
            builder.setContentIntent(intent2)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContentText(context.getString(R.string.app_function))
            builder.setSmallIcon(R.drawable.icon_locked)
            builder.build()
        } catch (e: Throwable) {
            // The fallback drops the custom view. The constructor that takes a channel exists only
            // from API 26, so older devices use the single-argument one.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                android.app.Notification.Builder(
                    context,
                    TYPE.PROTECTED.channelId
                )
            } else {
                android.app.Notification.Builder(context)
            }
            builder.setAutoCancel(true)
            builder.setContentTitle(context.getString(R.string.app_name))
            builder.setContentText(context.getString(R.string.app_function))
            builder.setSmallIcon(R.drawable.icon_locked)
            builder.setContentIntent(intent2)
            builder.build()
        }
        context.notificationManager.notify(TYPE.PROTECTED.notifyId, notification)
        return notification
    }

    fun buildRemoteViews(
        context: Context,
        time: Long,
        bitmap: List<Bitmap>,
    ): RemoteViews {
        // API 31 and newer get a separate layout resource, and older versions use the base one.
        val remoteViews =
            RemoteViews(
                context.packageName,
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    R.layout.notification_protected_view_api31
                } else {
                    R.layout.notification_protected_view
                },
            )
        // Any exception while filling the views is swallowed, so the caller may get a view with
        // some slots or the date left unset. An empty list skips the image slots, but the date is
        // still set.
        try {
            if (bitmap.isNotEmpty()) {
                val array = listOf(
                    R.id.notification_img_1,
                    R.id.notification_img_2,
                    R.id.notification_img_3,
                    R.id.notification_img_4,
                    R.id.notification_img_5,
                )
                // The last image slot shows a "more" icon instead of a bitmap
                for (index in 0 until array.size) {
                    // Slots past the bitmap count stay untouched. With 3 bitmaps, slots 1 to 3 are
                    // filled. With 7, slots 1 to 4 get bitmaps 0 to 3 and slot 5 gets the icon,
                    // which also happens with exactly 5.
                    if (index < bitmap.size) {
                        if (index >= array.size - 1) {
                            remoteViews.setImageViewBitmap(
                                array[index],
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.icon_notification_more
                                )
                            );
                        } else {
                            remoteViews.setImageViewBitmap(array[index], bitmap[index]);
                        }
                    }
                }
            }
            // Formats the gap between time and now at minute resolution in abbreviated form. A
            // time two minutes in the past gives a short phrase such as two minutes ago.
            val dateText = DateUtils.getRelativeTimeSpanString(
                time,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            )
            remoteViews.setTextViewText(R.id.notification_date, dateText);
        } catch (e: Throwable) {
        }
        return remoteViews
    }

}
