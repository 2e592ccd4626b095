/*
 * Finishes and clears AppOpenManager's OpenAdActivity on the main thread 100 ms after being
 * invoked.
 */
package app.openad.callback

import app.android.ads.openad.AppOpenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LaunchAdLogic(
    private val appOpenManager: AppOpenManager
) : () -> Unit {

    override fun invoke() {
        // Each call makes a fresh scope, and the job is not tracked or cancelled.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            appOpenManager.openAdActivity?.finish()
            appOpenManager.openAdActivity = null
        }
    }
}
