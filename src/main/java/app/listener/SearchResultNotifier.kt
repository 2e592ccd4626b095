/*
 * Refreshes the search adapter if one is set; otherwise does nothing.
 */
package app.listener

import app.locker.vault.ui.SearchVaultActivity

class SearchResultNotifier(
    private val activity: SearchVaultActivity
) {
    fun notifyResults() {
        activity.adapter?.notifyDataSetChanged()
    }
}
