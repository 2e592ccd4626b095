/*
 * Declares a Room database whose only accessor returns a NotificationDao instance.
 */
package app.locker.applock.kernel.room.notification

import androidx.room.RoomDatabase
import app.data.dao.NotificationDao

abstract class NotificationDatabase : RoomDatabase() {

    abstract fun getNotificationDao(): NotificationDao

}
