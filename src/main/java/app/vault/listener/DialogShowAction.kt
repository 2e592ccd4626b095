/*
 * Callback that, given a LocalDataFileKit, starts it on the vault screen's selected files, passing
 * along the sync job held by the callback object.
 */
package app.vault.listener

import app.locker.vault.ui.VaultFileActivity
import app.functional.LocalDataFileKit
import app.functional.OriginDataSyncKit2

class DialogShowAction(
    private val activity: VaultFileActivity,
    private val publicCallback: OriginDataSyncKit2
) : (LocalDataFileKit) -> Unit {
    override fun invoke(kit: LocalDataFileKit) {
        kit.start(
            activity,
            activity.selectedFiles,
            2,
            publicCallback.syncJob
        )
    }
}
