package app.android.ads.openad

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.locker.android.app.alx.NativeLib
import app.openad.callback.ActivityProvider
import app.openad.callback.AppOpenCallback
import app.openad.callback.LaunchAdLogic
import app.openad.callback.OpenAdLauncher
import app.openad.callback.OpenAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import java.util.Date

class AppOpenManager : LifecycleEventObserver {


    var loadCallback: AppOpenAdLoadCallback? = null
    var application: Application? = null
    var openAdActivity: OpenAdActivity? = null

    @Volatile
    var excludedActivityNames: ArrayList<String>

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        excludedActivityNames = arrayListOf(
            "AppFirstGuideFragmentActivity",
            "SetStartActivity",
            "SetLockedAppActivity",
            "SetLockActivity",
            "SetPermissionActivity",
            "SetPermission2Activity",
            "SetEndActivity2",
            "PermissionProxyActivity",
            "PermissionSimulationGuideActivity",
            "FingerprintLockActivity",
            "AdActivity",
        )

        loadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                NativeLib.handle("ca-app-pub-0000000000000000/0000000000", ad)
                isLoadingAd = false
                loadTime = Date().time
                appOpenAd = ad
                loadListener?.onAdReset()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoadingAd = false
                appOpenAd = null
            }
        }
    }

    var loadTime: Long = 0
    var lastShownTime: Long = 0


    /** appOpenAd for showing the app open ad. */
    var appOpenAd: AppOpenAd? = null
    var activityTracker: ActivityProvider? = null


    /** Keep track of the current running activity. */
    var currentActivity: Activity? = null

    /** Keep track of the Listener to listener the callback for Ads. */
    var loadListener: OpenAdListener? = null

    /** Whether an ad is currently loading or being shown. */
    var isLoadingAd = false
    var isShowingAd = false


    /** Request an ad.  */
    fun loadAd() {
        // Do not load ad if there is an unused ad or if an ad is currently loading
        if (isAdAvailable || isLoadingAd) {
            return
        }
        if (application != null) {
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                application!!, "ca-app-pub-0000000000000000/0000000000", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!
            )
            isLoadingAd = true
        }
    }

    val isAdAvailable: Boolean
        /** Whether a loaded ad exists that is less than four hours old.  */
        get() {
            if (appOpenAd != null) {
                val dateDifference = Date().time - loadTime
                val numMilliSecondsPerHour: Long = 3600000
                return dateDifference < numMilliSecondsPerHour * 4
            }
            return false
        }

    fun showAdIfAvailable() {

        loadAd()

        if (activityTracker != null) {
            val currentActivity = activityTracker!!.getActivity()
            if (currentActivity == null)
                return

            if (currentActivity != null && this.currentActivity != null) {
                if (System.currentTimeMillis() - lastShownTime < 60000L)
                    return
            }

            this.currentActivity = null

            val activityName: String = currentActivity::class.java.simpleName
            if (excludedActivityNames.contains(activityName)) {
                return
            }

            // Skip when an excluded activity is on top of a running task.
            if (excludedActivityNames.any { excludedName ->
                    var isRunning = false
                    try {
                        val activityManager =
                            currentActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        for (taskInfo in activityManager.getRunningTasks(10)) {
                            val topActivity = taskInfo.topActivity
                            if (topActivity != null) {
                                val className = topActivity.className
                                if (className != null && className.endsWith(excludedName, false)) {
                                    isRunning = true
                                    break
                                }
                            }
                        }
                    } catch (e: Throwable) {
                    }
                    isRunning
                }) return

            val openAdLauncher = OpenAdLauncher(currentActivity, this)
            val launchAdLogic = LaunchAdLogic(this)

            if (!isShowingAd && isAdAvailable) {
                val appOpenCallback = AppOpenCallback(this, launchAdLogic)
                appOpenAd?.setFullScreenContentCallback(appOpenCallback)
                openAdLauncher.invoke()

            }

        }


    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START)
            showAdIfAvailable()

    }

    companion object {
        val instance = AppOpenManager()
    }

}
