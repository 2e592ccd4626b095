/*
 * Opens LockedAppDatabase lazily and keeps it and its DAO in the object's shared fields, so later
 * LockedAppOps calls reuse the same handle. Each operation first calls getDao, which builds the
 * database with VersionMigration(1) on its first use. saveLock deletes rows, removeLock replaces
 * the rows for a package with the given entry, and the count and list methods return DAO results
 * typed as Any.
 */
package app.db2

import android.content.Context
import app.locker.applock.kernel.room.locked.LockedAppDatabase
import app.util.StringDecoder
import helpers.ViewFinder
import workdb.migration.VersionMigration

object LockedAppRepository {
    var dao: LockedAppDao? = null
    var database: LockedAppDatabase? = null
    var dbName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val ops: LockedAppOps = LockedAppOps()

    class LockedAppOps {
        fun getDao(context: Context): LockedAppDao {
            if (dao == null) {
                if (database == null) {
                    // The application context keeps the cached database from holding on to an
                    // Activity.
                    val builder = ViewFinder.databaseBuilder(
                        context.applicationContext,
                        LockedAppDatabase::class.java,
                        dbName
                    )
                    builder.do__4(VersionMigration(1))
                    database = builder.build() as LockedAppDatabase?
                }
                dao = database!!.lockedAppDao()
            }
            return dao!!
        }

        fun saveLock(context: Context, info: LockedApp): Any {
            // A rowId of zero or less means the row has no stored id, so every row with the same
            // packageName is deleted; otherwise info itself is passed to delete.
            return if (info.rowId <= 0) {
                // the result reflects only the last deletion
                var deleted = false
                for (existing in getDao(context).findAllByPackage(info.packageName)) {
                    // For example, if two rows match and the deletes return 1 and then 0, the
                    // result is false; with no matches it also stays false.
                    deleted = getDao(context).delete(existing) > 0
                }
                deleted
            } else {
                getDao(context).delete(info) > 0
            }
        }

        fun removeLock(context: Context, info: LockedApp): Any {
            // Rows for the package are deleted before the insert, so the given entry is the only
            // row this call leaves for that package. The call returns true when the new row id is
            // positive.
            val oldEntries = getDao(context).findAllByPackage(info.packageName)
            if (oldEntries.isNotEmpty()) {
                for (entry in oldEntries) {
                    getDao(context).delete(entry)
                }
            }
            return getDao(context).insert(info) > 0
        }

        fun countLocked(context: Context, packageName: String?): Any {
            // A null packageName counts every row.
            return if (packageName == null) {
                getDao(context).count()
            } else {
                getDao(context).countByPackage(packageName)
            }
        }

        fun getAllLocked(context: Context): Any {
            return getDao(context).getAll()
        }
    }
}
