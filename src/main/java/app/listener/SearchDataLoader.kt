/*
 * Loads every vault file record after a half-second pause, keeps them all on the search activity,
 * and copies the first ones into the filtered list, then refreshes the adapter on the main thread.
 */
package app.listener

import app.locker.vault.ui.SearchVaultActivity
import dao.VaultFileInfoDbHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchDataLoader(
    private val activity: SearchVaultActivity
) {
    suspend fun load() {
        delay(500)
        val files = VaultFileInfoDbHolder.helper.getDao(activity).getAllFiles()
        activity.allFiles.clear()
        activity.allFiles.addAll(files)
        activity.filteredFiles.clear()
        for (file in activity.allFiles) {
            // The check runs before each add, so the filtered list can hold up to 51 files, e.g.
            // 100 records give 51.
            if (activity.filteredFiles.size > 50) break
            activity.filteredFiles.add(file)
        }
        withContext(Dispatchers.Main) {
            SearchResultNotifier(activity).notifyResults()
        }
    }
}
