package app.listener

import app.drivesync.DriveSyncKit
import app.drivesync.LocalDataFileKit2
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.ui.LocalFileActivity

internal class LocalFileLoadLambda(
    private val activity: LocalFileActivity,
    private val files: ArrayList<VaultFileInfoEntity>,
    private val callback: DriveSyncKit
) : Function1<LocalDataFileKit2, Unit> {
    override fun invoke(kit: LocalDataFileKit2) {
        kit.start(activity, files, 1, callback.syncJob)
    }
}
