package app.locker.listener

import adapter3.GridPageAdapter
import adapter3.OnItemCheckedListener
import android.view.View
import android.widget.FrameLayout
import app.locker.android.R
import app.locker.browser.ui.BrowserBookmarksActivity
import app.bookmark.Bookmark

class BookmarkItemListener(private val fragment: NewBrowserFragment) : OnItemCheckedListener, GridPageAdapter.GridItemListener {
    override fun onItemClick(view: View, position: Int) {
        if (fragment.pageList.suppressClick) {
            fragment.pageList.suppressClick = false
            fragment.thumbnailAdapter?.notifyDataSetChanged()
            return
        }
        val bookmark = fragment.pageList.items[position] as Bookmark
        // The entry with id -200 is the placeholder that opens the bookmarks screen
        if (bookmark.id == -200L && bookmark.group == fragment.getString(R.string.open_bookmarks)) {
            BrowserBookmarksActivity.start(fragment.requireActivity(), true)
        } else {
            fragment.showPage(fragment.currentIndex, bookmark.url)
        }
    }

    override fun onItemLongClick(view: View, position: Int) {
        fragment.pageList.suppressClick = true
        fragment.thumbnailAdapter?.notifyDataSetChanged()
    }

    override fun onItemHide(view: View, position: Int) {
        fragment.showPage(position, null)
        (fragment.binding.frameView as FrameLayout).setVisibility(View.GONE)
    }

    override fun onItemRemove(view: View, position: Int) {
        fragment.removePage(position)
        if (fragment.pageAdapter != null) {
            fragment.pageAdapter?.notifyItemRemoved(position)
        }
    }
}
