/*
 * Sends a fixed click-action broadcast limited to the app's own package, including stopped
 * packages, and skips when the context is null.
 */
package nativeads

import android.content.Context
import android.content.Intent

internal class ClickBroadcaster(private val context: Context?) : () -> Unit {
    override fun invoke() {
        context?.run {
            val intent = Intent("abc.cba.action.APP_NATIVE_BANNER_CLICK")
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            intent.setPackage(packageName)
            sendBroadcast(intent)
        }
    }
}
