/*
 * Declares Room operations on the notifications table: load every row, update or delete a row
 * matched by primary key, and insert.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NotificationDao {

    @Query("SELECT * FROM notifications")
    fun getAll(): List<NotificationEntity>

    @Update
    fun update(notification: NotificationEntity): Int

    @Delete
    fun delete(notification: NotificationEntity): Int

    /**
     * A row whose primary key already exists is replaced; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(notification: NotificationEntity): Long
}
