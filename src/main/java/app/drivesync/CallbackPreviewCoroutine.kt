/*
 * Shows a notification through NotificationHelper with the application context, then calls onReady
 * on every listener of value, in that order.
 */
package app.drivesync

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationHelper

internal suspend fun CoroutineScope.CallbackPreviewCoroutine(
    context: Context?,
    notificationId: Int,
    value: LocalDataFileStateImpKit
) {
    NotificationHelper.showNotification(context?.applicationContext, 0, notificationId)
    value.listeners.forEach { it.onReady() }
}
