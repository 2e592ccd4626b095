/*
 * Once a native ad loads, resets the skeleton placeholder and shows the ad in the result screen's
 * banner view.
 */
package app.vault.listener

import android.view.View
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.vault.R
import app.locker.vault.ui.ResultActivity
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.skeleton.SkeletonAdHolder

class NativeAdLoadedAction2(
    private val activity: ResultActivity,
    private val callback: SkeletonAdHolder
) : (NativeAd) -> Unit {
    override fun invoke(ad: NativeAd) {
        // A finishing activity is left untouched, so the ad isn't bound to a screen being torn
        // down.
        if (!activity.isFinishing) {
            callback.reset(false)
            (activity.findViewById<View>(R.id.ad_view) as DefaultNativeBannerAdView).apply {
                visibility = View.VISIBLE
                setNativeAd(ad)
            }
        }
    }
}
