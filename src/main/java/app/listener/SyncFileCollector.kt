/*
 * Appends the service-pending file lists at indices 0 through 3 to the given list, in that order,
 * skipping any null or empty one; a null servicePendingByType adds nothing, and repeated calls
 * append duplicates.
 */
package app.listener

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.functional.OriginDataSyncKit2

class SyncFileCollector(
    private val syncKit: OriginDataSyncKit2,
    private val files: MutableList<VaultFileInfoEntity>
) {
    fun collect() {
        syncKit.servicePendingByType?.get(0)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.servicePendingByType?.get(1)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.servicePendingByType?.get(2)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
        syncKit.servicePendingByType?.get(3)?.takeIf { it.isNotEmpty() }?.let { files.addAll(it) }
    }
}
