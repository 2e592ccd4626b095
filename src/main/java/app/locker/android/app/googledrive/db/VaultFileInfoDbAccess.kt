package app.locker.android.app.googledrive.db

import android.content.Context
import androidx.room.Room
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.vault.dao.VaultFileDao
import strings.decodeString

object VaultFileInfoDbAccess {

    val operations = Operations()

    class Operations() {

        suspend fun getById(
            context: Context,
            type: Int
        ): List<VaultFileInfoEntity> {
            return getDao(context).getFilesByType(type)
        }

        suspend fun insert(context: Context, info: VaultFileInfoEntity): Long {
            info.id = 0
            return getDao(context).insertFile(info)
        }

        suspend fun update(context: Context, info: VaultFileInfoEntity): Int {
            return getDao(context).updateFile(info)
        }

        suspend fun delete(context: Context, list: VaultFileInfoEntity): Int {
            return getDao(context).deleteFile(list)
        }
    }

    lateinit var instance: VaultFileInfoDatabase
    lateinit var vaultFileInfoDao: VaultFileDao

    // Opens the database on first use and caches its DAO.
    fun getDao(context: Context): VaultFileDao {
        if (!this::vaultFileInfoDao.isInitialized) {
            if (!this::instance.isInitialized) {
                instance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        VaultFileInfoDatabase::class.java,
                        databaseName
                    )
                    .addMigrations(VaultFileInfoDatabase.migration1To2)
                    .addMigrations(VaultFileInfoDatabase.migration2To3)
                    .build()
            }
            vaultFileInfoDao = instance.vaultFileInfoDao
        }
        return vaultFileInfoDao
    }

    var databaseName = decodeString(byteArrayOf(), byteArrayOf())
}
