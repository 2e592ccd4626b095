package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.super__2
import app.locker.android.app.googledrive.R
import app.util.StringDecoder

object NotificationHelper {
    var builder: super__2? = null
    fun initNotification(context: Context?) {
        val notificationBuilder = super__2(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        notificationBuilder.new__4(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        notificationBuilder.for__4(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        notificationBuilder.private__3.icon = R.drawable.icon_locked
        notificationBuilder.this__3 = -1
        NotificationHelper.builder = notificationBuilder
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
        val currentBuilder: super__2? = NotificationHelper.builder
        currentBuilder!!.else__3(max, progress, false)
        notificationManager.notify(20220919, NotificationHelper.builder!!.do__4())
    }
}
