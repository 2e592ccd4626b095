/*
 * Reads every bookmark through the Room DAO and clears each one's pinned flag. It then switches to
 * the main thread, replaces both the adapter's item list and the activity's bookmarks list,
 * notifies the adapter and updates the empty state. As a suspend function it must run in a
 * coroutine, and the DAO read happens on the caller's dispatcher.
 */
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
        // Only the loaded objects change here; nothing is written back.
        bookmark.pinned = false
    }
    val bookmarks: List<Bookmark> = allBookmarks

    withContext(
        Dispatchers.Main

    ) {
        // the adapter's lists are refilled here, on the main thread, just before the notify
        activity.bookmarkList.items.clear()
        activity.bookmarkList.items.addAll(bookmarks)
        activity.bookmarks.clear()
        activity.bookmarks.addAll(bookmarks)
        if (activity.adapter != null) activity.adapter!!.notifyDataSetChanged()
        updateEmptyState(activity)
    }
}
