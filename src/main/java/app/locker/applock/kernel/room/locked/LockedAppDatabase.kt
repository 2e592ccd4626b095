/*
 * Declares a Room database whose only accessor returns a LockedAppDao.
 */
package app.locker.applock.kernel.room.locked

import androidx.room.RoomDatabase
import app.lock.storage.LockedAppDao

abstract class LockedAppDatabase : RoomDatabase() {

    abstract fun getLockedAppDao(): LockedAppDao

}
