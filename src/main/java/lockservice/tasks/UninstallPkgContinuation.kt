/*
 * Waits one minute, then removes every stored locked app whose package name is in the service's
 * lockedPackages, deleting each match from both the store and that list. If anything was removed,
 * it sends a broadcast on the main thread with two strings from StringCodec, then returns whether
 * any removal happened.
 */
package lockservice.tasks

import app.locker.applock.service.LocalLockService

import app.ads3.BroadcastHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import app.lock.storage.LockedAppStore

import util.StringCodec

suspend fun uninstallPkg(service: LocalLockService): Boolean {
    // Suspends for 60,000 ms (1000 × 60) without blocking a thread; if the coroutine is cancelled
    // during the wait, no entry is removed.
    delay(1000L * 60L)

    var updated = false
    val knownIds = service.lockedPackages
    val lockList = LockedAppStore.getAllLockedApps(service)
    for (entry in lockList) {
        // Walks indices from the end so that removing a match does not shift the positions still
        // to be visited.
        for (idx in knownIds.size - 1 downTo 0) {
            val size = knownIds.size
            // Skips an index that is past the end, reading the size fresh on each pass because
            // removals shrink the list.
            if (idx >= size) continue
            val candidate = knownIds[idx]
            if (entry.packageName == candidate) {
                LockedAppStore.removeLockedApp(service, entry)
                // A name listed twice in knownIds matches twice, so the same stored entry can be
                // removed once per copy.
                knownIds.remove(candidate)
                updated = true
            }
        }
    }
    if (updated) {
        // Only the broadcast runs on the main dispatcher; afterwards the function returns on its
        // caller's context.
        withContext(Dispatchers.Main) {
            BroadcastHelper.instance.sendWithExtra(
                service,
                StringCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringCodec.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }
    return updated
}
