/*
 * Moves a batch of vault file entries between their original path and a copied path on a
 * background coroutine, and records each move in the vault file database. start checks storage
 * permission and free space, then for each entry sends start and stop callbacks, runs the move
 * chosen by operationType, tries the opposite move if that fails, and queues failed entries in
 * retryFiles. applyLocalChange copies oldPath to newPath and deletes the original, while
 * applyFileChange either marks or removes the stored record or copies newPath back to oldPath.
 * Each start call cancels the previous job and clears both lists, and isRunning reports whether
 * the current job is still active.
 */
package app.functional

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.googledrive.auth.FileUtil
import app.device.PermissionChecks
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalDataFileKit : LocalDataFileStateImpKit() {
    /**
     * Holds the entries of the current batch. It is refilled on every start, and its size is the
     * total passed to the preview and start callbacks.
     */
    val allFiles: CopyOnWriteArrayList<VaultFileInfoEntity> = CopyOnWriteArrayList()
    /**
     * Collects entries that were blocked or failed in this run, and is passed to callbackFail
     * before callbackComplete.
     */
    val retryFiles: CopyOnWriteArrayList<VaultFileInfoEntity> = CopyOnWriteArrayList()
    /**
     * Volatile so that isRunning, read from any thread, sees the job set or cleared by start and
     * by the coroutine.
     */
    @Volatile
    private var syncJob: Job? = null
    var totalCount = -1
    var processedCount = 0
    var totalBytes = 0L

    /**
     * Synchronized so that two callers cannot cancel and replace syncJob, or clear the lists, at
     * the same time.
     */
    @Synchronized
    fun start(context: Context, entities: List<VaultFileInfoEntity>, operationType: Int, onAllComplete: Job?) {
        try {
            syncJob?.cancel()
        } catch (ignored: Throwable) {
        }
        syncJob = null
        allFiles.clear()
        retryFiles.clear()
        // An empty batch returns before any job is launched, so no callbacks fire and isRunning
        // stays false.
        if (entities.isEmpty()) return

        FileUtil.getAppDirectoryName(context)
        FileUtil.getAppDirectory(context)
        FileUtil.getAppDirectoryPath(context)
        FileUtil.getAppDirectoryRoot(context)
        allFiles.addAll(entities)
        totalCount = operationType

        syncJob = CoroutineScope(Dispatchers.IO).launch {
            // On Android 11 (API R) and later, only all-files access counts. Older versions need
            // the storage permission granted and not denied.
            val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionChecks.instance.hasAllFilesAccess()
            } else {
                PermissionChecks.instance.hasPermission(context) && PermissionChecks.instance.isPermissionNotDenied(context)
            }
            if (!hasPermission) {
                retryFiles.addAll(entities)
                // 0: storage permission missing
                callbackError(0)
                if (retryFiles.size > 0) {
                    callbackFail(retryFiles)
                }
                callbackComplete(context)
                return@launch
            } else {
                // Adds up the sizes of the original files. A file that does not exist reports
                // length 0, so it adds nothing here.
                totalBytes = entities.stream()
                    .map { File(it.oldPath) }
                    .mapToLong { it.length() }
                    .sum()
                val storagePath = Environment.getDataDirectory()
                val statFs = StatFs(storagePath.path)
                // Free bytes are block size times available blocks, for example 4096 × 1000 =
                // 4,096,000. A batch of exactly that size is still rejected because the test uses
                // >=.
                val availableBlocks = statFs.blockSize.toLong() * statFs.availableBlocks.toLong()
                if (totalBytes >= availableBlocks) {
                    retryFiles.addAll(entities)
                    // 2: not enough free space
                    callbackError(2)
                    if (retryFiles.size > 0) {
                        callbackFail(retryFiles)
                    }
                    callbackComplete(context)
                    return@launch
                } else {
                    val total = allFiles.size
                    // Runs LocalPreviewCallback on the main thread with the batch size before any
                    // file is touched.
                    withContext(Dispatchers.Main, LocalPreviewCallback(context, total, this@LocalDataFileKit))
                }
            }

            // If a job was passed in, each entry waits until that job has finished.
            onAllComplete?.join()

            processedCount = 0
            for (entity in entities) {
                val index = processedCount++
                val totalN = allFiles.size
                withContext(Dispatchers.Main, LocalStartCallback(context, index, totalN, this@LocalDataFileKit, entity))
                // Picks the file that must already exist: 1 checks oldPath, 2 checks newPath, and
                // 3 checks newPath unless it is blank, then oldPath. Any other type gives null and
                // skips the check.
                val file: File? = when (operationType) {
                    1 -> File(entity.oldPath)
                    2 -> File(entity.newPath)
                    3 -> {
                        val path = if (entity.newPath.isBlank()) entity.oldPath else entity.newPath
                        File(path)
                    }
                    else -> null
                }
                if (file != null && !file.exists()) {
                    // 1: source file is missing
                    callbackError(1)
                    retryFiles.add(entity)
                    callbackStop(entity)
                    continue
                }
                // An operationType outside 1 to 3 counts as success without changing anything.
                val success = when (operationType) {
                    1 -> applyLocalChange(context, entity)
                    2, 3 -> applyFileChange(context, entity, operationType == 3)
                    else -> true
                }
                // A failed move tries the reverse move, with isFirst false for applyFileChange.
                // The entry is queued for retry either way, and error 4 is added only when the
                // reverse move also fails.
                if (!success) {
                    // Try to move the entry back the other way
                    val restored = when (operationType) {
                        1 -> applyFileChange(context, entity, false)
                        2, 3 -> applyLocalChange(context, entity)
                        else -> true
                    }
                    // 4: entry could not be restored
                    if (!restored) callbackError(4)
                    retryFiles.add(entity)
                }
                callbackStop(entity)
            }

            if (retryFiles.size > 0) {
                callbackFail(retryFiles)
            }
            callbackComplete(context)
            // Clears syncJob only after a full run. The early returns above leave the finished job
            // in place, where its isActive turns false.
            syncJob = null
        }
    }

    /**
     * Copies oldPath to newPath, stores the md5 from the result, and deletes the original. It
     * returns false at the first failing step, so a failed copy leaves the original in place.
     */
    private suspend fun applyLocalChange(context: Context, entity: VaultFileInfoEntity): Boolean {
        generateNewPath(context, entity)
        val oldPath = entity.oldPath
        val newPath = entity.newPath
        val result = FileUtil.writeFile(context, oldPath, newPath, null)
        if (result.isNullOrBlank()) return false
        updateMd5(entity, result)
        val deleteSuccess = try {
            val origin = File(entity.oldPath)
            // A missing original counts as deleted.
            if (origin.exists()) origin.delete() else true
        } catch (e: IOException) {
            false
        }
        if (!deleteSuccess) return false

        val vaultRepository = VaultFileInfoDbAccess
        val item = vaultRepository.getDao(context).findByMd5AndOldPath(entity.md5, entity.oldPath)
        if (item != null) {
            // For an existing record, type 1 means the change is already recorded. For types 2 and
            // 3, syncState 1 updates the record and then falls through to the insert below, while
            // any other syncState deletes the row by the stored id. Other types fail.
            when (item.localOperatorType) {
                1 -> return true
                2, 3 -> {
                    if (item.syncState == 1) {
                        vaultRepository.update(context, item)
                    } else {
                        entity.localOperatorType = 1
                        entity.localState = 1
                        entity.localOperatorDate = System.currentTimeMillis()
                        entity.syncState = 1
                        entity.syncOperatorDate = System.currentTimeMillis()
                        entity.id = item.id
                        return vaultRepository.delete(context, entity) > 0
                    }
                }
                else -> return false
            }
        }
        // Reached when no record matched, or after the syncState 1 update. Success means the
        // insert returned a positive id.
        markLocalModified(entity)
        val id = vaultRepository.insert(context, entity)
        return id > 0
    }

    /**
     * Fails when no record matches the entry's md5 and oldPath. With isFirst, the record becomes
     * type 3 with syncState 0. A blank newPath then gets a generated path, a copy, an md5 and an
     * insert, and otherwise the record is deleted.
     */
    private suspend fun applyFileChange(context: Context, entity: VaultFileInfoEntity, isFirst: Boolean): Boolean {
        val vaultRepository = VaultFileInfoDbAccess
        val item = vaultRepository.getDao(context).findByMd5AndOldPath(entity.md5, entity.oldPath)
        return if (item != null) {
            if (isFirst) {
                item.localOperatorType = 3
                item.localState = 1
                item.localOperatorDate = System.currentTimeMillis()
                item.syncState = 0
                item.syncOperatorDate = System.currentTimeMillis()
                if (item.newPath.isBlank()) {
                    generateNewPath(context, item)
                    val result = FileUtil.writeFile(context, item.oldPath, item.newPath, null)
                    if (result.isNullOrBlank()) return false
                    updateMd5(item, result)
                    val deleteSuccess = try {
                        val origin = File(item.oldPath)
                        if (origin.exists()) origin.delete() else true
                    } catch (e: IOException) {
                        false
                    }
                    if (!deleteSuccess) return false
                    vaultRepository.insert(context, item) > 0
                } else {
                    vaultRepository.delete(context, item) > 0
                }
            } else {
                // Without isFirst, copies newPath back to oldPath and then deletes the copy.
                val result = FileUtil.writeFile(context, item.newPath, item.oldPath, null)
                if (result.isNullOrBlank()) return false
                val deleteSuccess = try {
                    val copy = File(item.newPath)
                    if (copy.exists()) copy.delete() else true
                } catch (e: IOException) {
                    false
                }
                if (!deleteSuccess) return false
                when (item.localOperatorType) {
                    // A type 1 record that has synced (syncState not 0) is changed to type 2 and
                    // deleted. One with syncState 0 is only updated. Types 2 and 3 need no
                    // database change.
                    1 -> if (item.syncState != 0) {
                        item.localOperatorType = 2
                        item.localState = 1
                        item.localOperatorDate = System.currentTimeMillis()
                        item.syncState = 0
                        item.syncOperatorDate = System.currentTimeMillis()
                        vaultRepository.delete(context, item) > 0
                    } else {
                        vaultRepository.update(context, item) > 0
                    }
                    2, 3 -> true
                    else -> false
                }
            }
        } else {
            false
        }
    }

    val isRunning: Boolean
        get() {
            // Reads the volatile field once, so the null check and the isActive read see the same
            // job.
            val job = syncJob
            return if (job != null) {
                job.isActive
            } else {
                false
            }
        }
}
