/*
 * Declares the operations on vault file records: bulk reads, reads filtered by modification time
 * or by type, and insert, update and delete of single records.
 */
package dao

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

interface VaultFileInfoDao {
    fun getAllFiles(): MutableList<VaultFileInfoEntity>

    fun filesModifiedAfter(time: Long): MutableList<VaultFileInfoEntity>

    fun getALL(): MutableList<VaultFileInfoEntity>

    fun insertFile(file: VaultFileInfoEntity): Long

    fun updateFile(file: VaultFileInfoEntity): Int

    fun deleteFile(file: VaultFileInfoEntity): Int

    /**
     * The nullable result lets callers tell when no record matches both the given md5 and old
     * path.
     */
    fun findByMd5AndOldPath(md5: String, oldPath: String): VaultFileInfoEntity?

    fun loadRecycleBinFiles(): MutableList<VaultFileInfoEntity>

    fun countByType(type: Int): Int

    fun getFilesByType(type: Int): MutableList<VaultFileInfoEntity>
}
