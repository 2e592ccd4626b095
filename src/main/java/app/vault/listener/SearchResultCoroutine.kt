/*
 * Appends each page to allFiles and mirrors it into matchedFiles before the list refreshes.
 */
package app.vault.listener

import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.vault.ui.SearchVaultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits briefly, then loads the next page of files matching the keyword.
suspend fun SearchVaultActivity.searchResult() {
    delay(500)
    // Keyword is wrapped in % wildcards for a substring match; offset is pageIndex*maxResults, so
    // page 2 at size 20 starts at 40.
    val searchResult =
        VaultFileInfoDbAccess.getDao(this).search(
            "%" + keywordBuilder + "%",
            maxResults,
            pageIndex * maxResults
        )

    allFiles.addAll(searchResult)
    matchedFiles.clear()
    matchedFiles.addAll(allFiles)
    withContext(Dispatchers.Main) {
        adapter?.apply {
            // A full page shows the footer, since more results may follow.
            showFooter = searchResult.size >= maxResults
            notifyDataSetChanged()
        }
        pageIndex++
    }
}
