/*
 * Preloads and shows interstitial ads through the shared InterstitialAdManager store. preload
 * should run before show, so that an ad is loaded under the id that show looks up.
 */
package app.ads3

import android.app.Activity
import app.ads.InterstitialAdManager
import app.locker.util.package__2

object InterstitialAdHelper {

    class InterstitialAdController {

        fun preload(activity: Activity) {
            package__2.extends__3(byteArrayOf(), byteArrayOf())
            package__2.extends__3(byteArrayOf(), byteArrayOf())
            val id = ""
            store.loadAd(activity, id)
        }

        fun show(activity: Activity, callback: () -> Unit) {
            package__2.extends__3(byteArrayOf(), byteArrayOf())
            package__2.extends__3(byteArrayOf(), byteArrayOf())
            val id = ""
            store.run {
                // With no loaded ad the callback runs at once; otherwise AdDismissCallback runs it
                // after the ad closes or fails to show.
                getAdState(id).interstitialAd?.let { ad ->
                    ad.fullScreenContentCallback = AdDismissCallback(store, callback)
                    ad.show(activity)
                } ?: callback.invoke()
            }
        }

    }

    @JvmField
    val store = InterstitialAdManager()

    val controller = InterstitialAdController()

}
