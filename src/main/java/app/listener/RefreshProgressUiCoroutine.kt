/*
 * Shows one progress reading, and once it reaches maxProgress it hides the progress layout,
 * reveals fileAdd, cancels loadJob and starts a new LoadDataCoroutine.
 */
package app.listener

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.locker.vault.ui.VaultFileListActivity
import app.parser.ActivityHolder
import app.locker.util.DispatcherHolder
import kotlinx.coroutines.CoroutineScope

class RefreshProgressUiCoroutine(
    private val activity: VaultFileListActivity,
    private val progress: Int,
    private val maxProgress: Int
) {

    fun run() {
        activity.binding.progressBar.setProgress(progress)
        // Because the check uses >=, a reading of 12 against a maximum of 10 also completes the
        // load.
        if (progress >= maxProgress) {
            activity.binding.fileAdd.setVisibility(View.VISIBLE)
            activity.binding.progressLayout.setVisibility(View.GONE)
            val job = activity.loadJob
            if (job != null) {
                try {
                    // Any error from cancel is swallowed, so the reload below still starts.
                    job.cancel()
                } catch (ignored: Throwable) {
                }
            }
            ActivityHolder.launch(CoroutineScope(DispatcherHolder.dispatcher)) {
                LoadDataCoroutine(activity).run()
            }
        }
    }
}
