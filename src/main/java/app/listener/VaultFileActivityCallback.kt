/*
 * Once a LocalDataFileKit is supplied, starts it with the vault activity, its file list, the
 * argument 2 and the sync job held by the given callback.
 */
package app.listener

import app.functional.LocalDataFileKit
import app.functional.OriginDataSyncKit2
import app.locker.vault.ui.VaultFileActivity

    class VaultFileActivityCallback(private val activity: VaultFileActivity, private val callback: OriginDataSyncKit2) :
        Function1<LocalDataFileKit, Unit> {
        override fun invoke(localKit: LocalDataFileKit) {
            localKit.start(
                activity, activity.fileList,
                2, callback.syncJob
            )
        }

    }
