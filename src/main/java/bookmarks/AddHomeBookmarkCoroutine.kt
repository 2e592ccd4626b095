/*
 * For each pinned entry in the displayed list, rewrites its title, clears the pin and stores it
 * again with realInsert, then reloads the screen once.
 */
package bookmarks

import app.bookmark.BookmarkRoomManager
import app.locker.browser.ui.BrowserBookmarksActivity
import app.locker.browser.ui.loadBookmarks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.locker.util.package__2

class AddHomeBookmarkCoroutine(private val activity: BrowserBookmarksActivity) {
    suspend fun run() {
        activity.bookmarkList.items.forEach { bookmark ->
            if (bookmark.pinned) {
                bookmark.title = package__2.extends__3(byteArrayOf(), byteArrayOf())
                bookmark.pinned = false
                BookmarkRoomManager.realInsert(activity, bookmark)
            }
        }
        // The reload runs once, after the loop, so the list is rebuilt after every write has been
        // issued.
        withContext(Dispatchers.Main) {
            loadBookmarks(activity)
        }
    }
}
