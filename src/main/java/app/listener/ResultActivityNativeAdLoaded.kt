/*
 * Receives a loaded native ad for the result screen and, unless the activity is finishing, stops
 * the shimmer placeholder, shows the ad view and binds the ad to it.
 */
package app.listener

import android.view.View
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.vault.R
import app.locker.vault.ui.ResultActivity
import com.google.android.gms.ads.nativead.NativeAd

    class ResultActivityNativeAdLoaded constructor(
        val activity: ResultActivity,
        val loader: androidx.room.AdShimmerPlaceholder
    ) : Function1<NativeAd, Unit> {
        override fun invoke(nativeAd: NativeAd) {
            // A finishing activity ignores the ad and leaves its views untouched.
            if (!activity.isFinishing) {
                loader.hideShimmer(false)
                val adView = activity.binding.adView
                adView.visibility = View.VISIBLE
                adView.setNativeAd(nativeAd)
            }
        }

    }
