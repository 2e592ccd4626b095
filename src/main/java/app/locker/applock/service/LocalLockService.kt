package app.locker.applock.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/** The service that watches which app comes to the front and covers the locked ones. */
class LocalLockService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        return START_STICKY
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @Volatile
        var isRunning = false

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
