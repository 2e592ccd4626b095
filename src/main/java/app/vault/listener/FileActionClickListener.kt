/*
 * One listener class serves two steps of moving selected vault files: mode 0 gathers the selected
 * items and opens a confirmation sheet whose button reuses this class in mode 1; any other mode
 * shows a non-cancelable progress dialog, registers a confirmation dialog that starts the work,
 * and logs an event.
 */
package app.vault.listener

import android.view.View
import app.locker.common.manager.FirebaseManager
import app.locker.vault.R
import app.locker.vault.VaultApplication
import app.locker.vault.ui.VaultFileActivity
import app.broadcast.BroadcastHelper
import ui.dialog.FileMoreProgressDialog
import ui.dialog.FileSureDialog
import kotlin.jvm.internal.Ref

class FileActionClickListener(
    private val activity: VaultFileActivity,
    private val ref: Ref.ObjectRef<String>,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Rebuilds selectedFiles from scratch so earlier selections don't linger.
            0 -> {
                activity.selectedFiles.clear()
                for (file in activity.model.items) {
                    if (file.isSelect) activity.selectedFiles.add(file)
                }
                // With nothing selected the click does nothing.
                if (!activity.selectedFiles.isEmpty()) {
                    activity.selectedCount = 0
                    BroadcastHelper.send(activity, "")
                    val dialog = FileSureDialog(false)
                    activity.bottomSheet = dialog
                    dialog.setCount(activity.selectedFiles.size)
                    // Shares the same ref, so the event name is read only when the confirm click
                    // happens.
                    dialog.setClickListener(FileActionClickListener(activity, ref, 1))
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            else -> {
                val listener = FileMoreProgressDialog(
                    String.format(
                        activity.getString(
                            R.string.more_progress
                        ), 0, activity.selectedFiles.size
                    )
                )
                activity.listener = listener
                // Non-cancelable so back presses or outside taps can't dismiss the progress.
                listener.isCancelable = false
                listener.show(activity.supportFragmentManager, "")
                val helper = (activity.application as VaultApplication).helper
                activity.showConfirmDialog(
                    R.string.moving_stop_warn,
                    R.string.continue_name,
                    DialogShowAction(activity, helper)
                )
                FirebaseManager.logEvent(activity, ref.element)
            }
        }
    }
}
