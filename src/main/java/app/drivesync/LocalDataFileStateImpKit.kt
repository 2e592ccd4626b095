/*
 * Keeps a list of transfer listeners, passes sync events to them on the main dispatcher, and edits
 * VaultFileInfoEntity objects in place. Each callback switches to Dispatchers.Main before calling
 * listeners, so it can be called from background coroutines. callbackComplete also updates the
 * shared NotificationHelper builder, then posts and cancels a notification under one fixed id
 * before listeners hear about it. A listener is reached only if addListener ran before the
 * callback.
 */
package app.drivesync

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.googledrive.auth.FileUtil
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.notification.NotificationHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.locker.util.package__2

open class LocalDataFileStateImpKit {

    /**
     * Listeners stay in the order they were added, and a listener added twice is called twice.
     */
    val listeners = ArrayList<TransferCallback>()

    suspend fun callbackComplete(appContext: Context?) {

        withContext(Dispatchers.Main) {
            appContext?.applicationContext?.let { context ->

                if (NotificationHelper.builder == null) {
                    NotificationHelper.initNotification(context)
                }

                NotificationManagerCompat.from(context).let { mgr ->
                    val builder = NotificationHelper.builder!!
                    builder.setContentTitle(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                    // Reset the progress bar before posting the final notification
                    builder.setProgress(0, 0, false)
                    mgr.notify(20220919, NotificationHelper.builder!!.build())
                }

                // This uses the same id as the notify above, so the cancel applies to that
                // notification.
                val id = 20220919
                val ns = package__2.extends__3(byteArrayOf(), byteArrayOf())
                val nm: NotificationManager
                nm = (context.getSystemService(ns)) as NotificationManager
                nm.cancel(id)
            }

            // This runs even when appContext is null, because only the notification work is inside
            // the let.
            listeners.forEach {
                it.onComplete()
            }
        }
    }

    suspend fun callbackFail(changed: List<VaultFileInfoEntity>) {

        // With no listeners, this returns early and skips the switch to the main dispatcher.
        if (listeners.isEmpty()) {
            return
        }

        withContext(Dispatchers.Main) {
            listeners.forEach {
                it.onFilesLoaded(changed)
            }
        }
    }

    fun assignNewPath(context: Context, entity: VaultFileInfoEntity) {
        val typeInt = entity.typeInt
        package__2.extends__3(byteArrayOf(), byteArrayOf())
        // Storage root depends on the file type
        val curImportRoot = when (typeInt) {
            0 -> FileUtil.getAppDirectoryName(context)
            1 -> FileUtil.getAppDirectory(context)
            2 -> FileUtil.getAppDirectoryPath(context)
            3 -> FileUtil.getAppDirectoryRoot(context)
            else -> {
                FileUtil.getExternalFilesPath(context)
            }
        }
        // The name is millisecond time, an underscore, then nanoTime, so 1000 and 42 give newName
        // 1000_42 and newPath root/1000_42.
        entity.newName = System.currentTimeMillis().toString() + "_" + System.nanoTime()
        entity.newPath = curImportRoot + File.separator + entity.newName
    }

    suspend fun callbackError(listErrorMessage: Int) {
        if (listeners.isEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            listeners.forEach {
                it.onError()
            }
        }
    }

    suspend fun callbackStop(entity: VaultFileInfoEntity) {
        if (listeners.isEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            listeners.forEach {
                it.onFileStarted(entity)
            }
        }
    }

    fun markLocalModified(entity: VaultFileInfoEntity) {
        // Marks a local edit and resets syncState to 0; the two timestamps come from separate
        // clock reads, so they can differ slightly.
        entity.localOperatorType = 1
        entity.localState = 1
        entity.localOperatorDate = System.currentTimeMillis()
        entity.syncState = 0
        entity.syncOperatorDate = System.currentTimeMillis()
    }

    fun addListener(listener: TransferCallback) {
        listeners.add(listener)
    }

    fun updateMd5(entity: VaultFileInfoEntity, fileMd5: String) {
        entity.md5 = fileMd5
    }

    fun removeListener(listener: TransferCallback) {
        // ArrayList.remove takes out only the first matching entry.
        listeners.remove(listener)
    }

}
