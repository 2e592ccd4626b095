package app.locker.vault.ui

import android.app.Activity
import app.drivesync.DriveSyncKit
import app.drivesync.LocalDataFileKit2

class ShowDialogListener(private val activity: Activity,
                         private val detailActivity: DetailBaseActivity,
                         private val driveSyncKit: DriveSyncKit) : Function1<LocalDataFileKit2, Unit> {

    override fun invoke(event: LocalDataFileKit2) {
        event.start(activity, mutableListOf(detailActivity.entity), 1, driveSyncKit.syncJob)
    }

}
