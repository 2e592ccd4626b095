/*
 * Acts as the app's entry screen. onCreate sets up transparent system bars and starts Firebase,
 * mobile ads, the app-open ad manager, Adjust and the native library, then seeds four default
 * bookmarks on a first run. It links the vault file list to a migration trigger, stores the bar
 * heights and caches one remote config flag. A string extra on the launching intent decides
 * between the first-use guide and the home path. On the home path a timer coroutine and an open-ad
 * listener both receive this activity, and navigateToHome chooses the router, an existing home
 * screen or a new one.
 */
package app.locker.android.app

import app.ads2.AdInitListener
import app.ads.ResultUtils
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.android.ads.openad.AppOpenManager
import app.locker.android.app.alx.NativeLib
import app.locker.android.app.googledrive.db.VaultFileInfoDatabase
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.android.app.ui.guide.AppFirstGuideFragmentActivity
import app.locker.common.manager.MMKVManager
import app.locker.common.R as CommonR
import app.bookmark.Bookmark
import app.ads3.BroadcastHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import lifecycle.ActivityLifecycleTracker
import migration.MigrationTrigger
import app.ui.listener.SetLockedAppObserver
import startup.bookmarkInitCoroutine
import startup.LauncherTimeoutAction
import startup.launcherTimerCoroutine
import startup.OpenAdListenerAdapter
import app.storage2.StoreHolder
import support.AppRuntime
import app.locker.util.DispatcherHolder
import app.parser.ActivityHolder

class LauncherActivity : AppCompatActivity() {
    /**
     * Public JVM fields, so other classes can read and set them directly; onCreate resets both to
     * false before deciding where to go.
     */
    @JvmField
    var navigationStarted = false
    /**
     * Checked once in onCreate after the timer coroutine is launched: true navigates home at once,
     * false installs an open-ad listener on AppOpenManager instead.
     */
    @JvmField
    var canNavigateToHome = false

    /**
     * Before finishing, broadcasts an intent whose action comes from AppRuntime.decode; setPackage
     * limits delivery to this app's own receivers.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intentFilter = AppRuntime.decode(byteArrayOf(), byteArrayOf())
        AppRuntime.decode(byteArrayOf(), byteArrayOf())
        val intent = Intent(intentFilter)
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.setPackage(packageName)
        sendBroadcast(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both system bars become transparent with light status-bar icons before any other setup
        // runs.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(false)
            .init()
        val app = application
        // The cast throws ClassCastException unless the application class is MyApplication; the
        // same instance serves AppOpenManager as both application and activity tracker.
        val myApplication = app as MyApplication
        AppRuntime.decode(byteArrayOf(), byteArrayOf())
        // Firebase must be initialized before FirebaseRemoteConfig.getInstance() further down,
        // which needs a default FirebaseApp.
        FirebaseApp.initializeApp(myApplication)
        MobileAds.initialize(myApplication, AdInitListener.INSTANCE)
        AppOpenManager.instance.application = myApplication
        AppOpenManager.instance.activityTracker = myApplication
        AppRuntime.decode(byteArrayOf(), byteArrayOf())
        val adjustToken = AppRuntime.decode(byteArrayOf(), byteArrayOf())
        val environment = AppRuntime.decode(byteArrayOf(), byteArrayOf())
        val adjustConfig = AdjustConfig(myApplication, adjustToken, environment)
        // Adjust may send events while the app is in the background, and its SDK logging is
        // suppressed.
        adjustConfig.setSendInBackground(true)
        adjustConfig.setLogLevel(LogLevel.SUPRESS)
        adjustConfig.setAppSecret(0L, 0L, 0L, 0L, 0L)
        Adjust.onCreate(adjustConfig)
        myApplication.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        NativeLib.alxInit(myApplication, 22120301)
        NativeLib.executor.execute(NativeLib::alxCheckReport)
        AppRuntime.decode(byteArrayOf(), byteArrayOf())
        // A missing key yields the default true, so a fresh install reads true; the branch below
        // then writes false. When MMKV is supported the value comes from MMKVManager's prefs,
        // otherwise from the default MMKV instance.
        val isFirstLaunch =
            if (MMKVManager.Companion.isMmkvSupported())
                MMKVManager.Companion.getPrefs(myApplication).getBoolean(
                    AppRuntime.decode(byteArrayOf(), byteArrayOf()),
                    true
                )
            else MMKV.defaultMMKV().decodeBool(
                AppRuntime.decode(byteArrayOf(), byteArrayOf()),
                true
            )

        if (isFirstLaunch) {
            AppRuntime.decode(byteArrayOf(), byteArrayOf())
            if (MMKVManager.Companion.isMmkvSupported()) {
                MMKVManager.Companion.getPrefs(myApplication).edit()
                    .putBoolean(AppRuntime.decode(byteArrayOf(), byteArrayOf()), false).apply()
            } else {
                MMKV.defaultMMKV()
                    .encode(AppRuntime.decode(byteArrayOf(), byteArrayOf()), false)
            }

            val item1 = Bookmark()
            item1.title = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            item1.group = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            item1.url = AppRuntime.decode(byteArrayOf(), byteArrayOf())

            val item2 = Bookmark()
            item2.title = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            item2.group = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            item2.url = AppRuntime.decode(byteArrayOf(), byteArrayOf())

            val item3 = Bookmark()
            item3.title = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            item3.group = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            item3.url = AppRuntime.decode(byteArrayOf(), byteArrayOf())

            val item4 = Bookmark()
            item4.title = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            item4.group = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            item4.url = AppRuntime.decode(byteArrayOf(), byteArrayOf())
            // Seeding runs in a coroutine on DispatcherHolder.dispatcher so onCreate is not
            // blocked; the bookmarks are passed in the order item1, item4, item3, item2.
            ActivityHolder.launch(AppRuntime.scopeOf(DispatcherHolder.dispatcher)) { bookmarkInitCoroutine(
                myApplication,
                item1,
                item4,
                item3,
                item2
            ) }
        }
        AppRuntime.decode(byteArrayOf(), byteArrayOf())
        val d1 = VaultFileInfoDatabase
        val vaultFileInfoList = d1.vaultFileInfoList
        val myApplication1 = myApplication
        val migrationTrigger = MigrationTrigger(myApplication1)
        // observeForever keeps the observer registered regardless of this activity's lifecycle, so
        // it keeps receiving vault file list changes after this activity finishes.
        vaultFileInfoList.observeForever(SetLockedAppObserver(migrationTrigger, 1))
        // Both flags start false on every creation, including recreation after a configuration
        // change.
        navigationStarted = false
        canNavigateToHome = false
        val stopper = AppRuntime.decode(byteArrayOf(), byteArrayOf())
        BroadcastHelper.instance.sendWithExtra(this, stopper, true)
        // Heights are in pixels as ImmersionBar reports them; each goes to default MMKV when MMKV
        // is supported, else to MMKVManager's prefs.
        val tt: Int = ImmersionBar.getStatusBarHeight(this)
        AppRuntime.decode(byteArrayOf(), byteArrayOf())
        if (MMKVManager.Companion.isMmkvSupported()) {
            MMKV.defaultMMKV().encode(AppRuntime.decode(byteArrayOf(), byteArrayOf()), tt)
        } else {
            val prefs = MMKVManager.Companion.getPrefs(this)
            val edit = prefs.edit()
            edit.putInt(AppRuntime.decode(byteArrayOf(), byteArrayOf()), tt).apply()
        }
        val navigationBarHeight = ImmersionBar.getNavigationBarHeight(this)
        AppRuntime.decode(byteArrayOf(), byteArrayOf())
        if (MMKVManager.Companion.isMmkvSupported()) {
            MMKV.defaultMMKV().encode(AppRuntime.decode(byteArrayOf(), byteArrayOf()), navigationBarHeight)
        } else {
            val prefs = MMKVManager.Companion.getPrefs(this)
            val edit = prefs.edit()
            edit.putInt(AppRuntime.decode(byteArrayOf(), byteArrayOf()), navigationBarHeight).apply()
        }

        AppRuntime.decode(byteArrayOf(), byteArrayOf())
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Values are fetched from the server at most once per 3600 seconds (one hour); inside that
        // window fetchAndActivate uses cached values.
        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The XML defaults answer getBoolean until a fetched config has been activated.
        firebaseRemoteConfig.setDefaultsAsync(CommonR.xml.remote_config_defaults)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this ) {
                task: Task<Boolean> ->
            }
        // Read right after starting fetchAndActivate without waiting for it, so it returns
        // whatever is active now: a value activated on an earlier launch, or the XML default. The
        // result is then stored in default MMKV.
        val showad = firebaseRemoteConfig.getBoolean(AppRuntime.decode(byteArrayOf(), byteArrayOf()))
        MMKV.defaultMMKV()
            .encode(AppRuntime.decode(byteArrayOf(), byteArrayOf()), showad)

        // The outcome of this comparison is recorded through writeFlag in both branches.
        if (intent.getStringExtra(AppRuntime.decode(byteArrayOf(), byteArrayOf())) == AppRuntime.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) {
            val stopper1 =
                AppRuntime.decode(byteArrayOf(), byteArrayOf())
            AppRuntime.decode(byteArrayOf(), byteArrayOf())
            val inte = Intent(stopper1)
            // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, the same flag onBackPressed adds;
            // delivery is again restricted to this package.
            inte.addFlags(32)
            inte.setPackage(packageName)
            sendBroadcast(inte)
            val pref = MMKVManager.Companion
            pref.writeFlag(this, true)
        } else {
            val pref = MMKVManager.Companion
            pref.writeFlag(this, false)
        }

        val pref = MMKVManager.Companion
        // writeFlag has just stored the outcome of the extra comparison, and this reads it back.
        // True opens the first-use guide and finishes without starting the timer or the ad
        // listener.
        if (pref.readFlag(this)) //首次使用
        {
            AppRuntime.decode(byteArrayOf(), byteArrayOf())
            val firstLoadingView = Intent()
            firstLoadingView.setClass(this, AppFirstGuideFragmentActivity::class.java)
            startActivity(firstLoadingView)
            finish()
        } else {
            val myApplication2 = application
            val myApplication = myApplication2 as MyApplication

            // The timeout action is given this activity; the coroutine is launched before
            // canNavigateToHome is checked.
            ActivityHolder.launch(AppRuntime.scopeOf(DispatcherHolder.dispatcher)) { launcherTimerCoroutine(LauncherTimeoutAction(this@LauncherActivity)) }
            // 如果状态标志已设置，立即跳转
            if (canNavigateToHome) {
                navigateToHome()
            } else {
                // The adapter receives this activity and the shared AppOpenManager and becomes
                // that manager's load listener.
                AppOpenManager.instance.loadListener = OpenAdListenerAdapter(this, AppOpenManager.instance)
            }
        }
    }

    fun navigateToHome() {
        // Every path below calls finish(), so a second call returns here and at most one next
        // screen is started.
        if (isFinishing) return
        // A count above zero from StoreHolder sends the user through RouterActivity instead of the
        // home screen.
        if (StoreHolder.instance.count(this) > 0) {
            AppRuntime.decode(byteArrayOf(), byteArrayOf())
            val intent = Intent()
            intent.setClass(this, RouterActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            // actClass is HomeFragmentActivity whenever ResultUtils.activityStack is non-null, and
            // null otherwise.
            val actClass = ResultUtils.activityStack?.let {
                it.homeActivityClass()
                HomeFragmentActivity::class.java
            }
            var contains = false
            if (actClass != null) {
                val activities = ResultUtils.activityStack?.getActivities() ?: emptyList()
                // Matching is by simple class name. For example, if a HomeFragmentActivity is
                // already alive in the stack, contains becomes true and no second home screen is
                // started.
                for (activity in activities) {
                    if (activity.javaClass.simpleName == actClass.simpleName) {
                        contains = true
                        break
                    }
                }
            }
            if (!contains) {
                val intent = Intent()
                intent.setClass(
                    this,
                    ResultUtils.activityStack?.let {
                        it.homeActivityClass()
                        HomeFragmentActivity::class.java
                    }!!
                )
                startActivity(intent)
            }
            // The launcher finishes in both cases, so going back from home does not return to it.
            finish()
        }
    }

}
