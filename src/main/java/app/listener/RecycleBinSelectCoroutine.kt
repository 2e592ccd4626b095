/*
 * Deletes every selected recycle bin entry. Each one gets its local and sync state and timestamps
 * set and is then passed to the database helper's deleteFile. Afterwards the main thread dismisses
 * the dialog and reloads.
 */
package app.listener

import androidx.appcompat.app.AlertDialog
import dao.VaultFileInfoDbHolder
import app.locker.vault.ui.RecycleBinActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun recycleBinSelectCoroutine(
    activity: RecycleBinActivity,
    alertDialog: AlertDialog
) {
    // Entries that are not selected are left untouched. If none is selected, nothing is deleted
    // but the dialog still closes.
    activity.selectionState.files.forEach { info ->
        if (info.isSelect) {
            info.localState = 1
            info.localOperatorType = 1
            // Each timestamp is read separately, so the local and sync dates can differ by a few
            // milliseconds.
            info.localOperatorDate = System.currentTimeMillis()
            info.syncState = 0
            info.syncOperatorDate = System.currentTimeMillis()
            VaultFileInfoDbHolder.helper.deleteFile(
                activity,
                info
            )
        }
    }
    withContext(Dispatchers.Main) { recycleBinDismissCoroutine(activity, alertDialog) }
}
