/*
 * Each bookmark whose directory flag is set gets a decrypted mime type, has the flag cleared and
 * is saved through AdLoader2; the list is then reloaded on the main thread.
 */
package bookmark

import app.db.AdLoader2
import app.locker.browser.ui.BrowserBookmarksActivity
import cipher.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addHomeBookmark(activity: BrowserBookmarksActivity) {
    val bList = activity.bookmarkList
    for (b in bList.list) {
        if (b.isDirectory) {
            b.setMimeType(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))

            b.isDirectory = false

            val db =  AdLoader2
            db.save(activity,b)
        }
    }
    // This runs only after every save in the loop has returned.
    withContext(Dispatchers.Main) {
        BrowserBookmarksActivity.loadBookmarks(activity)
    }
}
