/*
 * Runs a background batch that moves vault files between their old and new paths and keeps their
 * database records in step, reporting progress through the inherited callback methods. start
 * resets state, launches an IO coroutine, checks storage permission and free space, then waits for
 * an optional caller job before handling each entity in order. For each entity it picks
 * deleteLocalFile or moveLocalFile by the sync operator and, if that fails, tries the other one.
 * Entities that fail are collected and reported together through callbackFail before
 * callbackComplete.
 */
package app.drivesync

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.googledrive.auth.FileUtil
import app.device.PermissionChecks
import dao.VaultFileInfoDbHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

class LocalDataFileKit2 : LocalDataFileStateImpKit() {

    /**
     * Holds the entities of the current run; its size is the total passed to the preview and start
     * callbacks.
     */
    private val files = CopyOnWriteArrayList<VaultFileInfoEntity>()
    private var totalSize: Long = 0
    /**
     * Running index of the entity being handled, reset to zero before each pass.
     */
    private var processedCount = 0
    private var syncType = -1
    /**
     * Entities that failed in the current run; cleared by start and handed to callbackFail once
     * the run ends.
     */
    private val retryFiles = CopyOnWriteArrayList<VaultFileInfoEntity>()

    /**
     * Volatile because isActive may read it from other threads while the IO coroutine clears it at
     * the end of a run.
     */
    @Volatile
    private var job: Job? = null

    @Synchronized
    fun start(context: Context, dataList: List<VaultFileInfoEntity>, syncOperator: Int, coroutineJob: Job?) {
        try {
            job?.cancel(null)
        } catch (e: Throwable) {
        }
        job = null
        files.clear()
        retryFiles.clear()
        // An empty list returns here with no callbacks and no job, so isActive stays false.
        if (dataList.isEmpty()) return

        FileUtil.getAppDirectoryName(context)
        FileUtil.getAppDirectory(context)
        FileUtil.getAppDirectoryPath(context)
        FileUtil.getAppDirectoryRoot(context)

        val files1 = files
        files1.addAll(dataList)
        syncType = syncOperator

        job = CoroutineScope(Dispatchers.IO).launch {
            // From Android R onward only all-files access is checked; older versions need the
            // permission granted and not denied.
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionChecks.instance.hasAllFilesAccess()
            } else {
                PermissionChecks.instance.hasPermission(context) &&
                        PermissionChecks.instance.isPermissionNotDenied(context)
            }

            if (!hasPermission) {
                retryFiles.addAll(dataList)
                callbackError(0)
                if (retryFiles.isNotEmpty()) {
                    callbackFail(retryFiles)
                }
                callbackComplete(context)
                return@launch
            }

            // The total is the sum of each entity's size as mapped by FileSizeGetter and then
            // LongConverter.
            totalSize = dataList.stream()
                .map(FileSizeGetter::invoke)
                .mapToLong(LongConverter::invoke)
                .sum()

            // Free bytes are block size times available blocks, for example 4096 × 1,000,000 =
            // 4,096,000,000.
            val availableSpace = StatFs(Environment.getDataDirectory().path).run {
                blockSize.toLong() * availableBlocks.toLong()
            }

            // The check uses >=, so a batch exactly the size of the free space is also rejected
            // with error 2.
            if (totalSize >= availableSpace) {
                retryFiles.addAll(dataList)
                callbackError(2)
                if (retryFiles.isNotEmpty()) {
                    callbackFail(retryFiles)
                }
                callbackComplete(context)
                return@launch
            }

            withContext(Dispatchers.Main) { CallbackPreviewCoroutine(context, files.size, this@LocalDataFileKit2) }

            // Work waits for the caller's job to finish; a null job skips the wait.
            coroutineJob?.join()
            processedCount = 0
            dataList.forEach { fileEntity ->
                val index = processedCount++
                withContext(Dispatchers.Main) { CallbackStartCoroutine(context, index, files.size, this@LocalDataFileKit2, fileEntity) }

                // Operator 1 reads oldPath, 2 reads newPath, and 3 reads newPath unless it is
                // blank. Any other value yields null, which skips the existence check and counts
                // as success.
                val file = when (syncOperator) {
                    1 -> File(fileEntity.oldPath)
                    2 -> File(fileEntity.newPath)
                    3 -> File(if (fileEntity.newPath.isBlank()) fileEntity.oldPath else fileEntity.newPath)
                    else -> null
                }

                // Inside forEach, return@forEach skips to the next entity, so a missing file is
                // reported with error 1 and retried later.
                if (file != null && !file.exists()) {
                    callbackError(1)
                    retryFiles.add(fileEntity)
                    callbackStop(fileEntity)
                    return@forEach
                }

                val result = when (syncOperator) {
                    1 -> deleteLocalFile(context, fileEntity)
                    2, 3 -> moveLocalFile(context, fileEntity, syncOperator == 3)
                    else -> true
                }

                // On failure the opposite operation is tried: operator 1 falls back to a plain
                // move and 2 or 3 fall back to deleteLocalFile. The entity is queued for retry
                // even when the fallback succeeds; error 4 is raised only when both attempts fail.
                if (!result) {
                    val retryResult = if (syncOperator == 1) {
                        moveLocalFile(context, fileEntity, false)
                    } else {
                        deleteLocalFile(context, fileEntity)
                    }
                    if (!retryResult) {
                        callbackError(4)
                    }
                    retryFiles.add(fileEntity)
                }

                callbackStop(fileEntity)
            }

            if (retryFiles.isNotEmpty()) {
                callbackFail(retryFiles)
            }

            callbackComplete(context)
            job = null
        }
    }

    /**
     * Writes oldPath to a newly assigned newPath and removes the old file. It then inserts,
     * updates or deletes the matching record, and returns false at the first step that fails.
     */
    private suspend fun deleteLocalFile(context: Context, vaultFile: VaultFileInfoEntity): Boolean {
        assignNewPath(context, vaultFile)
        val copiedPath = FileUtil.writeFile(context, vaultFile.oldPath, vaultFile.newPath, null)
        if (copiedPath.isNullOrBlank()) return false

        updateMd5(vaultFile, copiedPath)

        val isDeleted = try {
            val file = File(vaultFile.oldPath)
            // A file that is already gone counts as deleted.
            !file.exists() || file.delete()
        } catch (e: IOException) {
            false
        }

        if (!isDeleted) return false

        // The lookup runs after updateMd5, so it uses the hash taken from the copied file.
        val result = VaultFileInfoDbHolder.helper.getDao(context).findByMd5AndOldPath(vaultFile.md5, vaultFile.oldPath)
        return if (result == null) {
            markLocalModified(vaultFile)
            VaultFileInfoDbHolder.helper.insertFile(context, vaultFile) > 0
        } else {
            // Type 1 succeeds without a database write. For types 2 and 3, a syncState of 1
            // updates the found record and inserts the entity; any other syncState marks the
            // entity with the found record's id and deletes that record.
            when (result.localOperatorType) {
                1 -> true
                2, 3 -> {
                    if (result.syncState == 1) {
                        VaultFileInfoDbHolder.helper.updateFile(context, result)
                        markLocalModified(vaultFile)
                        VaultFileInfoDbHolder.helper.insertFile(context, vaultFile) > 0
                    } else {
                        vaultFile.localOperatorType = 1
                        vaultFile.localState = 1
                        vaultFile.localOperatorDate = System.currentTimeMillis()
                        vaultFile.syncState = 1
                        vaultFile.syncOperatorDate = System.currentTimeMillis()
                        vaultFile.id = result.id
                        VaultFileInfoDbHolder.helper.deleteFile(context, vaultFile) > 0
                    }
                }
                else -> false
            }
        }
    }

    private suspend fun moveLocalFile(context: Context, vaultFile: VaultFileInfoEntity, encrypt: Boolean): Boolean {
        // Without a record matching md5 and oldPath, nothing is moved and the result is false.
        val existing = VaultFileInfoDbHolder.helper.getDao(context).findByMd5AndOldPath(vaultFile.md5, vaultFile.oldPath) ?: return false

        if (encrypt) {
            existing.localOperatorType = 3
            existing.localState = 1
            existing.localOperatorDate = System.currentTimeMillis()
            existing.syncState = 0
            existing.syncOperatorDate = System.currentTimeMillis()

            // If a newPath already exists, the record is deleted and the method returns without
            // touching any file.
            if (existing.newPath.isBlank()) {
                assignNewPath(context, existing)
            } else {
                return VaultFileInfoDbHolder.helper.deleteFile(context, existing) > 0
            }

            val copiedPath = FileUtil.writeFile(context, existing.oldPath, existing.newPath, null)
            if (copiedPath.isNullOrBlank()) return false
            updateMd5(existing, copiedPath)

            val isOldDeleted = try {
                val oldFile = File(existing.oldPath)
                !oldFile.exists() || oldFile.delete()
            } catch (e: IOException) {
                false
            }
            if (!isOldDeleted) return false

            // The encrypt branch always returns here, so the type check below applies only to
            // restores.
            return VaultFileInfoDbHolder.helper.insertFile(context, existing) > 0
        } else {
            // A restore writes newPath back to oldPath and then removes the file at newPath.
            val restoredPath = FileUtil.writeFile(context, existing.newPath, existing.oldPath, null)
            if (restoredPath.isNullOrBlank()) return false

            val isDeleted = try {
                val newFile = File(existing.newPath)
                !newFile.exists() || newFile.delete()
            } catch (e: IOException) {
                false
            }
            if (!isDeleted) return false
        }

        // After a restore, types 2 and 3 succeed unchanged. For type 1, a non-zero syncState is
        // reset to 0 and the record is deleted with type 2; otherwise the record is only updated.
        return when (existing.localOperatorType) {
            2, 3 -> true
            1 -> {
                if (existing.syncState != 0) {
                    existing.localOperatorType = 2
                    existing.localState = 1
                    existing.localOperatorDate = System.currentTimeMillis()
                    existing.syncState = 0
                    existing.syncOperatorDate = System.currentTimeMillis()
                    VaultFileInfoDbHolder.helper.deleteFile(context, existing) > 0
                } else {
                    VaultFileInfoDbHolder.helper.updateFile(context, existing) > 0
                }
            }
            else -> false
        }
    }

    /**
     * False before the first start, after a run clears job, and after cancellation.
     */
    val isActive: Boolean
        get() = job?.isActive == true
}
