/*
 * Waits one second, then asks BroadcastHelper to trigger a provider insert for the held context,
 * passing two strings from package__2.extends__3.
 */
package app.locker.lockview

import android.content.Context
import app.ads3.BroadcastHelper
import kotlinx.coroutines.delay
import app.locker.util.package__2

internal class ProviderInsertCoroutine(private val context: Context) {
    suspend fun run() {
        delay(1000L)
        BroadcastHelper.instance.triggerInsertProvider(
            context,
            package__2.extends__3(byteArrayOf(), byteArrayOf()),
            package__2.extends__3(byteArrayOf(), byteArrayOf())
        )
    }
}
