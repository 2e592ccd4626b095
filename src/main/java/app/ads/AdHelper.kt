/*
 * Starts a native ad load through the Google Mobile Ads AdLoader, but only when the activity's
 * connectivity service reports an active, connected network. The ad unit id and the two callbacks
 * are wrapped in NativeAdLoadListener and AdFailureListener and handed to the loader. When there
 * is no connected network, the failure callback runs at once instead.
 */
package app.ads

import android.app.Activity
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.ads2.AdFailureListener
import app.ads2.NativeAdLoadListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdHelper {

    companion object {
        @JvmStatic
        fun loadNativeAd(activity: Activity?, admobNativeId: String?,
                         onAdLoadedListener: ((NativeAd) -> Unit)?,
                         onAdFailedToLoad: () -> Unit) {
            // A null activity returns without calling either callback, so the caller gets neither
            // a loaded ad nor a failure signal.
            activity ?: return
            val connectivityManager = activity.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

            if (activeNetworkInfo != null && activeNetworkInfo.isConnected){
                val adLoader = AdLoader.Builder(activity, admobNativeId)
                    .forNativeAd(NativeAdLoadListener(admobNativeId, activity, onAdLoadedListener))
                    .withAdListener(AdFailureListener(onAdFailedToLoad)).withNativeAdOptions(
                        NativeAdOptions.Builder().build()
                    ).build()
                adLoader.loadAd(AdRequest.Builder().build())
            } else
                onAdFailedToLoad.invoke()
        }
    }
}
