/*
 * Reports completion to one SyncStateListener, passing flag straight through to onFinished.
 */
package app.drivesync

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.FinishedNotifyCoroutine(
    statusCode: SyncStateListener,
    flag: Boolean
) {

    statusCode.onFinished(flag)
}
