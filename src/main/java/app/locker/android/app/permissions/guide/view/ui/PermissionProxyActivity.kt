/*
 * Acts as a short-lived proxy whose checker, handler and callback come from companion fields that
 * must be set before launch. On creation it finishes at once without a checker. When a rationale
 * should be shown, it calls the handler's retry and show hooks. Otherwise it starts a listener
 * coroutine and, if the permission is already granted, copies the shared fields into
 * PermissionSimulationActivity after half a second and launches it. On destroy it cancels that
 * coroutine and may call the handler's hide and show hooks, and on restart it closes its own task.
 */
package app.locker.android.app.permissions.guide.view.ui

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import b8.u4e16u754c
import app.util.case__2
import app.permissions.PermissionCallback
import app.permissions.PermissionChecker
import app.permissions.PermissionGuideProvider
import app.permissions.PermissionListener
import h8.const__2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionProxyActivity : ComponentActivity() {
    private var job: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a checker in the companion there is nothing to decide, so the activity closes
        // and returns before any other setup.
        val tmpChecker = checker ?: kotlin.run {
            finish()
            return
        }
        // In the rationale case the handler is notified and no listener or simulation is started.
        if (tmpChecker.shouldShowRationale(this)) {
            handler?.run {
                onRetry()
                onShow()
            }
            return
        }
        // Cancelling any earlier job first keeps a single listener coroutine tied to this
        // activity.
        try {
            job?.cancel()
        } catch (_: Throwable) {
        }
        job = CoroutineScope(u4e16u754c.if__3).launch {
            addListener(this@PermissionProxyActivity)
        }
        val tmpChecker2 = checker!!
        if (tmpChecker2.isGranted(this)) {
            // The 500 ms delay runs inside the coroutine, so onCreate returns without waiting.
            CoroutineScope(const__2.do__4).launch {
                delay(500L)
                val context = this@PermissionProxyActivity
                val tmpSimulation = simulationInfo
                val tmpHandler = handler
                val tmpCallback = callback
                // The proxy's fields are copied into the simulation activity's companion before
                // starting it, because that activity reads them in its onCreate.
                with(PermissionSimulationActivity) {
                    simulationInfo = tmpSimulation
                    handler = tmpHandler
                    callback = tmpCallback
                    simulationInfo?.run {
                        val intent = Intent()
                        intent.setClass(context, PermissionSimulationActivity::class.java)
                        context.startActivity(intent)
                    } ?: print(case__2.throws__3(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    override fun onDestroy() {
        try {
            job?.cancel()
        } catch (_: Throwable) {
        }
        // A null checker makes the comparison false, so the handler hooks run only when a checker
        // exists and reports that no rationale is needed.
        if (checker?.shouldShowRationale(this) == false) {
            handler?.run {
                onHide()
                onShow()
            }
        }
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        val am =
            getSystemService(case__2.throws__3(byteArrayOf(), byteArrayOf())) as ActivityManager
        // Finishes and removes the first app task whose top activity is this class. If none
        // matches, finishAffinity closes this activity and the ones below it with the same
        // affinity.
        for (task in am.appTasks) {
            val taskInfo = task.taskInfo
            if (PermissionProxyActivity::class.java.name == taskInfo.topActivity?.className) {
                task.finishAndRemoveTask()
                return
            }
        }
        finishAffinity()
    }

    companion object {
        internal var checker: PermissionChecker? = null
        internal var simulationInfo: PermissionGuideProvider? = null
        internal var handler: PermissionCallback? = null
        internal var callback: PermissionListener? = null
    }
}
