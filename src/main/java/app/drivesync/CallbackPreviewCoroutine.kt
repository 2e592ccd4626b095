package app.drivesync

import android.content.Context
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.CallbackPreviewCoroutine(
    context: Context?,
    notificationId: Int,
    value: LocalDataFileStateImpKit
) {
    NotificationKit.showNotification(context?.applicationContext, 0, notificationId)
    value.listeners.forEach { it.onReady() }
}
