/*
 * Mutable per-ad-ID state: cached ad, load time in milliseconds, in-flight flag, show listener.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

data class MyInterstitialAd(
    var interstitialAd: InterstitialAd? = null,
    var date: Long = 0,
    var isLoading: Boolean = false,
    var adListener: AdCallback? = null,
)
