/*
 * Goes through each selected recycle-bin item, stamps its local state, operator type and time,
 * deletes its file from disk if present, and saves the record, then switches to the main
 * dispatcher to run RecycleBinDeleteDoneJob.
 */
package app.vault.listener

import androidx.appcompat.app.case__2
import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.vault.ui.RecycleBinActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

suspend fun RecycleBinDeleteJob(activity: RecycleBinActivity, dialog: case__2) {
    for (item in activity.state.getFiles()) {
        if (!item.isSelect()) continue

        item.setLocalState(1)
        item.setLocalOperatorType(3)
        item.setLocalOperatorDate(System.currentTimeMillis())

        val path = item.getNewPath()
        try {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: IOException) {
        }

        // The record is saved even when no file existed at the path.
        VaultFileInfoDbAccess.operations.update(activity, item)
    }
    withContext(Dispatchers.Main) {
        RecycleBinDeleteDoneJob(activity, dialog)
    }
}
