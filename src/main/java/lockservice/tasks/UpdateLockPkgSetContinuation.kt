/*
 * Rebuilds the service's three package sets from the stored locked apps, then restarts the lock
 * check. The pending lock is cancelled first. After the sets are refilled, the lock is rescheduled
 * with zero delay on the main dispatcher.
 */
package lockservice.tasks

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.locker.applock.service.LocalLockService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.locker.util.package__2
import app.lock.storage.LockedAppStore

suspend fun LocalLockService.updateLockPkgSet() {
    val list = LockedAppStore.operations.getAllLocked(this)
    cancelLock(lockHandler)

    lockedPackages.clear()
    strictLockedPackages.clear()
    unlockedPackages.clear()

    // Packages that have a launcher activity
    val launcherPackages = ArrayList<String>()
    val packageManager = this.packageManager
    val intent = Intent(package__2.extends__3(byteArrayOf(), byteArrayOf()))
    intent.addCategory(package__2.extends__3(byteArrayOf(), byteArrayOf()))
    val resolveInfos: List<ResolveInfo> =
        packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    for (info in resolveInfos) {
        launcherPackages.add(info.activityInfo.packageName)
    }
    // Starts with every launcher package, and each locked one is removed below. So a launcher app
    // with lockType 3 ends up only in lockedPackages.
    unlockedPackages.addAll(launcherPackages)

    list.forEach { app ->
        val packageName = app.packageName
        when (app.lockType) {
            // Types 1, 2 and 4 go to strictLockedPackages. Any other type is added to no lock set,
            // but it is still removed from unlockedPackages.
            1, 2 -> strictLockedPackages.add(packageName)
            3 -> lockedPackages.add(packageName)
            4 -> strictLockedPackages.add(packageName)
        }
        if (launcherPackages.contains(packageName)) {
            unlockedPackages.remove(packageName)
        }
    }

    withContext(Dispatchers.Main) {
        scheduleLock(lockHandler, 0L)
    }
}
