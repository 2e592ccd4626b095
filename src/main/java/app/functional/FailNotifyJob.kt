/*
 * Suspend job that reports a sync failure to one listener; the scope goes unused.
 */
package app.functional

import kotlinx.coroutines.CoroutineScope

class FailNotifyJob(
    private val listener: SyncListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onFail()
    }
}
