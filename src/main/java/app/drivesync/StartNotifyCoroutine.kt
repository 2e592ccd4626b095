/*
 * Calls onStart on each listener held by the given DriveSyncKit, in list order.
 */
package app.drivesync

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.StartNotifyCoroutine(
    statusCode: DriveSyncKit
) {

    statusCode.listeners.forEach { it.onStart() }
}
