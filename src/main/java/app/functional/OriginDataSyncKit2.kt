/*
 * Reconciles a local database of vault file records with the files stored in a cloud drive, in one
 * background coroutine that start() launches on the IO dispatcher. runSync lists the remote files,
 * deleting remote duplicates, and pairs them with local records by md5 and original path. It then
 * deletes remotely what the local side marked for removal, downloads remote-only files and uploads
 * local-only ones. Items that fail collect in unsyncedEntities, and listeners hear of the start,
 * of each item and of completion or failure on the main dispatcher. A completed run sets dirty, so
 * later runs only re-notify until clearDirty or stop resets it.
 */
package app.functional

import android.content.Context
import app.googledrive.auth.FileUtil
import app.device.NetworkChecks
import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.android.app.googledrive.http.entity.DriveFilesEntity
import app.locker.android.app.googledrive.http.entity.FileIdsEntity
import app.locker.android.app.googledrive.http.entity.OriginEntity
import app.util.StringCodec
import drive.http.CloudManager
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.alibaba.fastjson.JSON
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OriginDataSyncKit2(private val host: SyncSession) {
    /**
     * Non-null while a run is active; runSync clears it when it finishes, stop clears it on
     * cancel, and isRunning reads it from other threads.
     */
    @Volatile
    var syncJob: Job? = null
    /**
     * Copy-on-write so listeners can be added or removed while a notification loop is iterating on
     * another thread.
     */
    val listeners: MutableList<SyncListener> = CopyOnWriteArrayList<SyncListener>()
    /**
     * Records that could not be transferred in the current run; runSync clears it before its
     * transfers, so it holds only this run's failures.
     */
    private val unsyncedEntities: MutableList<VaultFileInfoEntity> = CopyOnWriteArrayList<VaultFileInfoEntity>()
    /**
     * Local-only records waiting to upload, grouped by typeInt; null before reconciliation and
     * when there are none, and reset at the start of each full run.
     */
    var localPendingByType: Map<Int, List<VaultFileInfoEntity>>? = null
    /**
     * Remote-only records waiting to download, grouped by typeInt; null when there are none and
     * reset at the start of each full run.
     */
    var servicePendingByType: Map<Int, List<VaultFileInfoEntity>>? = null

    @Volatile
    private var dirty = false

    /**
     * Marks a matched record as synced without any transfer, because both sides already hold the
     * file.
     */
    private suspend fun updateEntity(entity: VaultFileInfoEntity) {
        entity.syncState = 1
        entity.syncOperatorDate = System.currentTimeMillis()
        VaultFileInfoDbAccess.update(host.context, entity)
    }

    /**
     * Completion path: setting dirty here is what makes the next runSync short-circuit.
     */
    private suspend fun notifyListeners(hasChanges: Boolean) {
        dirty = true
        System.currentTimeMillis()
        for (listener in listeners) {
            withContext(Dispatchers.Main) { CompleteNotifyJob(listener, hasChanges).invoke(this) }
        }
    }

    /**
     * Gets a fresh file id from the API, then uploads the local file as multipart data with JSON
     * metadata. The record is marked synced when the upload succeeds or when CloudManager is not
     * ready; otherwise it is queued in unsyncedEntities.
     */
    private suspend fun uploadFile(vaultFileInfoEntity: VaultFileInfoEntity) {
        // Offline or cloud not ready: the record is queued without any network call.
        if (!isSyncAllowed) {
            unsyncedEntities.add(vaultFileInfoEntity)
            return
        }

        val cloudManager = CloudManager.getInstance()

        var fileIdsEntity: FileIdsEntity? = null
        try {
            val result = cloudManager.executeCall(
                cloudManager.api.generateFileIds(
                    1,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    StringBuilder().append(
                        StringCodec.decode(byteArrayOf(), byteArrayOf())
                    ).append(this.host.token)
                        .toString()
                )
            )
            fileIdsEntity = if (null != result && result.isSuccessful) {
                result.body() as FileIdsEntity?
            } else {
                null
            }
        } catch (e: Throwable) {
            // On an exception the active call is cancelled and fileIdsEntity stays null, so the
            // record is queued just below.
            cloudManager.cancelCall()
        }

        val idsList = fileIdsEntity?.ids
        if (idsList.isNullOrEmpty()) {
            unsyncedEntities.add(vaultFileInfoEntity)
            return
        }
        // Only the first generated id is used; it becomes both the metadata id and the id argument
        // of the upload call.
        vaultFileInfoEntity.fileId = idsList[0]
        var success = false
        val file = File(vaultFileInfoEntity.newPath)
        // A missing local file leaves success false, so no request is sent.
        if (file.exists()) {
            val originEntity = OriginEntity()
            originEntity.mimeType = StringCodec.decode(byteArrayOf(), byteArrayOf())
            originEntity.name = vaultFileInfoEntity.newName
            // The whole local record travels as appProperties; syncRemoteFiles and runSync later
            // read md5, oldPath and oldName back from it.
            originEntity.appProperties = vaultFileInfoEntity
            originEntity.parents.add(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            originEntity.id = vaultFileInfoEntity.fileId

            try {
                val json = JSON.toJSONString(originEntity)
                val metadataPart: MultipartBody.Part = MultipartBody.Part.create(
                    null,
                    RequestBody.create(
                        StringCodec.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull(),
                        json
                    )
                )
                val fileBody: RequestBody = RequestBody.create(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull(),
                    file
                )
                val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    file.name,
                    fileBody
                )

                // Kept in activeCall so that cancelCall, for example from stop(), can abort an
                // upload in progress.
                cloudManager.activeCall = cloudManager.api.uploadFile(
                    metadataPart,
                    filePart,
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    vaultFileInfoEntity.fileId,
                    StringBuilder().append(
                        StringCodec.decode(byteArrayOf(), byteArrayOf())
                    ).append(this.host.token)
                        .toString()
                )
                val response = cloudManager.executeCall(cloudManager.activeCall)
                success = null != response && response.isSuccessful
            } catch (e: Throwable) {
                cloudManager.cancelCall()
                success = false
            }
        }

        if (success || !CloudManager.getInstance().isReady) {
            vaultFileInfoEntity.syncState = 1
            vaultFileInfoEntity.syncOperatorDate = System.currentTimeMillis()
            VaultFileInfoDbAccess.update(host.context, vaultFileInfoEntity)
        } else {
            unsyncedEntities.add(vaultFileInfoEntity)
        }
    }

    /**
     * Failure path: clearing dirty means the next start() performs a full sync again.
     */
    private suspend fun dispatchPending() {
        dirty = false
        val pendingByType: Map<Int, List<VaultFileInfoEntity>> = unsyncedEntities.groupBy { it.typeInt }
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                FailNotifyJob(listener).invoke(this)
            }
        }
    }

    /**
     * Per-item progress callback; runSync passes 1 before a download and 0 before an upload.
     */
    private suspend fun dispatchEntity(vaultFileInfoEntity: VaultFileInfoEntity, i: Int) {
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                ProgressUpdate(listener, vaultFileInfoEntity, i).invoke(this)
            }
        }
    }

    /**
     * Downloads a remote-only file into a directory chosen by typeInt, where 0 to 3 map to fixed
     * app directories and anything else to the external files path. On success it inserts a new
     * local row marked as synced and locally added; on failure it queues the record.
     */
    private suspend fun downloadFile(vaultFileInfoEntity: VaultFileInfoEntity) {
        if (!isSyncAllowed) {
            unsyncedEntities.add(vaultFileInfoEntity)
        } else {
            val context: Context = host.context

            val dirPath: String = when (vaultFileInfoEntity.typeInt) {
                0 -> FileUtil.getAppDirectoryName(context)
                1 -> FileUtil.getAppDirectory(context)
                2 -> FileUtil.getAppDirectoryPath(context)
                3 -> FileUtil.getAppDirectoryRoot(context)
                else -> FileUtil.getExternalFilesPath(context)
            }

            // The new name is the current time, an underscore and the base name of oldName; for
            // example, oldName "/a/pic.jpg" at time 1700 gives "1700_pic.jpg".
            vaultFileInfoEntity.newName = StringBuilder().append(System.currentTimeMillis()).append(
                '_'
            ).append(File(vaultFileInfoEntity.oldName).name).toString()
            val pathBuilder = StringBuilder()
            vaultFileInfoEntity.newPath =
                pathBuilder.append(dirPath).append(File.separator).append(vaultFileInfoEntity.newName)
                    .toString()
            val cloudManager = CloudManager.getInstance()
            val downloaded: Boolean = cloudManager.downloadFile(
                vaultFileInfoEntity.fileId,
                vaultFileInfoEntity.newPath,
                this.host.token
            )

            if (downloaded) {
                // The id is reset to 0 before the insert, and the local and sync flags are set to
                // 1.
                vaultFileInfoEntity.id = 0
                vaultFileInfoEntity.localState = 1
                vaultFileInfoEntity.localOperatorDate = System.currentTimeMillis()
                vaultFileInfoEntity.syncState = 1
                vaultFileInfoEntity.syncOperatorDate = System.currentTimeMillis()
                vaultFileInfoEntity.localOperatorType = 1
                VaultFileInfoDbAccess.insert(host.context, vaultFileInfoEntity)
            } else {
                unsyncedEntities.add(vaultFileInfoEntity)
            }
        }
    }

    /**
     * Lists the remote files, passing 1000 as a numeric argument, and returns null on any failure
     * so that runSync can tell a failed listing from an empty one. The files are sorted with
     * ServiceFileComparator and grouped by md5, then by oldPath; each group keeps its last file
     * and deletes the rest remotely. For example, sorted [A, B, C] sharing both keys deletes A and
     * B and returns C.
     */
    private suspend fun syncRemoteFiles(): MutableList<OriginEntity>? {
        val result: MutableList<OriginEntity> = ArrayList()
        val cloudManager = CloudManager.getInstance()
        val folderConfig: DriveFilesEntity<OriginEntity>? = try {
            val response = cloudManager.executeCall(
                cloudManager.api.listFiles(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    StringBuilder().append("").append(
                        StringCodec.decode(byteArrayOf(), byteArrayOf())
                    ).toString(),
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    1000,
                    StringBuilder().append(
                        StringCodec.decode(byteArrayOf(), byteArrayOf())
                    ).append(this.host.token).toString()
                )
            )
            if (null != response && response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: Throwable) {
            cloudManager.cancelCall()
            null
        }

        // A failed response, an exception or a null file list all return null.
        val files = folderConfig?.files ?: return null
        val serviceEntityListMap: Map<String, List<OriginEntity>> =
            files.sortedWith(ServiceFileComparator()).groupBy { it.appProperties.md5 }

        // Of each group sharing md5 and original path, only the last file is kept; the others are deleted remotely.
        for (md5 in serviceEntityListMap.keys) {
            val sameMd5 = serviceEntityListMap[md5]
            if (sameMd5 == null || sameMd5.isEmpty()) {
                continue
            }
            val byOldPath: Map<String, List<OriginEntity>> = sameMd5.groupBy { it.appProperties.oldPath }
            for (oldPath in byOldPath.keys) {
                val serviceEntityList = byOldPath[oldPath]
                if (serviceEntityList == null || serviceEntityList.isEmpty()) {
                    continue
                }
                if (serviceEntityList.size > 1) {
                    serviceEntityList.forEachIndexed { index, originEntity ->
                        if (index != serviceEntityList.size - 1) {
                            deleteServiceFileData(originEntity, null)
                        }
                    }
                }
                result.add(serviceEntityList[serviceEntityList.size - 1])
            }
        }

        return result
    }

    /**
     * True only when the device is online and CloudManager reports ready.
     */
    private val isSyncAllowed: Boolean
        get() {
            val context: Context = this.host.context
            return if (!NetworkChecks.instance.isOnline(context)) false else CloudManager
                .getInstance().isReady
        }

    /**
     * Removes the database row only; no file or remote call is touched.
     */
    private suspend fun deleteLocalFileData(vaultFileInfoEntity: VaultFileInfoEntity) {
        VaultFileInfoDbAccess.delete(host.context, vaultFileInfoEntity)
    }

    /**
     * Deletes a remote file by id. When a local record is given, listeners get an item callback
     * first, and on success the record is marked synced and its row is deleted if
     * localOperatorType is 2. Duplicate cleanup passes null, so no local state changes.
     */
    private suspend fun deleteServiceFileData(
        originEntity: OriginEntity,
        vaultFileInfoEntity: VaultFileInfoEntity?
    ) {
        if (null != vaultFileInfoEntity) {
            callbackSyncing(vaultFileInfoEntity)
        }

        val cloud = CloudManager.getInstance()
        // Requires a non-null remote id; a null id throws before any request is made.
        val id = originEntity.id!!
        val token = this.host.token
        val success: Boolean = try {
            val response = cloud.executeCall(
                cloud.api
                    .deleteFile(
                        id,
                        StringBuilder().append(
                            StringCodec.decode(byteArrayOf(), byteArrayOf())
                        ).append(token).toString()
                    )
            )
            null != response && response.isSuccessful
        } catch (e: Throwable) {
            cloud.cancelCall()
            false
        }
        if (success && null != vaultFileInfoEntity) {
            vaultFileInfoEntity.syncState = 1
            vaultFileInfoEntity.syncOperatorDate = System.currentTimeMillis()
            VaultFileInfoDbAccess.update(host.context, vaultFileInfoEntity)
            if (vaultFileInfoEntity.localOperatorType == 2) {
                deleteLocalFileData(vaultFileInfoEntity)
            }
        }
    }

    private suspend fun callbackSyncing(vaultFileInfoEntity: VaultFileInfoEntity) {
        for (listener in listeners) {
            withContext(Dispatchers.Main) {
                SyncItemAction(listener, vaultFileInfoEntity).invoke()
            }
        }
    }

    init {
        System.currentTimeMillis()
    }

    /**
     * One full sync pass, in the order list, match, resolve matches, queue one-sided items, notify
     * start, download, upload and final notification.
     */
    private suspend fun runSync() {
        // Short-circuits after a completed run: it reports "no changes", cancels its own job and
        // returns without syncing.
        if (dirty) {
            if (dirty) {
                notifyListeners(false)
            }
            try {
                syncJob?.cancel(null)
            } catch (e: Throwable) {
            }
            syncJob = null
            return
        }
        // Reset so that pending groups from an earlier run cannot affect the final check below.
        servicePendingByType = null
        localPendingByType = null
        var hasChanges = false
        val serviceEntityList: MutableList<OriginEntity>? = syncRemoteFiles()
        val sFiles: List<VaultFileInfoEntity> =
            VaultFileInfoDbAccess.getDao(host.context).getALL()
        // Listing failed: every local record not yet synced counts as unsynced, no transfers
        // happen, and the null list forces dispatchPending at the end.
        if (serviceEntityList == null) {
            unsyncedEntities.clear()
            for (element in sFiles) {
                if (element.syncState != 1) {
                    unsyncedEntities.add(element)
                }
            }
        } else {
            val remoteEntities = ArrayList<OriginEntity>()
            remoteEntities.addAll(serviceEntityList)
            val localEntities = ArrayList<VaultFileInfoEntity>()
            localEntities.addAll(sFiles)
            val syncedEntities: MutableList<OriginEntity> = ArrayList()
            // Pair remote files with local records that share md5 and original path.
            for (i1 in remoteEntities.size - 1 downTo 0) {
                if (i1 < remoteEntities.size) {
                    val remote: OriginEntity = remoteEntities[i1]
                    val remoteProperties = remote.appProperties
                    for (i2 in localEntities.size - 1 downTo 0) {
                        if (i2 < localEntities.size) {
                            val local: VaultFileInfoEntity = localEntities[i2]
                            if (remoteProperties.md5.equals(local.md5) &&
                                remoteProperties.oldPath.equals(local.oldPath)
                            ) {
                                remote.appProperties = local
                                syncedEntities.add(remote)
                                localEntities.remove(local)
                                remoteEntities.remove(remote)
                            }
                        }
                    }
                }
            }

            // For matched pairs, localOperatorType 1 means the record is only marked synced if
            // needed. Types 2 or 3 that are not yet synced are deleted remotely, and other
            // combinations are left alone.
            for (element in syncedEntities) {
                val vaultFileInfoEntity = element.appProperties
                val syncState = vaultFileInfoEntity.syncState
                val localOperatorType = vaultFileInfoEntity.localOperatorType
                if (localOperatorType != 1) {
                    if (localOperatorType != 2 && localOperatorType != 3 || syncState == 1) {
                        continue
                    }
                    deleteServiceFileData(element, vaultFileInfoEntity)
                    hasChanges = true
                    continue
                }
                if (syncState != 1) {
                    updateEntity(vaultFileInfoEntity)
                }
            }

            // Remote-only files with both oldPath and oldName non-blank are queued for download;
            // the others are deleted remotely.
            val remotePendingList = CopyOnWriteArrayList<VaultFileInfoEntity>()
            for (remote in remoteEntities) {
                if (!remote.appProperties.oldPath.isBlank() && !remote.appProperties.oldName.isBlank()) {
                    remotePendingList.add(remote.appProperties)
                    continue
                }
                deleteServiceFileData(remote, remote.appProperties)
            }
            if (!remotePendingList.isEmpty()) {
                servicePendingByType = remotePendingList.groupBy { it.typeInt }
            }

            // Local-only records of type 1 are queued for upload, type 2 rows are deleted because
            // they never reached the cloud, and other types are ignored.
            val localPendingList = CopyOnWriteArrayList<VaultFileInfoEntity>()
            for (local in localEntities) {
                val localOperatorType = local.localOperatorType
                if (localOperatorType != 1) {
                    if (localOperatorType != 2) {
                        continue
                    }
                    deleteLocalFileData(local)
                    continue
                }
                localPendingList.add(local)
            }
            if (!localPendingList.isEmpty()) {
                localPendingByType = localPendingList.groupBy { it.typeInt }
            }

            // The start notification runs on the main dispatcher after reconciliation and before
            // any transfer.
            withContext(Dispatchers.Main) {
                StartNotifyJob(this@OriginDataSyncKit2).invoke(this)
            }
            val isReady = CloudManager.getInstance().isReady
            unsyncedEntities.clear()
            // When the cloud is not ready nothing is transferred, but the pending groups stay set,
            // so a non-empty queue ends in dispatchPending.
            if (isReady) {
                if (remotePendingList.size > 0 || localPendingList.size > 0) {
                    hasChanges = true
                }

                // Downloads are ordered with TypeComparator and uploads with TypeComparatorAlt
                // before they are processed one at a time.
                if (remotePendingList.size > 1) {
                    remotePendingList.sortWith(TypeComparator())
                }

                val downloadIterator = remotePendingList.iterator()
                while (remotePendingList.size != 0 && downloadIterator.hasNext()) {
                    val entity: VaultFileInfoEntity = downloadIterator.next()
                    // isSyncing is true only while this record's transfer runs, so that listeners
                    // can read it during the progress callback.
                    entity.isSyncing = true
                    dispatchEntity(entity, 1)
                    downloadFile(entity)
                    entity.isSyncing = false
                }

                if (localPendingList.size > 1) {
                    localPendingList.sortWith(TypeComparatorAlt())
                }

                val uploadIterator = localPendingList.iterator()
                while (localPendingList.size != 0 && uploadIterator.hasNext()) {
                    val entity: VaultFileInfoEntity = uploadIterator.next()
                    entity.isSyncing = true
                    dispatchEntity(entity, 0)
                    uploadFile(entity)
                    entity.isSyncing = false
                }
            }
        }

        // Success is reported only when no item failed, the listing succeeded, and either nothing
        // was pending or the cloud is ready. For example, two downloads that both succeed with the
        // cloud ready give notifyListeners(true), while one failure gives dispatchPending.
        val nothingPending = localPendingByType.isNullOrEmpty() &&
            servicePendingByType.isNullOrEmpty() && unsyncedEntities.isEmpty()
        if (unsyncedEntities.isEmpty() && null != serviceEntityList &&
            (nothingPending || CloudManager.getInstance().isReady)
        ) {
            notifyListeners(hasChanges)
        } else {
            dispatchPending()
        }
        syncJob = null
    }

    /**
     * Does nothing while a run is active; otherwise it launches a new pass on the IO dispatcher.
     */
    fun start() {
        if (!this.isRunning()) {
            syncJob = CoroutineScope(Dispatchers.IO)
                .launch { runSync() }
        }
    }

    fun stop() {
        // The active network call is cancelled first, so that a blocking transfer inside the job
        // stops.
        CloudManager.getInstance().cancelCall()
        if (this.isRunning()) {
            try {
                syncJob?.cancel(null)
            } catch (e: Throwable) {
            }

            syncJob = null
            // The failure notification runs in a fresh coroutine because the sync job has just
            // been cancelled.
            CoroutineScope(Dispatchers.IO)
                .launch { dispatchPending() }
        }

        // Reset even when nothing was running, so that the next start() does a full sync.
        dirty = false
    }

    fun isRunning(): Boolean {
        // A job that was cancelled but not yet cleared counts as not running.
        return syncJob != null && syncJob?.isCancelled == false
    }

    fun addListener(syncListener: SyncListener) {
        listeners.add(syncListener)
    }

    fun removeListener(syncListener: SyncListener) {
        listeners.remove(syncListener)
    }

    fun clearDirty() {
        dirty = false
    }
}
