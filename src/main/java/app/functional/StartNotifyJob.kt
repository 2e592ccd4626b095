/*
 * Suspend job that calls onStart2 on each listener the sync kit exposes, in iteration order. The
 * scope goes unused.
 */
package app.functional

import kotlinx.coroutines.CoroutineScope

class StartNotifyJob(
    private val syncKit: OriginDataSyncKit2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iter = syncKit.listeners.iterator()
        while (iter.hasNext()) {
            iter.next().onStart2()
        }
    }
}
