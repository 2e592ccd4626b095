/*
 * A fallback action that goes home only when the launcher has not started and no ad holds
 * navigation.
 */
package launch

import app.locker.android.app.LauncherActivity

class NavigateOnceAction(private val activity: LauncherActivity) : () -> Unit {

    override fun invoke() {
        if (!activity.isStarted && !activity.isNavigating) {
            activity.isStarted = true
            activity.navigateToHome()
        }
    }
}
