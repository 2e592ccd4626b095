/*
 * Keeps a shared list of TransferCallback listeners and sends events to them on the main thread.
 * It also prepares VaultFileInfoEntity records by giving them a fresh storage path, an md5 value,
 * or local-change and sync fields. Listeners are registered with addCallback and removeCallback.
 * Each callback method loops over the list inside withContext(Dispatchers.Main), so listeners run
 * on the UI thread even when called from a background coroutine.
 */
package app.functional

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.locker.android.app.R
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.googledrive.auth.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notification.NotificationHelper
import util.StringCodec
import java.io.File

open class LocalDataFileStateImpKit {
    /**
     * Exposed to Java as a plain field; every callback method iterates this list directly.
     */
    @JvmField
    val callbacks: ArrayList<TransferCallback> = ArrayList()

    suspend fun callbackComplete(context: Context?) {
        withContext(Dispatchers.Main) {
            val applicationContext = context?.applicationContext
            if (applicationContext != null) {
                // The shared builder is created on demand, so the completion update can be posted
                // even if no progress notification was built before; the !! below assumes
                // initNotification fills it.
                if (NotificationHelper.builder == null) {
                    NotificationHelper.initNotification(applicationContext)
                }
                val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
                val builder = NotificationHelper.builder!!
                builder.setContentTitle(applicationContext.getString(R.string.moving_complete))
                // Progress of (0, 0, false) removes the progress bar from the notification.
                builder.setProgress(0, 0, false)
                // The same id is cancelled just below, so both calls act on one notification.
                notificationManagerCompat.notify(20220919, NotificationHelper.builder!!.build())
                // The completed state is posted and then the notification is removed right away
                val systemService = applicationContext.getSystemService(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                (systemService as NotificationManager).cancel(20220919)
            }
            // Listeners are still told of completion when context is null; only the notification
            // step is skipped.
            for (callback in callbacks) {
                callback.onComplete()
            }
        }
    }

    suspend fun callbackError(error: Int) {
        // With no listeners, the method returns without switching dispatchers.
        if (callbacks.isEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            for (callback in callbacks) {
                callback.onDoing()
            }
        }
    }

    fun generateNewPath(context: Context, info: VaultFileInfoEntity) {
        val typeInt = info.typeInt
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        // Values 0 to 3 each select one FileUtil directory; any other value, negatives included,
        // falls back to the external files path.
        val directory = when (typeInt) {
            0 -> FileUtil.getAppDirectoryName(context)
            1 -> FileUtil.getAppDirectory(context)
            2 -> FileUtil.getAppDirectoryPath(context)
            3 -> FileUtil.getAppDirectoryRoot(context)
            else -> FileUtil.getExternalFilesPath(context)
        }
        // The name joins wall-clock millis and nanoTime, for example 1700000000000_123456789, so
        // two calls in the same millisecond usually still differ.
        info.newName = System.currentTimeMillis().toString() + "_" + System.nanoTime()
        info.newPath = "${directory}${File.separator}${info.newName}"
    }

    fun updateMd5(info: VaultFileInfoEntity, md5: String) {
        info.md5 = md5
    }

    fun markLocalModified(info: VaultFileInfoEntity) {
        // Both timestamps come from separate currentTimeMillis reads, so they can differ slightly.
        info.localOperatorType = 1
        info.localState = 1
        info.localOperatorDate = System.currentTimeMillis()
        info.syncState = 0
        info.syncOperatorDate = System.currentTimeMillis()
    }

    suspend fun callbackStop(info: VaultFileInfoEntity) {
        if (callbacks.isEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            for (callback in callbacks) {
                callback.onItemStart(info)
            }
        }
    }

    /**
     * There is no duplicate check, so a callback added twice gets every event twice; remove drops
     * only one copy.
     */
    fun addCallback(callback: TransferCallback) {
        callbacks.add(callback)
    }

    suspend fun callbackFail(batch: List<VaultFileInfoEntity>) {
        if (callbacks.isEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            for (callback in callbacks) {
                callback.onBatch(batch)
            }
        }
    }

    fun removeCallback(callback: TransferCallback) {
        callbacks.remove(callback)
    }
}
