/*
 * Reloads the locked apps from LockedAppStore and replaces the contents of blockedApps with them.
 */
package lockservice.tasks

import app.locker.applock.service.NotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lock.storage.LockedAppStore

suspend fun NotificationService.loadData() {
    val allApps = LockedAppStore.operations.getAllLocked(this)
    // The clear and the refill both run on the main thread.
    withContext(Dispatchers.Main) {
        blockedApps.also {
            it.clear()
            it.addAll(allApps)
        }
    }
}
