/*
 * Turns the vault screen's current selection into a confirmed batch action in two steps: action 0
 * gathers the selected files and asks for confirmation, and the confirmation dialog's button
 * carries a new listener with action 1, which starts the progress and tip dialogs. Both steps
 * share state stored on the activity, so step 1 depends on step 0 having filled it.
 */
package app.listener

import app.ads3.InterstitialAdHelper
import android.view.View
import app.locker.common.manager.FirebaseManager
import app.locker.vault.R
import app.locker.vault.VaultApplication
import app.locker.vault.ui.VaultFileActivity
import app.locker.dialog.MoreProgressDialog
import app.locker.dialog.SureDialog
import kotlin.jvm.internal.Ref

class FileActionClickListener(
    private val activity: VaultFileActivity,
    private val titleRef: Ref.ObjectRef<String>,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The list is rebuilt on every tap, so the later step sees only files selected at
                // this moment; a null entry in the state throws here.
                activity.fileList.clear()
                activity.state.files.forEach {
                    if (it!!.isSelect) {
                        activity.fileList.add(it)
                    }
                }
                // With nothing selected the tap does nothing and no dialog appears.
                if (activity.fileList.isNotEmpty()) {
                    activity.completedCount = 0
                    InterstitialAdHelper.controller.preload(activity)
                    val dialog = SureDialog(false)
                    dialog.showCount(activity.fileList.size)
                    // Any action other than 0 lands in the else branch, so action 1 reuses the
                    // file list gathered above.
                    dialog.clickListener = FileActionClickListener(activity, titleRef, 1)
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            else -> {
                // The count starts at 0 out of the full list size, e.g. "0 of 7" for seven files,
                // in whatever format the string resource gives.
                val progressDialog =
                    MoreProgressDialog(String.format(activity.getString(R.string.more_progress), 0, activity.fileList.size))
                activity.progressDialog = progressDialog
                progressDialog.setCancelable(false)
                progressDialog.show(activity.supportFragmentManager, "")

                val fileListener = (activity.application as VaultApplication).helper
                activity.showTipsDialog(
                    R.string.moving_stop_warn,
                    R.string.continue_name,
                    VaultFileActivityCallback(activity, fileListener)
                )
                // The event name is whatever the shared reference holds at tap time, not when the
                // listener was built.
                FirebaseManager.instance.logEvent(activity, titleRef.element)
            }
        }
    }
}
