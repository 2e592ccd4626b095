package app.listeners

import app.coroutines.IoDispatcherHolder
import app.dao.NotificationStore
import app.locker.applock.ui.NotificationActivity
import kotlinx.coroutines.withContext

class NotificationLoadDataCoroutine(
    private val activity: NotificationActivity
) {

    suspend fun run() {
        val infoEntities = NotificationStore.accessor.loadItems(activity)

        withContext(IoDispatcherHolder.IoContext) {
            if (!activity.isFinishing) {
                activity.notifications.clear()
                activity.notifications.addAll(infoEntities)
                activity.adapter?.notifyDataSetChanged()
                NotificationActivity.updateEmptyState(activity)
            }
        }
    }
}
