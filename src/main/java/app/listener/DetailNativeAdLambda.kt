/*
 * Callback run with a loaded native ad. Unless the detail activity is finishing, it hides the
 * loading shimmer and shows the ad in the activity's banner view.
 */
package app.listener

import android.view.View
import androidx.room.AdShimmerPlaceholder
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.vault.ui.DetailFileActivity
import com.google.android.gms.ads.nativead.NativeAd

internal class DetailNativeAdLambda(
    private val activity: DetailFileActivity,
    private val loadingState: AdShimmerPlaceholder
) : Function1<NativeAd, Unit> {
    override fun invoke(nativeAd: NativeAd) {
        // This early return keeps the callback from changing the views of an activity that is
        // already closing.
        if (activity.isFinishing) return
        loadingState.hideShimmer(false)
        val view = activity.binding.eventId as DefaultNativeBannerAdView
        view.visibility = View.VISIBLE
        view.setNativeAd(nativeAd)
    }
}
