package app.locker.applock.service

import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import app.locker.applock.ui.FingerprintLockActivity
import app.locker.applock.ui.window.LockVerifyWindow
import app.locker.intent.AppUtils
import app.locker.util.package__2
import app.storage2.StoreHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lockservice.tasks.unlockSuccess
import lockservice.tasks.updateLockPkgSet

/** The service that watches which app comes to the front and covers the locked ones. */
class LocalLockService : Service() {

    /** Locked packages by their category: [lockedPackages] (3) and [strictLockedPackages] (1, 2, 4). */
    val lockedPackages = ArrayList<String>()
    val strictLockedPackages = ArrayList<String>()
    /** The launcher apps that are not locked. */
    val unlockedPackages = ArrayList<String>()
    /** Runs the foreground check. */
    val lockHandler = Handler(Looper.getMainLooper())

    /** The package the lock covers now, and the unlocked packages with the time they left the front (0 while in front). */
    var lockingPkg: String? = null
    val passedPackages = HashMap<String, Long>()
    private var lockWindow: LockVerifyWindow? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val checkTask = Runnable {
        checkForeground()
        scheduleLock(lockHandler, CHECK_INTERVAL)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // a lock screen reports the package it let through
                package__2.extends__3(byteArrayOf(), byteArrayOf()) ->
                    onUnlocked(intent!!.getStringExtra(package__2.extends__3(byteArrayOf(), byteArrayOf())))
                // the locked list changed
                package__2.extends__3(byteArrayOf(), byteArrayOf()) -> scope.launch { updateLockPkgSet() }
                Intent.ACTION_SCREEN_OFF -> passedPackages.clear()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        val filter = IntentFilter()
        filter.addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        filter.addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(receiver, filter)
        scope.launch { updateLockPkgSet() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        return START_STICKY
    }

    override fun onDestroy() {
        isRunning = false
        cancelLock(lockHandler)
        unregisterReceiver(receiver)
        lockWindow?.removeLockView()
        scope.cancel()
        super.onDestroy()
    }

    fun cancelLock(handler: Handler) {
        handler.removeCallbacks(checkTask)
    }

    fun scheduleLock(handler: Handler, delay: Long) {
        handler.removeCallbacks(checkTask)
        handler.postDelayed(checkTask, delay)
    }

    /** The package of the last activity that came to the front, from the usage events. */
    fun foregroundPackage(): String? {
        val usageStats = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        val events = usageStats.queryEvents(now - QUERY_WINDOW, now + 1) ?: return null
        val event = UsageEvents.Event()
        var pkg: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                pkg = event.packageName
            }
        }
        return pkg
    }

    fun checkForeground() {
        val pkg = foregroundPackage() ?: return
        val previous = currentPkg
        if (pkg != previous) {
            // the app left the front: its relock time starts now
            if (previous != null && passedPackages[previous] == 0L) {
                passedPackages[previous] = System.currentTimeMillis()
            }
            currentPkg = pkg
        }
        if (pkg == packageName) return
        // the covered app left the front without being unlocked
        if (lockingPkg != null && lockingPkg != pkg) {
            lockWindow?.removeLockView()
            lockWindow = null
            lockingPkg = null
        }
        if (pkg !in lockedPackages && pkg !in strictLockedPackages) return
        if (lockingPkg == pkg) return
        val leftAt = passedPackages[pkg]
        if (leftAt != null) {
            // an unlocked app stays open while in front and for the chosen relock time after it left
            if (leftAt == 0L || System.currentTimeMillis() - leftAt < relockDelay()) {
                passedPackages[pkg] = 0L
                return
            }
            passedPackages.remove(pkg)
        }
        showLock(pkg)
    }

    /** The relock time chosen in SortExitActivity: the time options' millis; the last option (screen off) keeps it open until the screen goes off. */
    fun relockDelay(): Long {
        val index = StoreHolder.loadSortItems(this)
        if (index == AppUtils.getLockTimeOptions(this).size - 1) return Long.MAX_VALUE
        return AppUtils.getTimeOptionMillis(index)
    }

    /** Covers [pkg]: the lock screen activity when fingerprint unlock is on, else the lock window over it. */
    fun showLock(pkg: String) {
        lockingPkg = pkg
        if (StoreHolder.readSetting(this)) {
            val intent = Intent(this, FingerprintLockActivity::class.java)
            intent.putExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), pkg)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            return
        }
        val window = LockVerifyWindow(this, false, false, true)
        window.setOnVerifySuccessCallbackListener(object : LockVerifyWindow.VerifySuccessCallback {
            override fun onVerifySuccess(pkg: String?) {
                window.removeLockView()
                lockWindow = null
                onUnlocked(pkg)
            }
        })
        lockWindow = window
        window.showLock(this, pkg, StoreHolder.readIndex(this), StoreHolder.readLabel(this))
    }

    /** [pkg] was let through: it stays open while in front, and its open count goes up. */
    fun onUnlocked(pkg: String?) {
        if (pkg.isNullOrEmpty()) return
        if (lockingPkg == pkg) lockingPkg = null
        passedPackages[pkg] = 0L
        scope.launch { unlockSuccess(this@LocalLockService, pkg) }
    }

    companion object {
        const val CHECK_INTERVAL = 300L
        const val QUERY_WINDOW = 60_000L

        @JvmStatic
        @Volatile
        var isRunning = false

        /** The package in front, as the last check saw it. */
        @JvmStatic
        @Volatile
        var currentPkg: String? = null

        /** The main-thread handler the lock windows post to. */
        @JvmField
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
    }

    object Hello {
        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, LocalLockService::class.java))
        }
    }
}
