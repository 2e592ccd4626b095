/*
 * Callback run after a search result action: it closes the dialog and toggles the entry, then
 * opens the result screen.
 */
package app.locker.click

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.OperatorResultActivity
import app.locker.applock.ui.SearchActivity

class SearchResultDismissAction(
    val dialog: AlertDialog,
    val activity: SearchActivity,
    val entity: AppInfoEntity,
    val position: Int,
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        // If the argument is not an Activity, this cast throws, so none of the later steps run.
        o as Activity

        // Only a showing dialog is dismissed.
        if (this.dialog.isShowing) {
            this.dialog.dismiss()
        }

        activity.toggleItemSelected(entity, position)
        OperatorResultActivity.start(activity)
    }
}
