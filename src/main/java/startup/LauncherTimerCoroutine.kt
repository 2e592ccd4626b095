package startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 7000 ms, then runs the callback on the Main dispatcher so it may touch UI.
 */
suspend fun launcherTimerCoroutine(invoke: () -> Unit){
    delay(7000)
    withContext(Dispatchers.Main){
        launcherTimerTickCoroutine(invoke)
    }
}
