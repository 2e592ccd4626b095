/*
 * Loads and shows interstitial ads keyed by ad ID, with one MyInterstitialAd entry per ID. loadAd
 * marks an entry as loading and passes it to AdLoadCallback, which later stores the ad and its
 * load time. showAd may wait up to delaySec seconds for that load, then shows the ad or calls
 * onDismissed so the caller can continue. FullScreenCallback forwards ad events to the caller's
 * lambda, the AdCallback and AppOpenManager.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import app.android.ads.openad.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class InterstitialAdManager {

    /**
     * One timer serves all ad IDs: a new delayed show cancels the pending one, whose showNow and
     * onDismissed then normally do not run.
     */
    private var timerJob: Job? = null
    private val adStates: MutableMap<String, MyInterstitialAd?> = HashMap()

    private fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /**
     * Non-Activity contexts pass, and an Activity passes only while it is not finishing or
     * destroyed.
     */
    private fun isContextValid(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) return false
        }
        return true
    }

    @Synchronized
    fun loadAd(context: Context?, adId: String) {
        if (!isContextValid(context)) return
        context!!
        // If the connectivity check throws, the device counts as online and loading goes ahead.
        val isAdAvailable = try {
            val networkInfo = (context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
            networkInfo?.isConnected == true
        } catch (e: Throwable) {
            true
        }
        if (!isAdAvailable) return
        val state = getAdState(adId)
        // A call while a load is running, or while an unshown ad is cached, does nothing.
        if (state.isLoading || state.interstitialAd != null) return
        // Set before the asynchronous load; AdLoadCallback clears it either way, and showAd's wait
        // loop polls it.
        state.isLoading = true
        val adRequest = AdRequest.Builder().build()
        if (!isContextValid(context)) return
        InterstitialAd.load(context, adId, adRequest, AdLoadCallback(adId, state))
    }

    /** The listener told of the next show of this ad ID (FullScreenCallback). */
    @Synchronized
    fun setAdListener(adId: String, listener: AdCallback?) {
        getAdState(adId).adListener = listener
    }

    @Synchronized
    fun getAdState(adId: String): MyInterstitialAd {
        if (adStates[adId] == null) {
            adStates[adId] = MyInterstitialAd()
        }
        return adStates[adId]!!
    }

    @Synchronized
    fun showAd(
        activity: Activity?,
        adId: String,
        delaySec: Int,
        onDismissed: (Activity?) -> Unit
    ) {
        if (!isActivityAlive(activity)) return
        activity!!

        // A failing check again counts as online; when offline, onDismissed runs at once and no ad
        // is shown.
        val isAdAvailable = try {
            val networkInfo = (activity
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
            networkInfo?.isConnected == true
        } catch (e: Throwable) {
            true
        }

        if (!isAdAvailable) {
            onDismissed(activity)
            return
        }

        val state = getAdState(adId)

        // Runs on the caller's thread or, after waiting, on Main; it rereads the entry so an ad
        // loaded during the wait is seen.
        val showNow: () -> Unit = adLabel@{
            val currentState = getAdState(adId)
            val ad = currentState.interstitialAd
            // An ad stays valid for 4 h (14,400,000 ms) after AdLoadCallback stamped date; older
            // or missing ads go to onDismissed.
            val isAdValid =
                ad != null && (Date().time - currentState.date) < 4 * 60 * 60 * 1000

            if (isAdValid) {
                if (!isActivityAlive(activity)) return@adLabel
                ad!!.fullScreenContentCallback = FullScreenCallback(
                    activity,
                    onDismissed,
                    currentState.adListener
                )
                ad.show(activity)
            } else {
                if (!isActivityAlive(activity)) return@adLabel
                onDismissed(activity)
            }

            // The entry is dropped after every show attempt, so the next loadAd starts fresh; it is
            // kept while a load is still in flight so the loaded ad lands in the current entry.
            if (adStates[adId] != null) {
                adStates[adId]!!.adListener = null
            }
            if (currentState.isLoading) return@adLabel
            adStates[adId] = null
        }

        // A blank ID or a non-positive delay skips waiting and shows synchronously.
        if (adId.isBlank() || delaySec <= 0) {
            showNow()
            return
        }

        // There are 50 ticks of 20 ms per second: delaySec = 3 gives 150 ticks, so the wait lasts
        // at most about 3 s.
        val ticks = 1000 / 20L * delaySec

        try {
            timerJob?.cancel(null)
        } catch (_: Throwable) {
        }

        timerJob = CoroutineScope(Dispatchers.IO).launch {
            var tick = ticks
            while (tick-- > 0) {
                delay(20)
                // Ends early once the load finishes, whether it succeeded or failed; with no load
                // running, it exits after the first 20 ms tick.
                if (!state.isLoading) break
            }
            // ensure showNow runs on Main dispatcher
            withContext(Dispatchers.Main) {
                showNow()
            }
        }
    }

    /**
     * onDismissed and the listener fire only while the activity is not finishing. AppOpenManager
     * tracks the activity showing an ad and the last show time.
     */
    class FullScreenCallback(
        private val activity: Activity?,
        private val onDismissed: ((Activity?) -> Unit)?,
        private val listener: AdCallback?,
    ) : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            // The open-ad state is reset before the finishing check, so the reset happens even for a
            // closed activity.
            AppOpenManager.instance.currentActivity = null
            AppOpenManager.instance.lastShownTime = System.currentTimeMillis()
            if (activity == null || activity.isFinishing) return
            onDismissed?.let { it(activity) }
            listener?.onAdDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            if (activity == null || activity.isFinishing) return
            onDismissed?.let { it(activity) }
            listener?.onAdFailedToShow()
        }

        /**
         * Unlike the other two events, this one reaches the listener even when the activity is
         * finishing.
         */
        override fun onAdShowedFullScreenContent() {
            AppOpenManager.instance.currentActivity = activity
            AppOpenManager.instance.lastShownTime = System.currentTimeMillis()
            listener?.onAdShowed()
        }
    }
}
