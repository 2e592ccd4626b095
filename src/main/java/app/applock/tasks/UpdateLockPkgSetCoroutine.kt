package app.applock.tasks

import app.locker.applock.service.LocalLockService
import app.db2.LockedApp
import app.db2.LockedAppRepository
import app.locker.intent.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reloads the locked packages, recomputes the installed apps that are not locked,
// then calls start on the main thread.
suspend fun LocalLockService.updateLockPkgSet() {
    var list: List<LockedApp> = LockedAppRepository.getAllLocked(this)
    this.interrupt(this.threadName)
    LocalLockService.currentPkg.clear()
    this.lastLockDataCrc.clear()
    var newList = AppUtils.getAllAppsList(this)
    this.lastLockDataCrc.addAll(newList)
    list.forEach { it ->
        val packageName = it.packageName
        LocalLockService.currentPkg.add(packageName)
        if (newList.contains(packageName)) {
            this.lastLockDataCrc.remove(packageName)
        }
    }
    withContext(Dispatchers.Main) {
        this@updateLockPkgSet.start(this@updateLockPkgSet.threadName, 0L)
    }
}
