/*
 * Declares a Room database whose only accessor returns an EntryDao.
 */
package app.locker.applock.kernel.room.invader

import androidx.room.RoomDatabase
import app.locker.data.EntryDao

abstract class InvaderDatabase : RoomDatabase() {

    abstract fun getInvaderDao(): EntryDao

}
