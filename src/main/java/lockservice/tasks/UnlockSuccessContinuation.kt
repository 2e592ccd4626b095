/*
 * Adds one open attempt to a locked app's stored record; a null or empty name, or one the store
 * does not know, changes nothing.
 */
package lockservice.tasks

import app.locker.applock.service.LocalLockService

import app.lock.storage.LockedAppStore

fun unlockSuccess(service: LocalLockService, pkg: String?) {
    val pName = pkg ?: ""
    if (pName.isEmpty()) return
    val locked = LockedAppStore.getOperations(service).findLockedApp(pName) ?: return
    locked.openAttempts += 1
    LockedAppStore.getOperations(service).updateLockedApp(locked)
}
