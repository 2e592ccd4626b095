package app.listener

import app.locker.vault.ui.VaultFileListActivity
import app.parser.ActivityHolder
import app.locker.util.DispatcherHolder
import app.drivesync.LocalDataFileKit2

class RefreshProgressCoroutine(
    private val progressHolder: LocalDataFileKit2,
    private val activity: VaultFileListActivity,
    private val maxProgress: Int
) {

    // Polls the processed count once a second and pushes it to the UI
    suspend fun run() {
        ActivityHolder.delay(1000)
        while (true) {
            val progress = progressHolder.processedCount
            ActivityHolder.withContext(DispatcherHolder.dispatcher) {
                RefreshProgressUiCoroutine(activity, progress, maxProgress).run()
            }
            ActivityHolder.delay(1000)
        }
    }
}
