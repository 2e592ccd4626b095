/*
 * Registers receivers and sends broadcasts through a shared Sender, each send limited to the app's
 * own package by setPackage and flagged to also reach stopped packages. Every method returns
 * quietly when the context is null, so callers need no null check of their own.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.util.case__2

object BroadcastUtils {

    @JvmField
    val instance: Sender = Sender()

    class Sender {

        fun registerReceiver(context: Context?, receiver: BroadcastReceiver, filter: IntentFilter?) {
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            if (context == null) {
                return
            }
            // Registers on the application context, so the registration is not tied to an
            // activity; a null filter returns without registering anything.
            context.applicationContext.registerReceiver(receiver, filter ?: return)
        }

        fun sendBroadcastWithExtra(context: Context?, name: String, extra: Any) {
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            val appContext = context ?: return
            val intent = Intent(name)
            // also deliver to stopped packages
            intent.addFlags(0x20)
            intent.setPackage(appContext.packageName)

            // Only Int, String and Boolean extras are attached; any other type still sends the
            // intent, just with no extra.
            if (extra is Int) {
                intent.putExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), extra)
            }
            if (extra is String) {
                intent.putExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), extra)
            }
            if (extra is Boolean) {
                intent.putExtra(case__2.throws__3(byteArrayOf(), byteArrayOf()), extra)
            }
            appContext.sendBroadcast(intent)
        }

        fun sendBroadcast(context: Context?, name: String) {
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            val appContext = context ?: return
            val intent = Intent(name)
            // Same stopped-packages flag as in sendBroadcastWithExtra.
            intent.addFlags(0x20)
            intent.setPackage(appContext.packageName)
            appContext.sendBroadcast(intent)
        }

        fun sendIntentBroadcast(context: Context?, intent: Intent) {
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            val appContext = context ?: return
            // Modifies the caller's intent in place, so its flags and package stay changed after
            // the send.
            intent.addFlags(0x20)
            intent.setPackage(appContext.packageName)
            appContext.sendBroadcast(intent)
        }
    }
}
