/*
 * Polls once a second on the main thread while the activity is alive, and when the shared checker
 * reports a rationale is due, calls the shared retry handler and relaunches the proxy activity.
 */
package app.locker.android.app.permissions.guide.view.ui

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun addListener(activity: PermissionProxyActivity) {
    // 初始等待
    delay(1000)
    // Only cancelling the calling coroutine ends this loop.
    do {
        // 在主线程上下文中执行 UI 操作
        withContext(Dispatchers.Main) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                val checker = PermissionProxyActivity.checker
                // A null checker counts as false, so nothing fires.
                val shouldShowRationale = checker?.shouldShowRationale(activity) == true
                if (shouldShowRationale) {
                    PermissionProxyActivity.handler?.onRetry()
                    activity.startActivity(Intent().apply {
                        setClass(activity, PermissionProxyActivity::class.java)
                        // CLEAR_TOP closes activities above an existing proxy instance in its
                        // task, so repeated polls do not stack copies.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                }
            }
        }
        // 在协程中等待并执行下一次检测
        delay(1000)
    } while (true) // 继续循环，直到协程被取消
}
