/*
 * Toggles the lock on one app from the search screen, then sends a broadcast on the IO context.
 */
package app.listeners

import app.broadcast.BroadcastUtils
import app.coroutines.IoDispatcherHolder
import app.db2.LockedApp
import app.db2.LockedAppRepository
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.SearchActivity
import app.util.Intrinsics
import kotlinx.coroutines.withContext

class SearchLockedStateCoroutine(
    private val appInfo: AppInfoEntity,
    private val activity: SearchActivity,
    private val repository: LockedApp
) {

    suspend fun run() {
        // A visible appInfo has its lock removed, and any other is saved as locked. Both run in
        // the caller's context, and the broadcast follows either branch.
        if (appInfo.visible) {
            LockedAppRepository.ops.removeLock(activity, repository)
        } else {
            LockedAppRepository.ops.saveLock(activity, repository)
        }

        withContext(IoDispatcherHolder.IoContext) {
            BroadcastUtils.instance.sendBroadcast(
                activity,
                Intrinsics.decodeText(
                    byteArrayOf(),
                    byteArrayOf()
                ), Intrinsics.decodeText(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
