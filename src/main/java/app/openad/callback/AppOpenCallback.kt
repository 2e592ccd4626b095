/*
 * Reacts to app-open ad full-screen events by updating AppOpenManager's ad and showing flags,
 * ActivityHolder, and the load listener.
 */
package app.openad.callback

import app.android.ads.openad.AppOpenManager
import app.parser.ActivityHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenCallback(
    private val appOpenManager: AppOpenManager,
    private val dismissAction: () -> Unit
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        ActivityHolder.activity = null
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        // dismissAction runs before the listener, so its cleanup precedes onAdDismissed.
        dismissAction()
        appOpenManager.loadListener?.onAdDismissed()
        appOpenManager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Unlike dismissal, failure leaves ActivityHolder.activity unchanged.
        appOpenManager.appOpenAd = null
        appOpenManager.isShowingAd = false
        dismissAction()
        appOpenManager.loadListener?.onAdFailedToShow()
        appOpenManager.loadAd()
    }

    override fun onAdShowedFullScreenContent() {
        val currentActivity = appOpenManager.activityTracker?.getActivity()
        // Records the tracked activity at show time and is cleared on dismissal; it is null if no
        // tracker is set.
        ActivityHolder.activity = currentActivity
        appOpenManager.isShowingAd = true
        appOpenManager.loadListener?.onAdShowed()
    }
}
