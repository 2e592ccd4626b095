package startup

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.delay
import app.locker.util.package__2

/**
 * After a one-second delay, sends a broadcast restricted to this app's own package, with the
 * action from package__2.extends__3. With a null context nothing is sent, though the delay and
 * action lookup still run.
 */
suspend fun syncStartNotifyCoroutine(context: Context?){
    delay(1000)
    val action = package__2.extends__3(byteArrayOf(), byteArrayOf())
    package__2.extends__3(byteArrayOf(), byteArrayOf())
    if (context != null) {
        val intent = Intent(action)
        // Lets the broadcast reach packages in the stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }
}
