/*
 * Returns a native-ad callback that ends the skeleton loading state, shows the ad view and binds
 * the ad, unless the activity is finishing.
 */
package app.vault.listener

import android.view.View
import app.locker.vault.ui.DetailFileActivity
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.skeleton.SkeletonAdHolder

fun DetailFileActivity.nativeAdLoadedAction(skeletonAdHolder: SkeletonAdHolder): (NativeAd) -> Unit = { ad ->
    if (!isFinishing) {
        skeletonAdHolder.setLoading(false)
        binding.nativeAdView.visibility = View.VISIBLE
        binding.nativeAdView.setNativeAd(ad)
    }
}
