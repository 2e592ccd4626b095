/*
 * Suspend job that posts a notification built from accountType and fileCount. It then passes the
 * stored entity to each callback's onPreview, in the holder's order.
 */
package app.functional

import android.content.Context
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationHelper

class LocalStartCallback(
    private val context: Context?,
    private val accountType: Int,
    private val fileCount: Int,
    private val listenerHolder: LocalDataFileStateImpKit,
    private val entity: VaultFileInfoEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // accountType fills the slot that LocalPreviewCallback fills with 0, and fileCount comes
        // third.
        NotificationHelper.showNotification(
            context?.applicationContext,
            accountType,
            fileCount
        )
        val iter = listenerHolder.callbacks.iterator()
        while (iter.hasNext()) {
            // Every callback receives the same entity instance.
            val cb = iter.next()
            cb.onPreview(entity)
        }
    }
}
