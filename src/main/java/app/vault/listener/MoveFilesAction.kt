/*
 * Returns a callback that, given a LocalDataFileKit, moves the listed files for this activity,
 * passing 1 and the sync kit's destination.
 */
package app.vault.listener

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.ui.LocalFileActivity
import app.functional.LocalDataFileKit
import app.functional.OriginDataSyncKit2

fun LocalFileActivity.moveFilesAction(
    files: ArrayList<VaultFileInfoEntity>,
    syncKit: OriginDataSyncKit2
): (LocalDataFileKit) -> Unit = { fileKit ->
    fileKit.moveFiles(this, files, 1, syncKit.destination)
}
