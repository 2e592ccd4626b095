/*
 * Keeps one lazily built Room database and its DAO for vault file records in shared fields, and
 * offers a provider whose methods all route through getDao. The first getDao call builds the
 * database from the application context with DB_NAME and two migrations, then caches the DAO.
 * Later calls reuse that cached DAO. Changing DB_NAME has no effect once the DAO is cached.
 */
package dao

import android.content.Context
import androidx.room.Room
import app.locker.android.app.googledrive.db.VaultFileInfoDatabase
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.util.StringDecoder

/** 保险箱文件信息的 Room 数据库与 DAO 单例持有者。 */
object VaultFileInfoDbHolder {
    @JvmField
    var database: VaultFileInfoDatabase? = null

    @JvmField
    var dao: VaultFileInfoDao? = null

    @JvmField
    var DB_NAME: String = StringDecoder.decode(
        byteArrayOf(-4, 38, -33, 43, -34, 105, -50, 37),
        byteArrayOf(-86, 71)
    )

    @JvmField
    val helper: VaultFileInfoDaoProvider = VaultFileInfoDaoProvider()

    class VaultFileInfoDaoProvider {
        fun insertFile(context: Context, entity: VaultFileInfoEntity): Long {
            // Clears any id the entity already carries before inserting, so the record is stored
            // without its earlier id.
            entity.id = 0
            return getDao(context).insertFile(entity)
        }

        fun updateFile(context: Context, entity: VaultFileInfoEntity): Int =
            getDao(context).updateFile(entity)

        fun getFilesByType(context: Context, type: Int): MutableList<VaultFileInfoEntity> =
            getDao(context).getFilesByType(type)

        fun deleteFile(context: Context, entity: VaultFileInfoEntity): Int =
            getDao(context).deleteFile(entity)

        // Checks dao first and only looks at database when dao is unset, so a database that is
        // already built is reused rather than rebuilt when only the DAO is missing.
        fun getDao(context: Context): VaultFileInfoDao {
            if (dao == null) {
                if (database == null) {
                    // The application context is passed so the cached database does not keep a
                    // short-lived context such as an Activity alive.
                    database = Room.databaseBuilder(
                        context.applicationContext,
                        VaultFileInfoDatabase::class.java,
                        DB_NAME
                    ).addMigrations(
                        VaultFileInfoDatabase.MIGRATION_1_2
                    ).addMigrations(
                        VaultFileInfoDatabase.MIGRATION_2_3
                    ).build()
                }
                dao = database!!.getVaultFileInfoDao()
            }
            return dao!!
        }
    }
}
