/*
 * Suspend job that posts a notification, then tells each registered transfer callback that the
 * preview is ready. The scope argument is unused.
 */
package app.functional

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationHelper

class LocalPreviewCallback(
    private val context: Context?,
    private val accountType: Int,
    private val listenerHolder: LocalDataFileStateImpKit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null context passes null on; the fixed 0 comes before accountType here.
        NotificationHelper.showNotification(
            context?.applicationContext,
            0,
            accountType
        )
        // Callbacks run in the holder's iteration order, only after the notification call returns.
        val iter = listenerHolder.callbacks.iterator()
        while (iter.hasNext()) {
            iter.next().onPreviewReady()
        }
    }
}
