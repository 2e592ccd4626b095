/*
 * Waits 100 ms, then locks the app through lockAppWithAd; when locking is supported it opens the
 * result screen and clears the pending job and dialog.
 */
package app.listener

import app.locker.android.app.main.NewLockFragment
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.OperatorResultActivity
import kotlinx.coroutines.delay

suspend fun lockFragmentDelayCoroutine(host: NewLockFragment, appInfoEntity: AppInfoEntity, position: Int) {
    delay(100L)
    host.lockAppWithAd(appInfoEntity, position)
    // If locking is unsupported, selectAppJob and lockDialog keep their current values.
    if (!host.isLockSupported(host.context)) return
    OperatorResultActivity.launcher.start(host.context!!)
    host.selectAppJob = null
    host.lockDialog = null
}
