/*
 * Starts the given LocalDataFileKit on a one-element list of the detail screen's file with the
 * number 2, taking the sync job from the application's helper rather than from a passed-in kit.
 */
package app.locker.vault.ui

import android.app.Activity
import app.locker.vault.VaultApplication
import app.functional.LocalDataFileKit

class SyncStartListener(private val detailActivity: DetailBaseActivity,
                        private val activity: Activity) : Function1<LocalDataFileKit, Unit> {

    override fun invoke(event: LocalDataFileKit) {
        event.start(
            activity,
            mutableListOf(detailActivity.entity),
            2, (detailActivity.application as VaultApplication).helper.syncJob
        )
    }

}
