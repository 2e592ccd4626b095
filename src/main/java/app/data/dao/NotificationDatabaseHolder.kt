/*
 * Lazily builds one Room notifications database on first use and caches it and its DAO in the
 * holder's private fields. Callers reach them only through the shared provider, whose
 * getNotifications loads every stored row.
 */
package app.data.dao

import android.content.Context
import androidx.room.Room
import app.locker.applock.kernel.room.notification.NotificationDatabase
import app.locker.util.package__2

object NotificationDatabaseHolder {

    val provider = Provider()

    /** Global notifications database name*/
    private var databaseName = package__2.extends__3(byteArrayOf(), byteArrayOf())

    /** Notifications database instance*/
    private var database: NotificationDatabase? = null

    /** Notifications dao*/
    private var dao: NotificationDao? = null

    class Provider {

        fun getDao(context: Context): NotificationDao {
            // Once the DAO is cached, later calls return it without using the context they pass.
            if (dao == null) {
                if (database == null) {
                    database =
                        Room.databaseBuilder(
                            context.applicationContext,
                            NotificationDatabase::class.java,
                            databaseName
                        ).build()
                }
                // Reached only while no DAO is cached; the database is already set here.
                dao = database!!.getNotificationDao()
            }
            return dao!!
        }

        fun getNotifications(context: Context): List<NotificationEntity> {
            return getDao(context).getAll()
        }
    }
}
