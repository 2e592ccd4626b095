package app.ads

import android.app.Application
import stack.ActivityStack

/** Holds the Application once it is created, and its activity stack for the screens that route by it. */
object ResultUtils {
    @JvmStatic
    var application: Application? = null

    @JvmStatic
    val activityStack: ActivityStack?
        get() = application as? ActivityStack
}
