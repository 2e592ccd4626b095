package startup

import app.android.ads.openad.AppOpenManager
import app.locker.android.app.LauncherActivity
import app.openad.callback.OpenAdListener

/**
 * Turns open-ad callbacks into launcher navigation, each guarded by navigationStarted so home
 * opens at most once. Failure or dismissal navigates home; reset and showed only set
 * canNavigateToHome, which stops LauncherTimeoutAction from navigating.
 */
class OpenAdListenerAdapter(private val activity: LauncherActivity, private val openAdManager: AppOpenManager) : OpenAdListener{

    override fun onAdFailedToShow() {
        if (!activity.navigationStarted){
            activity.navigationStarted = true
            activity.navigateToHome()
        }
    }

    /**
     * A reset asks the manager to show an ad again; canNavigateToHome keeps the timeout from
     * navigating meanwhile.
     */
    override fun onAdReset() {
        if (!activity.navigationStarted){
            activity.canNavigateToHome = true
            openAdManager.showAdIfAvailable()
        }
    }

    override fun onAdDismissed() {
        if (!activity.navigationStarted){
            activity.navigationStarted = true
            activity.navigateToHome()
        }
    }

    override fun onAdShowed() {
        if (!activity.navigationStarted){
            activity.canNavigateToHome = true
        }
    }
}
