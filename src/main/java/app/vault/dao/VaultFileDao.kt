/*
 * Declares the queries and writes for vault file records.
 */
package app.vault.dao

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

interface VaultFileDao {

    fun getAllFiles(): List<@JvmSuppressWildcards VaultFileInfoEntity>

    fun findFile(folderPath: String, fileName: String): VaultFileInfoEntity?

    fun insertFile(file: VaultFileInfoEntity): Long

    fun updateFile(file: VaultFileInfoEntity): Int

    fun deleteFile(file: VaultFileInfoEntity): Int

    fun countByStatus(status: Int): Int

    fun getRecentFiles(): List<VaultFileInfoEntity>

    fun getFilesByFolderId(folderId: Long): List<VaultFileInfoEntity>

    fun getFilesByType(type: Int): List<VaultFileInfoEntity>

    /**
     * Limit and offset select one page of the matches, for example limit 20 and offset 40 for the
     * third page of 20.
     */
    fun searchFiles(query: String, limit: Int, offset: Int): List<VaultFileInfoEntity>

    fun getFilesPage(limit: Int, offset: Int): List<VaultFileInfoEntity>
}
