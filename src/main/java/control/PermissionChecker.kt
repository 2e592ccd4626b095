package control

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import app.locker.applock.service.LocalLockService

/** What the lock service needs: usage access (to see the app in front), and whether it runs. */
object PermissionChecker {
    @JvmField
    val helper = Helper()

    class Helper {
        fun hasPermission(context: Context): Boolean {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        }

        fun isServiceRunning(context: Context): Boolean = LocalLockService.isRunning
    }
}
