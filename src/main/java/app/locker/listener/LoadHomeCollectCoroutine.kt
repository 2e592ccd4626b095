/*
 * Loads bookmarks matching a decoded title on the caller's dispatcher, then on Main replaces
 * pageList.items with them plus a trailing placeholder and refreshes the whole grid.
 */
package app.locker.listener

import app.locker.browser.R
import app.bookmark.Bookmark
import app.bookmark.BookmarkRoomManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import runtime.StringDecoder

suspend fun BrowserFragment.loadHomeCollectCoroutine() {
    val allBookmarkList = BookmarkRoomManager.getDao(context!!).getByTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    withContext(Dispatchers.Main) {
        // Clearing and refilling run in one Main block, so the adapter is notified only once the
        // list is complete.
        pageList.items.clear()
        pageList.items.addAll(allBookmarkList)
        // Trailing placeholder entry that opens the bookmarks screen
        pageList.items.add(Bookmark((-200).toLong(), getString(R.string.add)))
        thumbnailAdapter?.notifyDataSetChanged()
    }
}
