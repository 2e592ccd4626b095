/*
 * Locks the given app through lockAppWithAd at once, with no delay, then clears selectAppJob.
 */
package app.listener

import app.locker.android.app.main.NewLockFragment
import app.locker.applock.bean.AppInfoEntity

suspend fun lockFragmentInitCoroutine(host: NewLockFragment, appInfoEntity: AppInfoEntity, position: Int) {
    host.lockAppWithAd(appInfoEntity, position)
    host.selectAppJob = null
}
