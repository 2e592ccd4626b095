package utils

import android.content.Intent
import android.service.notification.StatusBarNotification
import java.lang.reflect.Method
import app.locker.util.package__2
import app.model.SpanConfig
import app.model.UrlParts

class NotificationHelper {

    companion object Converter {

        fun toNotificationInfo(sbn: StatusBarNotification?): SpanConfig? {
            if (sbn == null) return null

            if (sbn.isOngoing) return null

            if (!sbn.isClearable) return null

            if (sbn.packageName.startsWith(package__2.extends__3(byteArrayOf(), byteArrayOf()))) return null

            val info = SpanConfig()
            val notification = sbn.notification ?: return null
            val extras = notification.extras

            info.prefix = extras.getCharSequence(package__2.extends__3(byteArrayOf(), byteArrayOf()))

            info.suffix = extras.getCharSequence(package__2.extends__3(byteArrayOf(), byteArrayOf()))

            info.startIndex = notification.ledARGB
            info.endIndex = notification.ledOnMS
            info.colorIndex = notification.ledOffMS
            info.flags = sbn.id
            info.fontName = sbn.packageName

            info.delayMillis = sbn.postTime

            info.label = sbn.key

            val pIntent = notification.contentIntent

            val fields = UrlParts()
            try {
                val method: Method = pIntent.javaClass.getDeclaredMethod(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                method.isAccessible = true
                val intent = method.invoke(pIntent) as? Intent
                if (intent != null) {
                    fields.scheme = intent.action
                    fields.host = intent.type
                    fields.path = intent.dataString
                    fields.query = intent.scheme
                    intent.categories?.forEach {
                        fields.segments.add(it)
                    }
                    intent.component?.let {
                        fields.fragment = it.className
                        fields.title = it.packageName
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
            info.parts = fields

            return info
        }

    }

}
