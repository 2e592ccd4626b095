/*
 * Callback contract for transfers: errors, completion, readiness and per-file events. The file
 * arguments, the loaded list and its elements may all be null.
 */
package app.drivesync

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

interface TransferCallback {
    fun onError()

    fun onComplete()

    fun onReady()

    fun onFileStarted(data: VaultFileInfoEntity?)

    fun onFileUpdated(data: VaultFileInfoEntity?)

    fun onFilesLoaded(data: List<VaultFileInfoEntity?>?)
}
