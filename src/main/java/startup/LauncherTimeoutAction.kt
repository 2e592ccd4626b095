package startup

import app.locker.android.app.LauncherActivity

/**
 * Navigates home when the launch timer fires, unless navigation already began or an ad callback
 * set canNavigateToHome.
 */
class LauncherTimeoutAction(private val activity: LauncherActivity) : () -> Unit {
    override fun invoke() {
        // Setting navigationStarted before navigating makes later ad callbacks skip their own
        // navigation.
        if (!activity.navigationStarted && !activity.canNavigateToHome){
            activity.navigationStarted = true
            activity.navigateToHome()
        }
    }
}
