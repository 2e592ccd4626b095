package app.listener

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.drivesync.DriveSyncKit

class SyncFileCollector(
    private val syncKit: DriveSyncKit,
    private val files: MutableList<VaultFileInfoEntity?>
) {
    fun collect() {
        syncKit.pendingDeleteByType?.get(0)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.pendingDeleteByType?.get(1)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.pendingDeleteByType?.get(2)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.pendingDeleteByType?.get(3)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
    }
}
