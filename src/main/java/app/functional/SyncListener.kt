/*
 * Callbacks for a sync run, covering start, integer progress, each finished item, the overall
 * outcome and failure.
 */
package app.functional

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

interface SyncListener {
    fun onStart2()
    fun onProgress(progress: Int)
    fun onItemDone(entity: VaultFileInfoEntity)
    fun onFinished(success: Boolean)
    fun onFail()
}
