package dao

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

/**
 * Callers reach this through VaultFileInfoDbHolder, which creates it lazily.
 */
interface VaultFileInfoDao {
    fun getAllFileInfos(): List<Any?>

    fun getFilesByParentId(cloudFolderId: Long): MutableList<VaultFileInfoEntity>

    fun getAllVaultFiles(): MutableList<VaultFileInfoEntity>

    fun insertFile(file: VaultFileInfoEntity): Long

    fun updateFile(file: VaultFileInfoEntity): Int

    fun deleteFile(file: VaultFileInfoEntity): Int

    /**
     * Nullable result, so callers must handle a missing match.
     */
    fun getFileByNameAndPath(name: String, cloudParentFolderId: String): VaultFileInfoEntity?

    fun getDeletedFiles(): MutableList<VaultFileInfoEntity>

    fun countByStatus(status: Int): Int

    fun getFilesByType(type: Int): MutableList<VaultFileInfoEntity>
}
