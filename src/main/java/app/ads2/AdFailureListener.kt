/*
 * Adapts a Google Mobile Ads AdListener so that a failed ad load runs onFailed; the error details
 * are dropped.
 */
package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class AdFailureListener(val onFailed: () -> Unit) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) = onFailed()
}
