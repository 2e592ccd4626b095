/*
 * Deletes every locked entry in every group, with its file and a DAO call. Each removal lowers the
 * counter on Main, and the screen is reset on Main afterwards.
 */
package app.locker.click

import app.locker.applock.ui.InvaderActivity
import app.locker.data.DatabaseProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InvaderCleanupCoroutine(activity: InvaderActivity) {
    for (lastGroup in activity.items) {
        // walk backwards so removals keep the remaining indices valid
        for (kcHidden in lastGroup.entries.indices.reversed()) {
            val kcHiddenItem = lastGroup.entries[kcHidden]
            if (kcHiddenItem.isLocked) {
                // The file is only deleted if it exists, so a missing path still lets the entry
                // and database step proceed.
                File(kcHiddenItem.name).also { if (it.exists()) it.delete() }
                DatabaseProvider.builder.getDao(activity).findPosition(kcHiddenItem)
                lastGroup.entries.removeAt(kcHidden)
                // Example: mode 2 with two locked entries drops to 0 here, so the final background
                // update hides the list.
                withContext(Dispatchers.Main) { InvaderCountUpdater(activity) }
            }
        }
    }
    withContext(Dispatchers.Main) { InvaderBackgroundUpdater(activity) }
}
