/*
 * After a one-second pause, sets every upload and download item whose syncState is 0 to -1 with
 * syncing false, then notifies both adapters on the main dispatcher.
 */
package app.vault.listener

import app.locker.vault.ui.VaultSyncListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VaultSyncStopLoad(
    private val activity: VaultSyncListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)

        // Returns early if the activity closed during the delay, leaving item states untouched.
        if (activity.isFinishing || activity.isDestroyed) return

        activity.uploadList.forEach { item ->
            if (item.syncState == 0) {
                item.syncState = -1
                item.syncing = false
            }
        }

        activity.downloadList.forEach { item ->
            if (item.syncState == 0) {
                item.syncState = -1
                item.syncing = false
            }
        }

        withContext(Dispatchers.Main) {
            // Checked again because the activity can close while waiting for the main dispatcher.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.uploadAdapter?.notifyDataSetChanged()
                activity.downloadAdapter?.notifyDataSetChanged()
            }
        }
    }
}
