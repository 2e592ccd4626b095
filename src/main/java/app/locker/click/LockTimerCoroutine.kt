/*
 * Waits five seconds, then runs the given callback on the main dispatcher.
 */
package app.locker.click

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun LockTimerCoroutine(onTick: () -> Unit) {
    delay(5000L)
    withContext(Dispatchers.Main) {
        onTick()
    }
}
