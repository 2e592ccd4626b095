/*
 * Handles taps and long presses on bookmark rows in BrowserBookmarksActivity. A tap does nothing
 * in edit mode. In pick mode it sets the tapped bookmark's title to one of two decoded strings,
 * chosen by comparing the current title with a third, then stores the bookmark on an IO coroutine.
 * Outside pick mode a tap goes to selectBookmark. A long press outside pick mode opens a
 * BookmarkMenuFragment bound to a BookmarkMenuCallback for that position.
 */
package bookmarks

import android.view.View
import app.locker.browser.ui.BrowserBookmarksActivity
import app.locker.browser.ui.selectBookmark
import codec.StringDecoder
import app.bookmark.BookmarkRoomManager
import dialog.BookmarkMenuFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adapter3.OnItemCheckedListener

internal class BookmarkItemListener : OnItemCheckedListener {
    override fun onItemClick(v: View, position: Int) {
        if (activity.bookmarkList.editMode) return

        if (activity.pickMode) {
            // The position indexes bookmarkList.items directly, so that list must match what the
            // adapter is showing.
            val bookmark = activity.bookmarkList.items[position]
            if (bookmark.title == StringDecoder.unscramble(
                    byteArrayOf(), byteArrayOf()
                )
            ) {
                bookmark.title =
                    StringDecoder.unscramble(

                        byteArrayOf(), byteArrayOf())
            } else {
                bookmark.title =
                    StringDecoder.unscramble(

                            byteArrayOf(), byteArrayOf())
            }

            // The database write runs off the main thread, and the row is refreshed only when
            // realInsert reports success; that refresh is switched back to Main because views may
            // only be touched there.
            CoroutineScope(Dispatchers.IO).launch {
                val ok: Boolean =
                    BookmarkRoomManager.realInsert(activity, bookmark)
                if (ok) {
                    withContext(
                        Dispatchers.Main

                    ) { activity.adapter?.notifyItemChanged(position) }
                }
            }
            return
        }
        selectBookmark(activity, position, false)
    }

    override fun onItemLongClick(v: View, position: Int) {
        if (activity.pickMode) return
        val sheet = BookmarkMenuFragment()
        // The callback keeps the position of this long press and uses it for whichever menu action
        // is chosen.
        sheet.setCallback(BookmarkMenuCallback(activity, position))
        sheet.show(
            activity.supportFragmentManager,
            ""
        )
    }

    private val activity: BrowserBookmarksActivity

    constructor(activity: BrowserBookmarksActivity) {
        this.activity = activity
    }
}
