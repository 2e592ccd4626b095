/*
 * Saves each chosen app as a locked app, then switches to the main thread to broadcast the change
 * and close both dialogs.
 */
package app.locker.selectapp

import app.lock.storage.LockedApp
import app.lock.storage.LockedAppStore
import app.locker.applock.bean.AppInfoEntity
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertAppsContinuation(
    private val apps: ArrayList<AppInfoEntity>,
    private val view: SelectAppDialogView,
    private val dialog: AlertDialog,
) {
    suspend fun run() {
        for (app in apps) {
            val pkg = app.packageName
            // Entries with a null or empty package name are skipped silently.
            if (pkg != null && pkg.length > 0) {
                val ctx = view.context
                val lp = LockedApp(pkg, app.category)
                LockedAppStore.operations.replaceLockedApp(ctx, lp)
            }
        }
        // Dismissal touches views, so it runs on the main thread after every write has finished.
        withContext(Dispatchers.Main) {
            InsertAppsDismissContinuation(view, dialog).run()
        }
    }
}
