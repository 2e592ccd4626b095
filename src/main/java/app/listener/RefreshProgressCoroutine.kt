/*
 * Polls processedCount from a LocalDataFileKit and passes each reading, with the maximum, to
 * RefreshProgressUiCoroutine on the main dispatcher.
 */
package app.listener

import app.locker.vault.ui.VaultFileListActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.locker.util.DispatcherHolder
import app.functional.LocalDataFileKit

class RefreshProgressCoroutine(
    private val progressHolder: LocalDataFileKit,
    private val activity: VaultFileListActivity,
    private val maxProgress: Int
) {

    // Polls the processed count once a second and pushes it to the UI
    suspend fun run() {
        delay(1000)
        // The loop has no exit of its own, so it stops only when its coroutine is cancelled or an
        // exception escapes.
        while (true) {
            val progress = progressHolder.processedCount
            withContext(DispatcherHolder.main) {
                RefreshProgressUiCoroutine(activity, progress, maxProgress).run()
            }
            delay(1000)
        }
    }
}
