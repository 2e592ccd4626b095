/*
 * Reports a failure to one SyncStateListener by calling its onFailed.
 */
package app.drivesync

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.FailNotifyCoroutine(changed: SyncStateListener) {

    changed.onFailed()
}
