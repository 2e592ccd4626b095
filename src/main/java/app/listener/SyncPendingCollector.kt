package app.listener

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.drivesync.DriveSyncKit

class SyncPendingCollector(
    private val syncKit: DriveSyncKit,
    private val files: MutableList<VaultFileInfoEntity?>
) {
    fun collect() {
        syncKit.pendingMoveByType?.get(0)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.pendingMoveByType?.get(1)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.pendingMoveByType?.get(2)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.pendingMoveByType?.get(3)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
    }
}
