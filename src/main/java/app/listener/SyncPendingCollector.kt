/*
 * Appends the local-pending file lists at indices 0 through 3 to the given list, in that order,
 * skipping any null or empty one; a null localPendingByType adds nothing, and repeated calls
 * append duplicates.
 */
package app.listener

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.functional.OriginDataSyncKit2

class SyncPendingCollector(
    private val syncKit: OriginDataSyncKit2,
    private val files: MutableList<VaultFileInfoEntity>
) {
    fun collect() {
        syncKit.localPendingByType?.get(0)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.localPendingByType?.get(1)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.localPendingByType?.get(2)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.localPendingByType?.get(3)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
    }
}
