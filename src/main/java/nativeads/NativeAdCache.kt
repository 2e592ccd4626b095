package nativeads

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.concurrent.CopyOnWriteArrayList

object NativeAdCache {

    var ads = CopyOnWriteArrayList<NativeAd>()

    fun getAd(context: Context?): NativeAd? {
        var ad: NativeAd? = null
        if (ads.isNotEmpty()) {
            ad = ads.removeAt(0)
        }

        if (ads.isEmpty()) {
            loadAds(context, "", AdCacheAdder, NoOpAction, ClickBroadcaster(context))
        }

        return ad
    }

    /**
     * @param adUnitId AdMob ad unit id
     * @param onAdLoaded Triggered when a native ad loads
     * @param onAdFailedToLoad Triggered when an ad has failed to load
     * @param onAdClicked Triggered when a visible ad has been clicked
     */
    fun loadAds(context: Context?, adUnitId: String, onAdLoaded: (NativeAd) -> Unit, onAdFailedToLoad: () -> Unit, onAdClicked: () -> Unit) {
        if (context == null) {
            return
        }

        var connected = true
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            connected = activeNetworkInfo?.isConnected ?: false
        } catch (e: Throwable) {
            // If connectivity can't be queried, assume the device is connected.
        }
        if (!connected) {
            onAdFailedToLoad.invoke()
            return
        }

        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd {
                onAdLoaded(it)
            }
            .withAdListener(AdLoadListener(onAdFailedToLoad, onAdClicked))
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()

        val request = AdRequest.Builder().build()

        adLoader.loadAd(request)
    }
}
