/*
 * For each selected recycle-bin item, sets local and sync fields using the current time and passes
 * the item to VaultFileInfoDbAccess delete; unlike the delete job, no file on disk is touched.
 */
package app.vault.listener

import androidx.appcompat.app.case__2
import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.vault.ui.RecycleBinActivity
import app.util.RuntimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecycleBinRestoreJob(activity: RecycleBinActivity, dialog: case__2) {
    for (item in activity.state.getFiles()) {
        if (!item.isSelect()) continue

        item.setLocalState(1)
        item.setLocalOperatorType(1)
        item.setLocalOperatorDate(System.currentTimeMillis())
        item.setSyncState(0)
        item.setSyncOperatorDate(System.currentTimeMillis())

        RuntimeUtils.decodeString(byteArrayOf(), byteArrayOf())
        VaultFileInfoDbAccess.operations.delete(activity, item)
    }
    // The completion work runs on the main dispatcher only after the loop.
    withContext(Dispatchers.Main) {
        RecycleBinRestoreDoneJob(activity, dialog)
    }
}
