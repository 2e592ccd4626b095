/*
 * Suspend job that, when run, reports a finished sync to one listener with the stored flag.
 */
package app.functional

import kotlinx.coroutines.CoroutineScope

class CompleteNotifyJob(
    private val listener: SyncListener,
    private val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onFinished(flag)
    }
}
