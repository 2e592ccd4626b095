/*
 * Routes gestures from the page grid to BrowserFragment. A long click puts pageList into edit
 * mode. A click while in edit mode only leaves that mode. Otherwise a click opens the bookmarks
 * screen for the trailing placeholder, or loads the bookmark's URL into the current page. Hide and
 * remove act on open pages by position.
 */
package app.locker.listener

import adapter3.GridPageAdapter
import app.home.bookmark.ItemActionListener
import android.view.View
import android.widget.FrameLayout
import app.locker.browser.R
import app.locker.browser.ui.BrowserBookmarksActivity
import app.bookmark.Bookmark

class BookmarkItemListener(private val fragment: BrowserFragment) : ItemActionListener, GridPageAdapter.GridItemListener {
    override fun onItemClick(view: View, position: Int) {
        // The click that ends edit mode is consumed, so it never opens the tapped item.
        if (fragment.pageList.editMode) {
            fragment.pageList.editMode = false
            fragment.thumbnailAdapter?.notifyDataSetChanged()
            return
        }
        val bookmark = fragment.pageList.items[position]
        // The entry with id -200 is the placeholder that opens the bookmarks screen
        if (bookmark.id == -200L && bookmark.group == fragment.getString(R.string.add)) {
            BrowserBookmarksActivity.Launcher.start(fragment.requireActivity(), true)
        } else {
            // Reuses the page at currentIndex instead of opening a new page.
            fragment.showPage(fragment.currentIndex, bookmark.url)
        }
    }

    override fun onItemLongClick(view: View, position: Int) {
        fragment.pageList.editMode = true
        fragment.thumbnailAdapter?.notifyDataSetChanged()
    }

    override fun onItemHide(view: View, position: Int) {
        fragment.showPage(position, null)
        (fragment.binding.frameView as FrameLayout).setVisibility(View.GONE)
    }

    override fun onItemRemove(view: View, position: Int) {
        fragment.removePage(position)
        // The first page was the current one: the page after it is current now, as with the bar's close
        if (fragment.currentIndex < 0) fragment.currentIndex = 0
        // Only the page adapter is told about the removal, and only when it exists.
        if (fragment.pageAdapter != null) {
            fragment.pageAdapter?.notifyItemRemoved(position)
        }
    }
}
