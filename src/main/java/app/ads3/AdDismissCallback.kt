/*
 * Clears the stored interstitial once the ad is dismissed or fails to show, then runs the caller's
 * continuation in both cases, so the flow goes on either way.
 */
package app.ads3

import app.ads.InterstitialAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdDismissCallback(
    private val store: InterstitialAdManager,
    private val callback: () -> Unit
) : FullScreenContentCallback() {

    private val id = ""

    override fun onAdDismissedFullScreenContent() {
        store.getAdState(id).interstitialAd = null
        callback.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        store.getAdState(id).interstitialAd = null
        callback.invoke()
    }

}
