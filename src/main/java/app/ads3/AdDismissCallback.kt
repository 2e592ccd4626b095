package app.ads3

import app.ads.interstitial.InterstitialAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdDismissCallback(
    private val store: InterstitialAdManager,
    private val callback: () -> Unit
) : FullScreenContentCallback() {

    private val id = ""

    override fun onAdDismissedFullScreenContent() {
        store.removeAd(id)
        callback.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        store.removeAd(id)
        callback.invoke()
    }

}
