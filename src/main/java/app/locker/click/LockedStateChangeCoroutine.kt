/*
 * Updates LockedAppStore for one app depending on item.locked: it calls replaceLockedApp when the
 * item is locked and calls isLocked with the same app otherwise. After either store call, it sends
 * a broadcast with one extra from the main thread.
 */
package app.locker.click

import app.ads3.BroadcastHelper
import app.lock.storage.LockedApp
import app.lock.storage.LockedAppStore
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun lockedStateChange(
    item: AppInfoEntity,
    activity: SearchActivity,
    appInfo: LockedApp
) {
    if (item.locked) {
        LockedAppStore.operations.replaceLockedApp(activity, appInfo)
    } else {
        LockedAppStore.operations.isLocked(activity, appInfo)
    }
    withContext(Dispatchers.Main) {
        BroadcastHelper.instance
            .sendWithExtra(activity, l8.package__2.extends__3(byteArrayOf(), byteArrayOf()),
                l8.package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                ))
    }
}
