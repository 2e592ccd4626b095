/*
 * Exposes a vault file table through a singleton, so callers can read rows by type, insert, update
 * and delete with only a Context. Each suspend method gets its DAO through getDao, which fetches
 * it from VaultFileInfoDbHolder once and reuses it afterward.
 */
package app.locker.android.app.googledrive.db

import android.content.Context
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import dao.VaultFileInfoDao
import dao.VaultFileInfoDbHolder
import strings.decodeString

object VaultFileInfoDbAccess {

    /**
     * operations refers to this same object, so calls made through it reach the same members and
     * cached DAO.
     */
    val operations = this

    suspend fun getById(
        context: Context,
        type: Int
    ): List<VaultFileInfoEntity> {
        return getDao(context).getFilesByType(type)
    }

    suspend fun insert(context: Context, info: VaultFileInfoEntity): Long {
        // The caller's id is discarded before insertion, and the passed entity itself is changed.
        info.id = 0
        return getDao(context).insertFile(info)
    }

    suspend fun update(context: Context, info: VaultFileInfoEntity): Int {
        return getDao(context).updateFile(info)
    }

    suspend fun delete(context: Context, list: VaultFileInfoEntity): Int {
        return getDao(context).deleteFile(list)
    }

    lateinit var vaultFileInfoDao: VaultFileInfoDao

    // The database is the one VaultFileInfoDbHolder builds; its DAO is cached here on first use.
    fun getDao(context: Context): VaultFileInfoDao {
        if (!this::vaultFileInfoDao.isInitialized) {
            vaultFileInfoDao = VaultFileInfoDbHolder.helper.getDao(context)
        }
        return vaultFileInfoDao
    }

    var databaseName = decodeString(byteArrayOf(), byteArrayOf())
}
