/*
 * Callback invoked with an Activity that dismisses the dialog if it is still showing, toggles the
 * entity's selection at position, then opens OperatorResultActivity.
 */
package app.locker.listener

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.locker.android.app.main.NewLockFragment
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.OperatorResultActivity

class DialogResultLambda(private val dialog: AlertDialog, private val fragment: NewLockFragment, private val entity: AppInfoEntity, private val position: Int) : (Any?) -> Unit {
    override fun invoke(instance: Any?) {
        val activity = instance as Activity
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        this.fragment.toggleAppSelection(this.entity, this.position)
        // context!! throws if the fragment has been detached by the time the callback runs.
        OperatorResultActivity.start(this.fragment.context!!)
    }
}
