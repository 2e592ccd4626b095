/*
 * Deletes a notification from the store. Then, on the main thread, it removes the item from the
 * activity's list, redraws the adapter, updates the empty state and sends a broadcast limited to
 * this app's package.
 */
package app.listeners

import android.content.Intent
import app.locker.applock.ui.NotificationActivity
import app.dao.NotificationItem
import app.dao.NotificationStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.StringDecoder

suspend fun NotificationDeleteCoroutine(activity: NotificationActivity, data: NotificationItem) {
    NotificationStore.getInstance(activity).delete(data)
    withContext(Dispatchers.Main) {
        activity.notifications.remove(data)
        // Once the activity is finishing, UI updates are skipped, but the in-memory list is
        // already trimmed.
        if (activity.isFinishing) return@withContext
        activity.adapter?.notifyDataSetChanged()
        NotificationActivity.updateEmptyState(activity)
        val action = StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
        activity.sendBroadcast(Intent(action).apply { addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES); `package` = activity.packageName })
    }
}
