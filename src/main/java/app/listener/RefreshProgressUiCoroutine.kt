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
        (activity.binding.progressBar as ProgressBar).setProgress(progress)
        if (progress >= maxProgress) {
            activity.binding.guideButton.setVisibility(View.VISIBLE)
            (activity.binding.guideLayout as ConstraintLayout).setVisibility(View.GONE)
            val job = activity.loadJob
            if (job != null) {
                try {
                    job.cancel(null)
                } catch (ignored: Throwable) {
                }
            }
            ActivityHolder.launch(CoroutineScope(DispatcherHolder.scopeContext)) {
                LoadDataCoroutine(activity).run()
            }
        }
    }
}
