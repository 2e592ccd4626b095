/*
 * Keeps one lazily built Room database and DAO in companion state, shared by every caller. The
 * first context passed to getDao builds both, and later calls reuse them. realInsert replaces any
 * row with the same URL by deleting it through delete2 and then inserting.
 */
package app.bookmark

import android.content.Context
import androidx.room.Room
import app.locker.browser.kernel.BookmarkDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarkRoomManager {

    companion object {
        private var databaseName = decodeString("97e3ac9d91a8e2e39993e4e5")
        private var database: BookmarkDatabase? = null
        private var dao: BookmarkDao? = null


        fun getDao(context: Context): BookmarkDao {
            if (dao == null) {
                if (database == null) {
                    database = Room.databaseBuilder(
                        context, BookmarkDatabase::class.java, databaseName
                    ).build()
                }
                dao = database!!.bookmarkDao()
            }
            return dao!!
        }

        // Deletes the stored row with the same URL, if there is one.
        suspend fun delete2(context: Context, bookmark: Bookmark) {
            val list = getDao(context).getByUrl(bookmark.url)
            var deleteId = -1L
            list.forEach { curr ->
                if (curr.url == bookmark.url)
                    // When several rows share the URL, the last one listed wins, so only that row
                    // is deleted.
                    deleteId = curr.id
            }

            if (deleteId <= 0)
                return

            // This overwrites the caller's id, because @Delete matches on the primary key.
            bookmark.id = deleteId
            getDao(context).delete(bookmark)
        }

        suspend fun realInsert(context: Context, bookmark: Bookmark): Boolean {

            delete2(context, bookmark)

            // Resetting to 0 makes Room generate a fresh id instead of reusing the one delete2
            // set.
            bookmark.id = 0
            return getDao(context).insert(bookmark) > 0
        }

        fun realDelete(context: Context, bookmark: Bookmark) {
            // Returns at once, before the delete runs, and reports no result.
            CoroutineScope(Dispatchers.IO).launch {
                delete2(context, bookmark)
            }
        }
    }

}
