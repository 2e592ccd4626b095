/*
 * Room entity for one row of the BOOKMARKS table; an id of 0 lets the database assign a new key on
 * insert.
 */
package app.bookmark

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BOOKMARKS")
data class Bookmark @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    var group: String? = "",

    var url: String? = "",

    var title: String = decodeString(""),

    var pinned: Boolean = false
)
