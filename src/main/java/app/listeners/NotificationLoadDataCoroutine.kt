/*
 * Loads the stored notifications in the caller's context. On the main thread it then replaces the
 * activity's list, refreshes the adapter and updates the empty state.
 */
package app.listeners

import app.dao.NotificationStore
import app.locker.applock.ui.NotificationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationLoadDataCoroutine(
    private val activity: NotificationActivity
) {

    suspend fun run() {
        val infoEntities = NotificationStore.accessor.loadItems(activity)

        withContext(Dispatchers.Main) {
            // The update is skipped if the activity is finishing.
            if (!activity.isFinishing) {
                activity.notifications.clear()
                activity.notifications.addAll(infoEntities)
                activity.adapter?.notifyDataSetChanged()
                NotificationActivity.updateEmptyState(activity)
            }
        }
    }
}
