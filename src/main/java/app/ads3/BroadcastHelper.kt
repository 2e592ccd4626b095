/*
 * Sends broadcasts within the app and registers receivers through one shared BroadcastSender
 * instance. Each send method returns silently on a null context. Each one limits delivery to the
 * app's own package and adds the flag that also reaches stopped packages before broadcasting.
 */
package app.ads3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.locker.util.package__2

object BroadcastHelper {

    class BroadcastSender {
        fun sendIntent(context: Context?, intent: Intent) {
            if (context == null) return
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }

        fun sendAction(context: Context?, action: String) {
            if (context == null) return
            Intent(action).apply {
                this.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                this.setPackage(context.packageName)
                context.sendBroadcast(this)
            }
        }

        /**
         * Only Int, String and Boolean values are attached as an extra under one key. Any other
         * type is sent with no extra, and each type check runs on its own.
         */
        fun sendWithExtra(context: Context?, action: String, value: Any) {
            if (context == null) return
            Intent(action).apply {
                this.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                this.setPackage(context.packageName)
                if (value is Int) {
                    putExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), value)
                }
                if (value is String) {
                    putExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), value)
                }
                if (value is Boolean) {
                    putExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), value)
                }
                context.sendBroadcast(this)
            }
        }

        fun registerReceiver(context: Context?, receiver: BroadcastReceiver, filter: IntentFilter) {
            if (context == null) return
            // Registering on the application context ties the receiver to the app's lifetime
            // rather than to the component that was passed in.
            context.applicationContext.registerReceiver(receiver, filter)
        }
    }

    @JvmField
    val instance = BroadcastSender()

}
