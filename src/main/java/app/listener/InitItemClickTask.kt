/*
 * Removes the entry at the given position from the home list when the ad strategy approves it,
 * updating the list and adapter on the main thread.
 */
package app.listener

import app.db.AdLoader2
import app.db.FileEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InitItemClickTask(
    private val fragment: BrowserHomeFragment,
    private val item: FileEntry,
    private val position: Int
) {

    suspend fun run() {

        val shouldAd = AdLoader2.strategy.shouldShowAd(
            fragment.context!!,
            item
        )

        if (!shouldAd) return

        withContext(Dispatchers.Main) {

            val list = fragment.pageItems.items

            // The list may have changed before this block runs, so an out-of-range position skips
            // the removal.
            if (position >= list.size) return@withContext

            list.removeAt(position)

            fragment.pageAdapter?.notifyItemRemoved(position)
        }
    }
}
