package bookmarks

import android.view.View
import app.locker.browser.ui.BrowserBookmarksActivity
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
        if (activity.bookmarkList.isLoading) return

        if (activity.isPickMode) {
            val bookmark = activity.bookmarkList.pages[position]
            if (bookmark.getTitle() == StringDecoder.unscramble(
                    byteArrayOf(), byteArrayOf()
                )
            ) {
                bookmark.setTitle(
                    StringDecoder.unscramble(

                        byteArrayOf(), byteArrayOf())
                )
            } else {
                bookmark.setTitle(
                    StringDecoder.unscramble(

                            byteArrayOf(), byteArrayOf())
                )
            }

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
        BrowserBookmarksActivity.selectBookmark(activity, position, false)
    }

    override fun onItemLongClick(v: View, position: Int) {
        if (activity.isPickMode) return
        val sheet = BookmarkMenuFragment()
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
