/*
 * Stores one bookmark with BookmarkRoomManager.realInsert, then switches to the main dispatcher to
 * reload the bookmark screen, so the reload runs after the insert call returns.
 */
package bookmarks

import app.bookmark.Bookmark
import app.bookmark.BookmarkRoomManager
import app.locker.browser.ui.BrowserBookmarksActivity
import app.locker.browser.ui.loadBookmarks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddBookmarkCoroutine(
    private val activity: BrowserBookmarksActivity,
    private val bookmark: Bookmark
) {
    suspend fun run() {
        BookmarkRoomManager.realInsert(activity, bookmark)
        withContext(Dispatchers.Main) {
            loadBookmarks(activity)
        }
    }
}
