package app.locker.applock.kernel.room.invader

import androidx.room.RoomDatabase
import app.database2.InvaderDao

abstract class InvaderDatabase : RoomDatabase() {

    abstract fun invaderDao(): InvaderDao

}
