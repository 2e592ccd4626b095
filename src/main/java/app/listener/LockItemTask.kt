/*
 * Locks the app through the fragment, then clears selectAppJob; if the lock call throws, the field
 * stays set.
 */
package app.listener

import app.locker.android.app.main.NewLockFragment
import app.locker.applock.bean.AppInfoEntity

class LockItemTask(
    private val fragment: NewLockFragment,
    private val app: AppInfoEntity,
    private val delayTime: Int
) {

    suspend fun run() {
        NewLockFragment.lockAppWithAd(fragment, app, delayTime)
        fragment.selectAppJob = null
    }
}
