package app.listener

import app.drivesync.DriveSyncKit
import app.drivesync.LocalDataFileKit2
import app.locker.vault.ui.VaultFileActivity

    class VaultFileActivityCallback(private val activity: VaultFileActivity, private val callback: DriveSyncKit) :
        Function1<LocalDataFileKit2, Unit> {
        override fun invoke(localKit: LocalDataFileKit2) {
            localKit.start(
                activity, activity.fileItems,
                2, callback.syncJob
            )
        }

    }
