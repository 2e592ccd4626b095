/*
 * Keeps one shared Room database of LockedApp rows and its DAO in mutable object fields, and
 * creates both the first time getDao runs. Each Ops method that takes a context goes through
 * getDao. findLockedApp and updateLockedApp read the cached dao directly, so getDao or
 * getOperations must have run first. Success results come back as Boolean values typed as Any, and
 * counts as Int values typed as Any.
 */
package app.lock.storage

import android.content.Context
import androidx.room.Room
import app.locker.applock.kernel.room.locked.LockedAppDatabase
import app.locker.core.ReplySender
import app.locker.util.package__2

object LockedAppStore {
    @JvmField
    var dao: LockedAppDao? = null
    @JvmField
    var database: LockedAppDatabase? = null
    @JvmField
    var databaseName: String = package__2.extends__3(byteArrayOf(), byteArrayOf())
    @JvmField
    val operations: Ops = Ops()

    @JvmStatic
    fun getAllLockedApps(context: Context): List<LockedApp> = operations.getAllLocked(context)

    /** Deletes the rows of [locked]'s package (unlocks it). */
    @JvmStatic
    fun removeLockedApp(context: Context, locked: LockedApp): Any = operations.isLocked(context, locked)

    /** The store's operations, with its DAO opened for [context]. */
    @JvmStatic
    fun getOperations(context: Context): Ops {
        operations.getDao(context)
        return operations
    }

    class Ops internal constructor() {
        /**
         * Throws NullPointerException if no DAO has been opened yet, because this call skips
         * getDao.
         */
        fun findLockedApp(packageName: String): LockedApp? = LockedAppStore.dao!!.findByPackage(packageName)

        fun updateLockedApp(locked: LockedApp): Int = LockedAppStore.dao!!.update(locked)

        // Builds the database and its DAO on first use
        fun getDao(context: Context): LockedAppDao {
            if (LockedAppStore.dao == null) {
                if (LockedAppStore.database == null) {
                    // Built from the application context because the cached database outlives any
                    // single caller. ReplySender is registered as a migration.
                    val builder = Room.databaseBuilder(context.applicationContext, LockedAppDatabase::class.java, LockedAppStore.databaseName)
                    builder.addMigrations(ReplySender())
                    LockedAppStore.database = builder.build()
                }
                val lockedAppDatabase: LockedAppDatabase = LockedAppStore.database!!
                val dao = lockedAppDatabase.getLockedAppDao()
                LockedAppStore.dao = dao
            }
            val lockedAppDao: LockedAppDao = LockedAppStore.dao!!
            return lockedAppDao
        }

        public fun getAllLocked(context: Context): List<LockedApp> {
            return getDao(context).getAll()
        }

        public fun replaceLockedApp(context: Context, locked: LockedApp): Any {
            val packageName: String = locked.packageName
            // Deletes every existing row for the package before inserting, so the package ends
            // with a single row. The result is true when insert returns a positive row id.
            val list: List<LockedApp> = getDao(context).findAllByPackage(packageName)
            if (!list.isEmpty()) {
                for (item: LockedApp in list) {
                    getDao(context).delete(item)
                }
            }
            val num: Long = getDao(context).insert(locked)
            return num > 0
        }

        public fun countLocked(context: Context, packageName: String?): Any {
            // A null package name counts every row; otherwise only that package's rows are
            // counted.
            if (packageName == null) {
                return getDao(context).countAll()
            }
            return getDao(context).countByPackage(packageName)
        }

        public fun isLocked(context: Context, locked: LockedApp): Any {
            // A stored row (positive rowId) is deleted directly. Otherwise every row with the same
            // package name is deleted, and an empty match list gives false.
            if (locked.rowId > 0L) {
                val num: Int = getDao(context).delete(locked)
                return num > 0
            } else {
                val packageName: String = locked.packageName
                val list: List<LockedApp> = getDao(context).findAllByPackage(packageName)
                // The result reflects the last deletion only
                var removed = false
                for (item: LockedApp in list) {
                    val result: Int = getDao(context).delete(item)
                    removed = result > 0
                }
                return removed
            }
        }
    }
}
