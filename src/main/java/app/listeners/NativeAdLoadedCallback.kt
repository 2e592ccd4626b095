/*
 * Shows a loaded native ad in the lock screen's banner view, unless the activity is already
 * finishing.
 */
package app.listeners

import android.view.View
import app.ads.skeleton.SkeletonAdHolder
import app.android.ads.R.drawable
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.applock.R.id
import app.locker.applock.ui.LockActivity
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadedCallback(
    private val activity: LockActivity,
    private val holder: SkeletonAdHolder
) : (NativeAd) -> Unit {

    override fun invoke(ad: NativeAd) {
        if (activity.isFinishing) return
        // The skeleton placeholder is reset with false before the real ad view is looked up,
        // tagged and made visible.
        holder.reset(false)

        activity.adView = activity.findViewById<DefaultNativeBannerAdView?>(id.ad_view)
        val view = activity.adView
        view?.let {
            it.adTagView?.setImageResource(drawable.icon_tag_ad_2)
            it.visibility = View.VISIBLE
            it.setNativeAd(ad)
        }
    }
}
