/*
 * Waits 100 ms, dismisses the dialog if it is still showing, toggles the entity's selection at the
 * given position, then opens OperatorResultActivity.
 */
package app.locker.applock.ui

import kotlinx.coroutines.delay

suspend fun SearchItemLaunchCoroutine(
    dialog: androidx.appcompat.app.AlertDialog,
    activity: SearchActivity,
    entity: app.locker.applock.bean.AppInfoEntity,
    position: Int
) {
    delay(100L)
    if (dialog.isShowing) {
        dialog.dismiss()
    }
    activity.toggleItemSelected(entity, position)
    OperatorResultActivity.start(activity)
}
