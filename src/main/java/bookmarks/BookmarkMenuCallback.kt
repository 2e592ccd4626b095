package bookmarks

import android.content.ClipData
import android.content.ClipboardManager
import app.locker.browser.ui.BrowserBookmarksActivity
import codec.StringDecoder
import app.bookmark.Bookmark
import dialog.BookmarkMenuFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BookmarkMenuCallback : BookmarkMenuFragment.Listener {
    override fun onRename() {
        val bookmark: Bookmark = activity.bookmarkList.pages[position]
        bookmark.setPinned(true)
        CoroutineScope(Dispatchers.IO).launch {
            addHomeBookmark(activity)
        }
    }

    override fun onOpen() {
        BrowserBookmarksActivity.selectBookmark(activity, position, true)
    }

    override fun onHide() {
        val bookmark: Bookmark = activity.bookmarkList.pages[position]
        bookmark.setPinned(true)
        CoroutineScope(Dispatchers.IO).launch {
            deleteBookmark(activity)
        }
    }

    override fun onCopyUrl() {
        val bookmark: Bookmark = activity.bookmarkList.pages[position]
        val clipboardManager: ClipboardManager =
            activity.getSystemService(
                StringDecoder.unscramble(

                        byteArrayOf(), byteArrayOf())
            ) as ClipboardManager
        val clipData = ClipData.newPlainText(
            StringDecoder.unscramble(
                    byteArrayOf(), byteArrayOf()
            ),
            bookmark.getUrl() ?: ""
        )
        clipboardManager.setPrimaryClip(clipData)
    }

    override fun onDelete() {
        val bookmark: Bookmark = activity.bookmarkList.pages[position]
        activity.showEditDialog(bookmark.id, bookmark.getGroup()!!, bookmark.getUrl()!!)
    }

    private val activity: BrowserBookmarksActivity
    private val position: Int

    constructor(activity: BrowserBookmarksActivity, position: Int) {
        this.activity = activity
        this.position = position
    }
}
