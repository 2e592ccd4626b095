/*
 * Drives paging for the search list: onScrolled keeps lastVisiblePosition at the last fully
 * visible item. When scrolling stops with that position at the list end, onScrollStateChanged asks
 * the activity for more, using loadFiles when there is no keyword and refreshFiles when there is
 * one.
 */
package app.vault.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.locker.vault.ui.SearchVaultActivity
import app.util.RuntimeUtils

class SearchScrollListener(private val activity: SearchVaultActivity) : RecyclerView.OnScrollListener() {
    private var lastPositions: IntArray? = null
    var lastVisiblePosition = 0
        private set

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager!!
        val visibleCount = layoutManager.childCount
        val totalCount = layoutManager.itemCount
        // 0 is SCROLL_STATE_IDLE. For example, with 20 items, reaching position 19 triggers a
        // load. An empty list has no children, so it never triggers one.
        if (newState == 0 && visibleCount > 0 && lastVisiblePosition >= totalCount - 1) {
            if (activity.getKeywordBuilder().length == 0) {
                activity.loadFiles()
            } else {
                activity.refreshFiles()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // The span array is created once and then reused; with positions [10, 12], the
                // later span gives 12.
                val positions = lastPositions ?: IntArray(layoutManager.spanCount).also { lastPositions = it }
                val updated = layoutManager.findLastCompletelyVisibleItemPositions(positions)
                val maxPos = updated.maxOf { it }
                lastVisiblePosition = maxPos
            }
            is GridLayoutManager -> {
                // This returns -1 when no item is fully visible, which never meets the end check
                // for a non-empty list.
                lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
            is LinearLayoutManager -> {
                lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            }
            else -> throw RuntimeException(
                RuntimeUtils.decodeString(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
