/*
 * When invoked with a LocalDataFileKit, starts it on a read-only one-element list holding the
 * detail screen's file, with the number 3 and the given kit's sync job.
 */
package app.locker.vault.ui

import android.app.Activity
import app.functional.OriginDataSyncKit2
import app.functional.LocalDataFileKit

class ShowSortListener(private val activity: Activity,
                       private val detailActivity: DetailBaseActivity,
                       private val driveSyncKit: OriginDataSyncKit2) : Function1<LocalDataFileKit, Unit> {

    override fun invoke(event: LocalDataFileKit) {
        event.start(activity, listOf(detailActivity.entity), 3, driveSyncKit.syncJob)
    }
}
