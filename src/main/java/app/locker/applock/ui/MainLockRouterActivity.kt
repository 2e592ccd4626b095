/*
 * Routes a launch either to lock verification or to the main screen, then closes itself. If the
 * boolean extra keyed by package__2.extends__3 is false or absent and StoreHolder's readIndex is
 * positive, LockActivity starts in VERIFY_LOCK mode with that index. Otherwise the main activity
 * class from ResultUtils.activityStack is started only when no instance of it is already open.
 */
package app.locker.applock.ui

import android.content.Intent
import android.os.Bundle
import app.ads.ResultUtils
import app.locker.applock.enumclazz.LockOperatorTypeEnum
import app.locker.common.ui.BaseActivity
import app.storage2.StoreHolder
import app.locker.util.package__2

class MainLockRouterActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fromStart = intent.getBooleanExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), false)
        if (!fromStart && StoreHolder.instance.readIndex(this)>0) {
            LockActivity.startLock(this,  LockOperatorTypeEnum.VERIFY_LOCK,StoreHolder.instance.readIndex(this))
        } else {
            //判断主页Activity是否已在栈中
            val mainClass = ResultUtils.activityStack?.mainActivityClass()
            var exists = false
            if (mainClass != null) {
                val list = ResultUtils.activityStack?.activityList() ?: emptyList()
                for (activity in list) {
                    // Classes are compared by simple name, so any open activity whose simple name
                    // matches counts as the main screen.
                    if (activity.javaClass.simpleName == mainClass.simpleName) {
                        exists = true
                        break
                    }
                }
            }
            if (!exists) {
                val launchIntent = Intent()
                launchIntent.setClass(this, ResultUtils.activityStack?.mainActivityClass()!!)
                // The launch carries the same boolean key set to true.
                launchIntent.putExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()), true)
                startActivity(launchIntent)
            }
        }
        // Reached on every branch, so the router never stays on the back stack.
        finish()
    }
}
