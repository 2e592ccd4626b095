package bookmarks

import app.locker.browser.ui.BrowserBookmarksActivity
import app.bookmark.Bookmark
import app.bookmark.BookmarkRoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBookmarks(activity: BrowserBookmarksActivity) {
    val allBookmarks: List<Bookmark> =
        BookmarkRoomManager.getDao(activity).getAll()
    for (bookmark in allBookmarks) {
        bookmark.setPinned(false)
    }
    val bookmarks: List<Bookmark> = allBookmarks
    activity.bookmarkList.pages.clear()
    activity.bookmarkList.pages.addAll(bookmarks)
    activity.bookmarks.clear()
    activity.bookmarks.addAll(bookmarks)

    withContext(
        Dispatchers.Main

    ) {
        if (activity.adapter != null) activity.adapter!!.notifyDataSetChanged()
        BrowserBookmarksActivity.updateEmptyState(activity)
    }
}
