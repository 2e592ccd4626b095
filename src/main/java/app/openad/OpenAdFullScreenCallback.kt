/*
 * Updates AppOpenManager state as the full-screen ad fails, shows or is dismissed. Failure and
 * dismissal both clear the ad and the showing flag, run onFinished, notify the listener and load a
 * new ad. Showing stores the provider's activity and the current time in case__2 and sets the
 * flag.
 */
package app.openad

import app.android.ads.openad.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.util.case__2

class OpenAdFullScreenCallback(
    val manager: AppOpenManager,
    val onFinished: () -> Unit,
) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.appOpenAd = null
        manager.isShowingAd = false
        onFinished.invoke()

        manager.onAdReadyListener?.onAdFailedToShow()
        manager.loadAd()
    }

    override fun onAdShowedFullScreenContent() {
        val provider = manager.activityProvider
        case__2.break__3 = provider?.getActivity()
        case__2.catch__3 = System.currentTimeMillis()
        manager.isShowingAd = true

        manager.onAdReadyListener?.onAdShowed()
    }

    override fun onAdDismissedFullScreenContent() {
        case__2.break__3 = null
        case__2.catch__3 = System.currentTimeMillis()
        manager.appOpenAd = null
        manager.isShowingAd = false
        onFinished.invoke()

        manager.onAdReadyListener?.onAdDismissed()
        // Loading happens last, after appOpenAd was nulled, so the next show uses a fresh ad.
        manager.loadAd()
    }
}
