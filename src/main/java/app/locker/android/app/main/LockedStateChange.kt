/*
 * Persists an app's lock change through LockedAppStore on the calling coroutine, then switches to
 * the main dispatcher to broadcast completion via LockedStateChangeDone.
 */
package app.locker.android.app.main

import android.content.Context
import app.locker.applock.bean.AppInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lock.storage.LockedApp
import app.lock.storage.LockedAppStore

class LockedStateChange(
    private val appInfo: AppInfoEntity,
    private val context: Context,
    private val lockedApp: LockedApp,
) {
    suspend operator fun invoke() {
        // Unlocked apps go to isLocked; locked ones replace the stored entry.
        if (appInfo.locked.not()) {
            LockedAppStore.isLocked(context, lockedApp)
        } else {
            LockedAppStore.replaceLockedApp(context, lockedApp)
        }
        withContext(Dispatchers.Main) {
            LockedStateChangeDone(context)()
        }
    }
}
