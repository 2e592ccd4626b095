/*
 * Reads the locked packages off the main thread and marks matching apps as enabled. Start and
 * finish steps run on the main thread before and after this work. Between them, the matching loop
 * fills selectedApps and selectedCount.
 */
package app.locker.selectapp

import app.lock.storage.LockedAppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDataContinuation(private val view: SelectAppDialogView) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            LoadDataStartContinuation(view).run()
        }
        val lockedPackages = LockedAppStore.operations.getAllLocked(view.context).map { it.packageName }
        // the adapter's list and the count are filled on the main thread, where the list reads them
        withContext(Dispatchers.Main) {
            val apps = view.apps
            for (app in apps) {
                // Resetting first means an app that is no longer locked shows as not enabled.
                app.enabled = false
                val pkg = app.packageName
                // Apps with a blank package name never reach selectedApps.
                if (pkg == null || pkg.isBlank()) continue
                for (lockedPkg in lockedPackages) {
                    if (app.packageName == lockedPkg) {
                        app.enabled = true
                        // This counts every match, so a package stored twice adds two.
                        view.selectedCount++
                    }
                }
                view.selectedApps.add(app)
            }
            val selectedApps = view.selectedApps
            if (selectedApps.size > 1) {
                // sortWith is stable, so enabled apps move to the front and each group keeps its
                // original order.
                selectedApps.sortWith(AppSelectedComparator())
            }
            LoadDataFinishContinuation(view).run()
        }
    }
}
