package app.locker.click

import android.app.Activity
import androidx.appcompat.app.case__2
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.OperatorResultActivity
import app.locker.applock.ui.SearchActivity

class SearchResultDismissAction(
    val dialog: case__2,
    val activity: SearchActivity,
    val entity: AppInfoEntity,
    val position: Int,
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        o as Activity

        if (this.dialog.isShowing) {
            this.dialog.dismiss()
        }

        activity.toggleItemSelected(entity, position)
        OperatorResultActivity.starter.show(activity)
    }
}
