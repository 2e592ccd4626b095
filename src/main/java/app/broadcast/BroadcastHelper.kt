/*
 * Keeps one shared Sender and one shared InterstitialAdManager; Sender's methods, despite their
 * names, only ask that manager to load an ad or to show one.
 */
package app.broadcast

import android.app.Activity
import android.content.Context
import app.ads.InterstitialAdManager
import app.util.case__2

object BroadcastHelper {

    @JvmField
    val sender: Sender = Sender()

    @JvmField
    val broadcaster: InterstitialAdManager = InterstitialAdManager()

    class Sender {

        fun sendBroadcast(context: Context, suffix: String) {
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            broadcaster.loadAd(context, suffix)
        }

        fun launchActivity(activity: Activity, suffix: String, param: ((Activity) -> Unit)?) {
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            case__2.throws__3(byteArrayOf(), byteArrayOf())
            // param runs only when the callback gets a non-null activity; a null param is skipped.
            broadcaster.showAd(activity, suffix, 0) { if (it != null) param?.invoke(it) }
        }
    }
}
