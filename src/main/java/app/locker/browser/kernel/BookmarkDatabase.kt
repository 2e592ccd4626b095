/*
 * Declares the Room database type that exposes bookmark data access through bookmarkDao.
 */
package app.locker.browser.kernel

import androidx.room.RoomDatabase
import app.bookmark.BookmarkDao

abstract class BookmarkDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao
}
