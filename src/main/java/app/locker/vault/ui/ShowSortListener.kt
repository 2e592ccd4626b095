package app.locker.vault.ui

import android.app.Activity
import app.drivesync.DriveSyncKit
import app.drivesync.LocalDataFileKit2

class ShowSortListener(private val activity: Activity,
                       private val detailActivity: DetailBaseActivity,
                       private val driveSyncKit: DriveSyncKit) : Function1<LocalDataFileKit2, Unit> {

    override fun invoke(event: LocalDataFileKit2) {
        event.start(activity, listOf(detailActivity.entity), 3, driveSyncKit.syncJob)
    }
}
