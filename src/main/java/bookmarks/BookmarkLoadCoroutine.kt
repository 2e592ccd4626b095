package bookmarks

import app.locker.browser.ui.BrowserBookmarksActivity
import app.locker.browser.ui.updateEmptyState
import app.bookmark.Bookmark
import app.bookmark.BookmarkRoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBookmarks(activity: BrowserBookmarksActivity) {
    val allBookmarks: List<Bookmark> =
        BookmarkRoomManager.getDao(activity).getAllBookmarks()
    for (bookmark in allBookmarks) {
        bookmark.pinned = false
    }
    val bookmarks: List<Bookmark> = allBookmarks
    activity.bookmarkList.items.clear()
    activity.bookmarkList.items.addAll(bookmarks)
    activity.bookmarks.clear()
    activity.bookmarks.addAll(bookmarks)

    withContext(
        Dispatchers.Main

    ) {
        if (activity.adapter != null) activity.adapter!!.notifyDataSetChanged()
        updateEmptyState(activity)
    }
}
