/*
 * Suspends for delayMillis on the caller's dispatcher, then runs onTimeout on the Main dispatcher;
 * cancelling the coroutine during the delay skips the callback.
 */
package app.ads2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TimerCoroutine(internal val delayMillis: Long, internal val onTimeout: () -> Unit) {
    suspend fun run() {
        val main = Dispatchers.Main

        delay(delayMillis)
        withContext(main) { onTimeout() }
    }
}
