/*
 * Deletes the given notification rows one by one through the DAO, then refreshes the screen on
 * Main.
 */
package app.locker.click

import app.locker.applock.ui.NotificationActivity
import app.data.dao.NotificationEntity
import app.data.dao.NotificationDatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NotificationDismissCoroutine(items: List<NotificationEntity>, activity: NotificationActivity) {
    items.forEach { item ->
        NotificationDatabaseHolder.provider.getDao(activity).delete(item)
    }
    // An empty list still reaches this refresh, which clears the groups.
    withContext(Dispatchers.Main) { NotificationRefreshTask(activity) }
}
