package app.locker.applock.kernel.room.locked

import androidx.room.RoomDatabase
import app.db2.LockedAppDao

abstract class LockedAppDatabase : RoomDatabase() {

    abstract fun lockedAppDao(): LockedAppDao

}
