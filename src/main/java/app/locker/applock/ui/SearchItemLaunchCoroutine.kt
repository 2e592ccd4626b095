package app.locker.applock.ui

import kotlinx.coroutines.delay

suspend fun SearchItemLaunchCoroutine(
    dialog: androidx.appcompat.app.case__2,
    activity: SearchActivity,
    entity: app.locker.applock.bean.AppInfoEntity,
    position: Int
) {
    delay(100L)
    if (dialog.isShowing) {
        dialog.dismiss()
    }
    activity.toggleSelected(entity, position)
    OperatorResultActivity.launcher.launch(activity)
}
