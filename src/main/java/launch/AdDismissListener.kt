/*
 * Turns app-open ad events into launcher navigation. Each callback returns early once isStarted is
 * set. Shown or clicked ads set isNavigating to keep the fallback from navigating. Dismissal or
 * failure sets isStarted and goes home.
 */
package launch

import app.openad.AppOpenAdListener
import app.android.ads.openad.AppOpenManager
import app.locker.android.app.LauncherActivity

class AdDismissListener(
    private val activity: LauncherActivity,
    private val adManager: AppOpenManager
) : AppOpenAdListener {

    override fun onAdShowed() {
        if (activity.isStarted) return
        activity.isNavigating = true
    }

    override fun onAdDismissed() {
        if (activity.isStarted) return
        activity.isStarted = true
        activity.navigateToHome()
    }

    /**
     * A click requests another ad through showAdIfNeeded.
     */
    override fun onAdClicked() {
        if (activity.isStarted) return
        activity.isNavigating = true
        adManager.showAdIfNeeded()
    }

    override fun onAdFailedToShow() {
        if (activity.isStarted) return
        activity.isStarted = true
        activity.navigateToHome()
    }
}
