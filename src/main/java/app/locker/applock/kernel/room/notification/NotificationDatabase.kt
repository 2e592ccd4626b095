package app.locker.applock.kernel.room.notification

import androidx.room.RoomDatabase
import app.dao.NotificationDao

abstract class NotificationDatabase : RoomDatabase() {

    abstract fun notificationDao(): NotificationDao

}
