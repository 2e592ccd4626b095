package app.parser

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The activity in front, as the screens and ad callbacks record it, and a launcher for their coroutines. */
object ActivityHolder {
    @JvmStatic
    @Volatile
    var currentActivity: Activity? = null

    /** The same activity under the name the ad callbacks use. */
    @JvmStatic
    var activity: Activity?
        get() = currentActivity
        set(value) {
            currentActivity = value
        }

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
