/*
 * Removes every pinned bookmark from both the database and the displayed list, then refreshes the
 * adapter and the empty-state view on the main dispatcher.
 */
package bookmarks

import app.bookmark.BookmarkRoomManager
import app.locker.browser.ui.BrowserBookmarksActivity
import app.locker.browser.ui.updateEmptyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteBookmarkCoroutine(private val activity: BrowserBookmarksActivity) {
    suspend fun run() {
        // Walk backwards so removing entries does not shift the ones still to visit.
        for (i in activity.bookmarkList.items.size - 1 downTo 0) {
            val bookmark = activity.bookmarkList.items[i]
            if (bookmark.pinned) {
                BookmarkRoomManager.realDelete(activity, bookmark)
                activity.bookmarkList.items.remove(bookmark)
            }
        }
        // These calls update views, so they run on Main after all deletions and show the final
        // list.
        withContext(Dispatchers.Main) {
            activity.adapter?.notifyDataSetChanged()
            updateEmptyState(activity)
        }
    }
}
