package app.locker.vault.ui

import android.app.Activity
import app.locker.vault.VaultApplication
import app.drivesync.LocalDataFileKit2

class SyncStartListener(private val detailActivity: DetailBaseActivity,
                        private val activity: Activity) : Function1<LocalDataFileKit2, Unit> {

    override fun invoke(event: LocalDataFileKit2) {
        event.start(
            activity,
            mutableListOf(detailActivity.entity),
            2, (detailActivity.application as VaultApplication).fileListener.syncJob
        )
    }

}
