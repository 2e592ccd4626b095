/*
 * Carries out the choice from a BookmarkMenuFragment for the bookmark at one fixed position in
 * bookmarkList.items. onRename and onHide mark that bookmark pinned and then, on an IO coroutine,
 * run AddHomeBookmarkCoroutine or DeleteBookmarkCoroutine. Both coroutines are built with only the
 * activity. onOpen passes the position to selectBookmark, onCopyUrl puts the bookmark's URL on the
 * clipboard, and onDelete opens the activity's edit dialog.
 */
package bookmarks

import android.content.ClipData
import android.content.ClipboardManager
import app.locker.browser.ui.BrowserBookmarksActivity
import app.locker.browser.ui.selectBookmark
import codec.StringDecoder
import app.bookmark.Bookmark
import dialog.BookmarkMenuFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BookmarkMenuCallback : BookmarkMenuFragment.Listener {
    override fun onRename() {
        val bookmark: Bookmark = activity.bookmarkList.items[position]
        // The flag is set on the calling thread before the coroutine is launched, so it is already
        // true when run() starts.
        bookmark.pinned = true
        CoroutineScope(Dispatchers.IO).launch {
            AddHomeBookmarkCoroutine(activity).run()
        }
    }

    override fun onOpen() {
        selectBookmark(activity, position, true)
    }

    override fun onHide() {
        val bookmark: Bookmark = activity.bookmarkList.items[position]
        bookmark.pinned = true
        CoroutineScope(Dispatchers.IO).launch {
            DeleteBookmarkCoroutine(activity).run()
        }
    }

    override fun onCopyUrl() {
        val bookmark: Bookmark = activity.bookmarkList.items[position]
        val clipboardManager: ClipboardManager =
            activity.getSystemService(
                StringDecoder.unscramble(

                        byteArrayOf(), byteArrayOf())
            ) as ClipboardManager
        val clipData = ClipData.newPlainText(
            StringDecoder.unscramble(
                    byteArrayOf(), byteArrayOf()
            ),
            bookmark.url ?: ""
        )
        clipboardManager.setPrimaryClip(clipData)
    }

    override fun onDelete() {
        val bookmark: Bookmark = activity.bookmarkList.items[position]
        // Both group and url are force-unwrapped, so a bookmark missing either one throws
        // NullPointerException here.
        activity.showEditDialog(bookmark.id, bookmark.group!!, bookmark.url!!)
    }

    private val activity: BrowserBookmarksActivity
    /**
     * The position is fixed when the menu is created and used as the index for every action.
     */
    private val position: Int

    constructor(activity: BrowserBookmarksActivity, position: Int) {
        this.activity = activity
        this.position = position
    }
}
