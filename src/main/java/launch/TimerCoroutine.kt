/*
 * Waits seven seconds, then runs onTick on the main thread.
 */
package launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runTimer(onTick: () -> Unit) {
    delay(7000)
    withContext(Dispatchers.Main) {
        onTick()
    }
}
