/*
 * Fetches the next page of vault records after a half-second pause, appends it to displayedFiles,
 * and mirrors that list into matchedFiles. On the main dispatcher it refreshes the adapter and
 * advances pageIndex.
 */
package app.vault.listener

import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.vault.ui.SearchVaultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchVaultLoadData(
    private val activity: SearchVaultActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)

        val results = VaultFileInfoDbAccess.operations
            .getDao(activity)
            .getById(activity.maxResults, activity.pageIndex * activity.maxResults)

        activity.displayedFiles.addAll(results)
        activity.matchedFiles.clear()
        activity.matchedFiles.addAll(activity.displayedFiles)

        withContext(Dispatchers.Main) {
            activity.adapter?.apply {
                // A page of at least maxResults rows keeps the footer shown; a short or empty page
                // hides it.
                showFooter = results.size >= activity.maxResults
                notifyDataSetChanged()
            }
            activity.pageIndex++
        }
    }
}
