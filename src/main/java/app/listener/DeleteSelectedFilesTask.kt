/*
 * Soft-deletes every selected recycle-bin entry and then refreshes the UI. Each selected entry
 * gets state 1, operator type 3 and the current time, loses its file on disk if one exists, and is
 * saved through the database helper. After the loop, on the main thread, the task sends a
 * broadcast, dismisses the dialog and reloads the bin's data. The loop runs on whatever dispatcher
 * calls run.
 */
package app.listener

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import dao.VaultFileInfoDbHolder
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.ui.RecycleBinActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteSelectedFilesTask(private val activity: RecycleBinActivity, private val dialog: AlertDialog) {
    suspend fun run() {
        for (vaultFileEntity: VaultFileInfoEntity in activity.selectionState.files) {
            if (vaultFileEntity.isSelect) {
                vaultFileEntity.localState = 1
                vaultFileEntity.localOperatorType = 3
                vaultFileEntity.localOperatorDate = System.currentTimeMillis()
                try {
                    val vaultFile: File = File(vaultFileEntity.newPath)
                    if (vaultFile.exists()) {
                        vaultFile.delete()
                    }
                } catch (ignored: IOException) {
                }
                // The row is saved whether or not a file existed at newPath.
                VaultFileInfoDbHolder.helper.updateFile(activity, vaultFileEntity)
            }
        }
        withContext(Dispatchers.Main) {
            val action = l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
            l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
            // Broadcast limited to this app's own package
            val intent = Intent(action)
            // This flag lets the broadcast also reach receivers in stopped apps.
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            intent.setPackage(activity.packageName)
            activity.sendBroadcast(intent)
            dialog.dismiss()
            RecycleBinActivity.loadData(activity)
        }
    }

}
