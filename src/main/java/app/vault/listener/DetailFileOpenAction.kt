/*
 * Records the detail-file activity and the current wall-clock time in the shared ActivityTracker
 * when invoked.
 */
package app.vault.listener

import app.locker.vault.ui.DetailFileActivity
import util.ActivityTracker

class DetailFileOpenAction(
    private val activity: DetailFileActivity
) : () -> Unit {
    override fun invoke() {
        ActivityTracker.detailFileActivity = activity
        ActivityTracker.detailStartTime = System.currentTimeMillis()
    }
}
