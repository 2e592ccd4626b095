/*
 * Receives the result of one InterstitialAd.load and writes it into the MyInterstitialAd entry
 * that loadAd marked as loading.
 */
package app.ads

import app.locker.android.app.alx.NativeLib
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class AdLoadCallback(
    private val adId: String,
    private val adState: MyInterstitialAd,
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        NativeLib.handle(adId, ad)
        adState.interstitialAd = ad
        adState.isLoading = false
        // This time feeds the 4-hour expiry check in showAd.
        adState.date = System.currentTimeMillis()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Only the flag is cleared, so a later loadAd can retry.
        adState.isLoading = false
    }
}
