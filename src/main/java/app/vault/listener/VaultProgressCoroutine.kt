/*
 * Polls the processed count from LocalDataFileKit about once a second and mirrors it into the
 * progress bar. When the count reaches the total, the vault list is shown, the guide tips are
 * hidden, the guide job is cancelled and the data is reloaded.
 */
package app.vault.listener

import android.view.View
import app.functional.LocalDataFileKit
import app.locker.vault.ui.VaultFileListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun refreshProgress(
    localDataFileKit: LocalDataFileKit,
    activity: VaultFileListActivity,
    total: Int
) {
    delay(1000)
    // 循环直到协程被取消
    while (true) {
        val value = localDataFileKit.processedCount
        withContext(Dispatchers.Main) {
            activity.binding.progress.progress = value
            // With total 20, values 0 to 19 only move the bar, and 20 or more switches the screen.
            if (value >= total) {
                activity.binding.rvVault.visibility = View.VISIBLE
                activity.binding.tipsGuideContainer.visibility = View.GONE
                activity.guideJob?.let {
                    try {
                        it.cancel()
                    } catch (e: Throwable) {
                        // 忽略异常
                    }
                }
                activity.loadData()
                return@withContext
            }
        }
        delay(1000)
    }
}
