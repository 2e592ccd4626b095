/*
 * Waits five seconds, then runs the block on the main dispatcher; cancellation during the wait
 * skips it.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

 suspend fun LockActivityTimerCoroutine(
    block: () -> Unit
) {
    delay(5000)
    withContext(Dispatchers.Main) {
        block()
    }
}
