/*
 * Sets up the process at start: it initializes shared stores, registers itself for activity
 * lifecycle callbacks, registers two non-exported broadcast receivers, starts LocalLockService
 * when the lock flag reads true or cannot be read, and schedules a daily unique periodic MyWork
 * job. The lifecycle callbacks keep activityStack and currentActivity current, and these back
 * getActivities, getActivity and finishAllActivities. MyReceiver maps each registered action to
 * one of the application's methods: finishing activities, stopping or killing processes, starting
 * the lock service or running a lock check. The companion helpers send the lock-service broadcast
 * with a remotePaint flag and launch the check coroutine on the main thread.
 */
package app.locker.android.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Process
import util.PermissionUtils
import app.android.ads.openad.AppOpenManager
import app.locker.android.app.receiver.OpenAdWaitingReceiver
import app.locker.applock.service.LocalLockService
import app.locker.vault.VaultApplication
import drive.http.CloudManager
import app.ads3.BroadcastHelper
import control.PermissionChecker
import app.parser.ActivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.locker.util.package__2
import app.device.NetworkChecks as ConnectionHelper
import app.prefs2.KeyValueStore
import app.openad.callback.ActivityProvider
import app.ads.ResultUtils
import stack.ActivityStack
import app.utils.MmkvInitializer
import app.storage2.StoreHolder
import startup.syncStartNotifyCoroutine
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.locker.applock.work.MyWork
import java.util.concurrent.TimeUnit

class MyApplication() : VaultApplication(), ActivityStack, Application.ActivityLifecycleCallbacks, ActivityProvider, Configuration.Provider {
    override val context: Context
        get() = this

    /**
     * Holds each activity that has been created and not yet destroyed, with at most one per simple
     * class name because onActivityCreated evicts an older match. It is a plain ArrayList, changed
     * by the lifecycle callbacks and by MyReceiver through finishAllActivities.
     */
    val activityStack = ArrayList<Activity>()

    @Volatile var currentActivity: Activity? = null

    /**
     * Returns the live list itself, so callers see later additions and removals.
     */
    override fun getActivities(): List<Activity> {
        return activityStack
    }

    override fun getActivity(): Activity? {
        return currentActivity
    }

    /**
     * Read from KeyValueStore on every access rather than cached.
     */
    override val token: String
        get() = KeyValueStore.accessor.readStringOrEmpty(this)

    /**
     * Built with the application instance so that onReceive can call back into
     * finishAllActivities, killAllProcesses and the other methods below.
     */
    val receiver = MyReceiver(this)

    val openAdReceiver = OpenAdWaitingReceiver()

    /**
     * ResultUtils.application and MMKV are set before any callback or receiver is registered, so
     * none of the handlers below can run before that setup.
     */
    override fun onCreate() {
        super.onCreate()
        ResultUtils.application = this
        MmkvInitializer.instance.initialize(this)

        // 注册 Activity 生命周期监听
        this.registerActivityLifecycleCallbacks(this)

        // 注册广播接收器
        val iFilter = IntentFilter().apply {
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from sending these actions to this receiver.
        registerReceiver(receiver, iFilter, RECEIVER_NOT_EXPORTED)

        // A separate filter with a single action routes that broadcast to OpenAdWaitingReceiver
        // instead of MyReceiver.
        val openAdIntentFilter = IntentFilter(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        registerReceiver(openAdReceiver, openAdIntentFilter, RECEIVER_NOT_EXPORTED)

        // 如果需要，启动锁定服务（读取状态失败时也启动）
        val lockEnabled = try {
            StoreHolder.instance.isLockEnabled(this)
        } catch (e: Throwable) {
            true
        }
        if (lockEnabled) {
            // Unlike startLockServiceIfNeeded, this call is not wrapped, so a throw from start
            // propagates out of onCreate.
            LocalLockService.Hello.start(this)
        }

        // The daily reminder to turn on notification protection (MyWork)
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "notification_access_reminder", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(MyWork::class.java, 1, TimeUnit.DAYS).build()
        )
    }

    /**
     * Returns a default Configuration with no custom worker factory or executor.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onVaultLocked() {
        // 空实现，满足接口要求
    }

    override fun onVaultUnlocked() {
        // 空实现，满足接口要求
    }

    // 当需要启动锁定服务时调用
    fun startLockServiceIfNeeded() {
        // This is the same fail-open read as in onCreate, but here the start call is also wrapped,
        // so this method swallows any Throwable from either step.
        val lockEnabled = try {
            StoreHolder.instance.isLockEnabled(this@MyApplication)
        } catch (e: Throwable) {
            true
        }
        if (lockEnabled) {
            // 启动函数
            try {
                LocalLockService.Hello.start(this)
            } catch (e: Throwable) {}
        }
    }

    // Activity 生命周期方法
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Matching by simple class name means a new instance of a class finishes and drops the
        // earlier instance of that class. Classes in different packages that share a simple name
        // also count as a match.
        val activityToFinish = activityStack.find { it.javaClass.simpleName == activity.javaClass.simpleName }
        if (activityToFinish != null) {
            activityToFinish.finish()
            activityStack.remove(activityToFinish)
        }
        // 保留唯一性
        activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The size check runs before the removal below, so an empty list means the destroyed
        // activity was never tracked; ActivityHolder is cleared in that case too.
        if (activity == ActivityHolder.currentActivity || activityStack.size <= 0) {
            ActivityHolder.currentActivity = null;
        }

        if (activity == currentActivity) {
            currentActivity = null
        }

        // 从管理列表中移除
        activityStack.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // Both started and resumed set currentActivity, so it points at the latest activity to
        // come forward, while paused and stopped leave it unchanged.
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    // 关闭所有 Activity
    fun finishAllActivities() {
        if (activityStack.size <= 0) {
            return;
        }

        // 关闭所有 Activity
        for (i in activityStack.size - 1 downTo 0) {
            // Walking from the last index down to 0 lets removeAt(i) shrink the list without
            // shifting entries not yet visited. An entry that is already finishing is removed
            // without a second finish call.
            val activity = activityStack.removeAt(i)
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        ActivityHolder.currentActivity = null;
        // AppOpenManager is given the cleared holder value, which is null, and the current time as
        // lastShownTime.
        AppOpenManager.instance.currentActivity = ActivityHolder.currentActivity
        AppOpenManager.instance.lastShownTime = System.currentTimeMillis()
    }

    // 条件满足时停止锁定服务
    fun restartAllService() {
        val app = this;
        // This method only stops LocalLockService and never restarts it. It proceeds only when the
        // status is not -1, the permission is held and the service is running; if any check fails,
        // it returns early.
        val hasPermission = PermissionChecker.helper.hasPermission(app)
        val isServiceRunning = PermissionChecker.helper.isServiceRunning(app)

        // 获取状态
        if (StoreHolder.instance.getStatus(app) == -1 || !hasPermission || !isServiceRunning) {
            return;
        }

        // Dispatchers.Main posts the stop, so stopService runs after this method returns rather
        // than inline.
        CoroutineScope(Dispatchers.Main).launch {
            stopService(Intent(app, LocalLockService::class.java));
        }
    }

    // 结束所有进程
    fun killAllProcesses() {
        // Both calls share one try, so if stopService throws, killBackgroundProcesses is skipped.
        // Either failure is swallowed, and the pid pass still runs.
        try {
            stopService(Intent(this, LocalLockService::class.java));
            val activityManager = getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as ActivityManager
            activityManager.killBackgroundProcesses(packageName)
        }
        catch (th : Throwable){
        }

        // Each stored string is parsed with toInt inside the inner try, so a non-numeric entry
        // throws NumberFormatException and is skipped.
        val pids = MmkvInitializer.instance.getStringSet();
        if (pids.isEmpty()) {
            return;
        }

        // 遍历杀进程
        for (i in 0..100) {
            // The range 0..100 is inclusive, so every stored pid gets killProcess 101 times.
            for (it in pids) {
                try {
                    Process.killProcess(it.toInt())
                }
                catch (e : Throwable) {}
            }
        }
        // Flags are reset only when the set was non-empty, because an empty set returns earlier.
        MmkvInitializer.instance.resetFlags()
    }

    class MyReceiver(val app: MyApplication): BroadcastReceiver() {
        /**
         * Each branch compares the action against a string from package__2.extends__3, evaluated
         * on each call. An action that matches none of them does nothing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == null) {
                return;
            }

            when (intent.action) {
                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    app.finishAllActivities()
                }

                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    app.killAllProcesses()
                }

                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    app.restartAllService()
                }

                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    // The boolean extra defaults to false when absent. When a request is needed,
                    // CloudManager is marked not ready and app.helper is started.
                    if (PermissionUtils.helper.needsPermissionRequest(context, intent.getBooleanExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), false))) {
                        CloudManager.getInstance().isReady = false
                        app.helper.start()
                    }
                }

                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    if (PermissionUtils.helper.hasAllPermissions(context)) {
                        // isReady takes the result of shouldShowSettingsHint, and helper is
                        // stopped only when registry is not running.
                        CloudManager.getInstance().isReady = PermissionUtils.helper.shouldShowSettingsHint(context)
                        if(!app.registry.isRunning){
                            app.helper.stop()
                        }
                    }
                }

                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    // The order is: clear the dirty flag, send the service broadcast with
                    // remotePaint true, then launch the check.
                    app.helper.clearDirty()

                    // 运行服务
                    startLockService(app, true)

                    // 进行加锁检测
                    launchLockCheck(app)
                }

                package__2.extends__3(byteArrayOf(), byteArrayOf()),
                package__2.extends__3(byteArrayOf(), byteArrayOf()),
                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    // These three actions share one branch. Example: offline, not on Wi-Fi, helper
                    // running and the stored boolean true sends the remotePaint-false broadcast
                    // twice. With helper stopped, the lock check runs instead.
                    if (!ConnectionHelper.instance.isOnline(app)) {
                        startLockService(app, false)
                    }
                    if (!ConnectionHelper.instance.isOnWifi(app)) {
                        if (app.helper.isRunning()) {
                            if (KeyValueStore.accessor.readBooleanDefaultFalse(app))
                            {
                                // 启动服务
                                startLockService(app, false)
                            }
                        }
                        else {
                            // 进行加锁检测
                            launchLockCheck(app)
                        }
                    }
                    else if (!app.helper.isRunning()) {
                        // 进行加锁检测
                        launchLockCheck(app)
                    }
                }

                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    app.startLockServiceIfNeeded()
                }

                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> {
                    // 已注册但无需处理
                }
            }
        }
    }

    companion object {
        /**
         * Only sends a broadcast through BroadcastHelper with remotePaint as its extra; it does
         * not start the service itself.
         */
        fun startLockService(context: MyApplication, remotePaint: Boolean) {
            BroadcastHelper.instance.sendWithExtra(context, package__2.extends__3(byteArrayOf(), byteArrayOf()), remotePaint)
        }

        fun launchLockCheck(context: MyApplication) {
            // Each call makes a fresh scope and keeps no Job, so the check cannot be cancelled
            // from here and outlives the caller.
            CoroutineScope(Dispatchers.Main).launch { syncStartNotifyCoroutine(context) }
        }
    }
}
