/*
 * Receives a loaded native ad through an untyped callback argument. If the fragment still has a
 * context whose activity is not finishing, it hides the shimmer placeholder and shows the ad in
 * the banner view.
 */
package app.locker.listener

import android.app.Activity
import android.view.View
import androidx.room.AdShimmerPlaceholder
import app.locker.android.app.main.NewLockFragment
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedCallback(
    private val fragment: NewLockFragment,
    private val loadingState: AdShimmerPlaceholder
) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // The cast throws if anything other than a NativeAd is passed.
        val ad = p1 as NativeAd
        val context = fragment.context
        val activity = if (context is Activity) context else null
        if (context != null && (activity == null || !activity.isFinishing)) {
            loadingState.hideShimmer(false)
            fragment.binding.nativeBannerAd.visibility = View.VISIBLE
            fragment.binding.nativeBannerAd.setNativeAd(ad)
        }
    }
}
