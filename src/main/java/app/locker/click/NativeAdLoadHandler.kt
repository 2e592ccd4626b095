/*
 * Receives a loaded NativeAd for LockActivity. It stops the shimmer placeholder, finds the banner
 * view by R.id.ad_view and caches it in activity.nativeAdView. If the view exists, it sets the ad
 * tag icon, makes the view visible and binds the ad.
 */
package app.locker.click

import android.view.View
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.applock.R
import app.locker.applock.ui.LockActivity
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadHandler(
    private val activity: LockActivity,
    private val loadingProgressHolder: androidx.room.AdShimmerPlaceholder
) : Function1<NativeAd, Unit> {
    override fun invoke(nativeAd: NativeAd) {
        // Views of a finishing activity are left untouched, and the ad is not bound.
        if (activity.isFinishing) return

        loadingProgressHolder.hideShimmer(false)
        activity.nativeAdView = activity.findViewById<DefaultNativeBannerAdView?>(R.id.ad_view)

        val nativeAdView = activity.nativeAdView
        if (nativeAdView != null) {
            val adTagView = nativeAdView.adTagView
            if (adTagView != null)
                adTagView.setImageResource(app.android.ads.R.drawable.icon_tag_ad_2)

            nativeAdView.setVisibility(View.VISIBLE)
            nativeAdView.setNativeAd(nativeAd)
        }
    }
}
