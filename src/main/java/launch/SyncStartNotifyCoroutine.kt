/*
 * Waits one second, then broadcasts a decoded action to this app's own package. A null context
 * skips the broadcast.
 */
package launch

import android.content.Context
import android.content.Intent
import app.util.Intrinsics
import kotlinx.coroutines.delay

suspend fun syncStartNotify(context: Context?) {
    delay(1000)
    val action = Intrinsics.decode(byteArrayOf(), byteArrayOf())
    Intrinsics.decode(byteArrayOf(), byteArrayOf())
    context?.let { ctx ->
        val intent = Intent(action)
        // Intent.FLAG_INCLUDE_STOPPED_PACKAGES
        intent.addFlags(32)
        // setPackage keeps receivers in other apps from getting the broadcast.
        intent.setPackage(ctx.packageName)
        ctx.sendBroadcast(intent)
    }
}
