/*
 * Handles taps and long presses on rows of the list in BrowserBookmarksActivity. In edit mode a
 * tap switches the row's mime type between two decrypted values, saves it on the IO dispatcher and
 * then redraws that row on the main thread. Outside edit mode a tap finishes the activity through
 * setResultAndFinish. A long press opens BookmarkFunctionDialog, whose five actions flag the row
 * for deleteMarkedBookmarks or addHomeBookmark, open the edit dialog, finish with true, or copy
 * the row's path.
 */
package bookmark

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import app.bookmark.ui.BookmarkFunctionDialog
import app.db.AdLoader2
import app.home.bookmark.ItemActionListener
import app.locker.browser.ui.BrowserBookmarksActivity
import cipher.StringCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookmarkItemClickHandler(val activity: BrowserBookmarksActivity) : ItemActionListener {
    override fun onItemClick(view: View, position: Int) {
        val bList = activity.bookmarkList
        // Taps are dropped while the list's busy flag is set.
        if (bList.busy) {
            return
        }
        if (activity.editMode) {
            val entry = bList.list[position]
            // toggle the entry between its two mark values
            if (entry.mimeType == StringCipher.decrypt(byteArrayOf(), byteArrayOf())) {
                entry.setMimeType(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            } else {
                entry.setMimeType(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            }
            // store the entry, then refresh its row
            CoroutineScope(Dispatchers.IO).launch {
                val loader = AdLoader2
                val save = loader.save(activity, entry)
                // When the save fails, the row is not redrawn, but the in-memory mime type keeps
                // its new value.
                if (!save)
                    return@launch

                withContext(Dispatchers.Main) {
                    // update adapter
                    activity.adapter?.notifyItemChanged(position)
                }
            }
        } else {
            // Passes false here, while onItemFour passes true for the same position.
            BrowserBookmarksActivity.setResultAndFinish(activity, position, false)
        }
    }

    override fun onItemLongClick(view: View, position: Int) {
        // Long presses do nothing in edit mode.
        if (activity.editMode)
            return
        val dlg = BookmarkFunctionDialog()
        dlg.listener = object : BookmarkFunctionDialog.FunctionListener{
            override fun onItemOne() {
                // Only this flag marks the row for deleteMarkedBookmarks, which receives the
                // activity rather than the position.
                activity.bookmarkList.list[position].isDirectory=true
                CoroutineScope(Dispatchers.IO).launch {
                    deleteMarkedBookmarks(activity)
                }
            }
            override fun onItemTwo() {
                val bList = activity.bookmarkList
                // edit dialog
                val entry = bList.list[position]
                // The entry's size field is what gets passed to showEditDialog as the id.
                val id = entry.size
                val name = entry.name
                val address = entry.path
                // The !! assertions throw if the entry has no name or path.
                activity.showEditDialog(id,name!!, address!!)
            }
            override fun onItemThree() {
                // add to home bookmark
                activity.bookmarkList.list[position].isDirectory=true
                // addHomeBookmark handles every flagged entry, not just this one, and clears each
                // flag before saving it.
                CoroutineScope(Dispatchers.IO).launch {
                    addHomeBookmark(activity)
                }
            }
            override fun onItemFour() {
                BrowserBookmarksActivity.setResultAndFinish(activity,position, true)
            }
            override fun onItemFive() {
                val item = activity.bookmarkList.list[position]
                // An entry with no path copies an empty string.
                val itemTitle = item.path?: ""
                val clipboard = activity.getSystemService(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) as ClipboardManager
                val clip = ClipData.newPlainText(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), itemTitle)
                clipboard.setPrimaryClip(clip)
            }
        }
        dlg.show(activity.supportFragmentManager, "")
    }
}
