/*
 * Callback contract for sync state: start, integer progress, finish with a Boolean flag, failure,
 * and per-file changes.
 */
package app.drivesync

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

interface SyncStateListener {
    fun onStart()

    fun onProgress(progress: Int)

    fun onFinished(finished: Boolean)

    fun onFailed()

    fun onFileChanged(item: VaultFileInfoEntity?)
}
