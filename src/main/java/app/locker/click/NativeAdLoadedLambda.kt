/*
 * Callback run with a loaded NativeAd: unless the activity is finishing, it calls
 * showLoading(true), makes ad_view visible and binds the ad to it.
 */
package app.locker.click

import android.view.View
import app.android.ads.nativead.DefaultNativeAdView
import app.locker.applock.R
import app.locker.applock.ui.OperatorResultActivity
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedLambda(private val activity: OperatorResultActivity) : (NativeAd) -> Unit {
    override fun invoke(nativeAd: NativeAd) {
        if (!activity.isFinishing) {
            // Throws if the current layout has no ad_view.
            val adView = activity.findViewById<DefaultNativeAdView>(R.id.ad_view)!!
            activity.showLoading(true)
            adView.visibility = View.VISIBLE
            adView.setNativeAd(nativeAd)
        }
    }
}
