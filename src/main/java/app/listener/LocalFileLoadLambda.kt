/*
 * Callback that receives a LocalDataFileKit and starts it. It passes the captured activity, the
 * file list given at construction, 1 as the third argument, and the sync job held by the captured
 * OriginDataSyncKit2.
 */
package app.listener

import app.functional.LocalDataFileKit
import app.functional.OriginDataSyncKit2
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.ui.LocalFileActivity

internal class LocalFileLoadLambda(
    private val activity: LocalFileActivity,
    private val files: ArrayList<VaultFileInfoEntity>,
    private val callback: OriginDataSyncKit2
) : Function1<LocalDataFileKit, Unit> {
    override fun invoke(kit: LocalDataFileKit) {
        kit.start(activity, files, 1, callback.syncJob)
    }
}
