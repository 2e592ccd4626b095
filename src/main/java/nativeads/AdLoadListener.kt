/*
 * Forwards AdMob ad clicks and load failures to two plain functions, discarding the failure's
 * error details.
 */
package nativeads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadListener(private val onFailedToLoad: () -> Unit, private val onClicked: () -> Unit) : AdListener() {
    override fun onAdClicked() {
        this.onClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        this.onFailedToLoad()
    }
}
