/*
 * Inserts a bookmark and, only when the insert reports success, drops the grid item at position.
 */
package app.locker.listener

import app.bookmark.Bookmark
import app.bookmark.BookmarkRoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BrowserFragment.initViewCoroutine(bookmark: Bookmark, position: Int) {
    if (!BookmarkRoomManager.realInsert(context!!, bookmark)) return
    withContext(Dispatchers.Main) {
        // The bounds check runs on Main together with removeAt, so an out-of-range position is
        // skipped instead of throwing.
        if (!(position >= pageList.items.size)) {
            pageList.items.removeAt(position)
            thumbnailAdapter?.notifyItemRemoved(position)
        }
    }
}
