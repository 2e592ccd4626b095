/*
 * Room data-access interface for BOOKMARKS: exact-match lookups by URL or title, a full listing,
 * and single-row insert and delete.
 */
package app.bookmark

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BookmarkDao {

    @Query("SELECT * FROM BOOKMARKS where URL=:url")
    fun getByUrl(url: String?): List<Bookmark>

    @Query("SELECT * FROM BOOKMARKS where TITLE = :title")
    fun getByTitle(title: String): List<Bookmark>

    @Query("SELECT * FROM BOOKMARKS")
    fun getAllBookmarks(): MutableList<Bookmark>

    /**
     * Returns the new row id generated for the inserted bookmark.
     */
    @Insert
    fun insert(bookmark: Bookmark): Long

    /**
     * Matches the row by primary key id and returns how many rows were removed.
     */
    @Delete
    fun delete(bookmark: Bookmark): Int

}
