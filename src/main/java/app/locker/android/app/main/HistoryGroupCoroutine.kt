/*
 * Updates the vault list's footer and empty-state view after a load, but only while the fragment's
 * context is attached and its activity is not finishing.
 */
package app.locker.android.app.main

import android.app.Activity
import android.view.View

class HistoryGroupCoroutine(
    private val fragment: NewVaultFragment,
    private val tab: Int
) {
    fun run() {
        val context = fragment.context
        if (context?.applicationContext != null && (context !is Activity || !context.isFinishing)) {
            // Tab -1 expects 40 items and any other tab expects 10; once the displayed files reach
            // that count, the footer shows the formatted all-loaded text.
            val count = if (tab == -1) 40 else 10
            val navTooltip = fragment.adapter
            navTooltip?.showFooter = false
            if (fragment.displayedFiles.size >= count) {
                val string = fragment.getString(R.string.all_items_loaded)
                val outBuffer = java.lang.String.format(string, count.toString())
                navTooltip?.let {
                    it.loadingText = outBuffer
                }
                navTooltip?.showFooter = true
            }
            navTooltip?.notifyDataSetChanged()
            // The empty layout is visible only when no files are displayed.
            fragment.binding.emptyLayout.visibility = if (fragment.displayedFiles.size > 0) View.GONE else View.VISIBLE
        }
    }
}
