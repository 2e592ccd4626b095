/*
 * Builds one shared low-priority notification with a lock icon and reposts it with a progress bar.
 * showNotification calls initNotification only while the builder field is still null; that call
 * stores the builder and, on API 26 and above, registers a channel. Later calls reuse the same
 * builder, change only its progress, and post under a fixed id, so each post replaces the previous
 * one.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationCompat
import app.locker.android.app.R
import app.util.StringDecoder

object NotificationHelper {
    /**
     * Shared across calls and null until initNotification runs; showNotification relies on it
     * being set after that call.
     */
    var builder: NotificationCompat.Builder? = null
    fun initNotification(context: Context?) {
        val notificationBuilder = NotificationCompat.Builder(context!!, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        notificationBuilder.setContentTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        notificationBuilder.setContentText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        notificationBuilder.setSmallIcon(R.drawable.icon_locked)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
        NotificationHelper.builder = notificationBuilder
        // Notification channels exist only from API 26, so older devices skip registration and the
        // builder's channel id goes unused.
        if (context != null && Build.VERSION.SDK_INT >= 26) {
            val notificationChannel = NotificationChannel(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            notificationChannel.setDescription("")
            val systemService = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            (systemService as NotificationManager).createNotificationChannel(notificationChannel)
        }
    }

    fun showNotification(context: Context?, progress: Int, max: Int) {
        if (context == null) {
            return
        }
        if (NotificationHelper.builder == null) {
            initNotification(context)
        }
        val notificationManager = NotificationManagerCompat.from(context)
        val currentBuilder: NotificationCompat.Builder? = NotificationHelper.builder
        // The bar is determinate, so progress 3 with max 10 draws it three tenths full.
        currentBuilder!!.setProgress(max, progress, false)
        notificationManager.notify(20220919, NotificationHelper.builder!!.build())
    }
}
