/*
 * Shows a notification built from notificationId and statusCode with the application context, then
 * hands item to every listener of value.
 */
package app.drivesync

import android.content.Context
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationHelper

internal suspend fun CoroutineScope.CallbackStartCoroutine(
    context: Context?,
    notificationId: Int,
    statusCode: Int,
    value: LocalDataFileStateImpKit,
    item: VaultFileInfoEntity?
) {
    NotificationHelper.showNotification(
        context?.applicationContext,
        notificationId,
        statusCode
    )
    // Listeners are called in list order once the notification call returns, and a null item is
    // passed on unchanged.
    value.listeners.forEach {
        it.onFileUpdated(item)
    }
}
