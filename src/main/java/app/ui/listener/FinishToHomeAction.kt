/*
 * Ends the setup flow on the home screen: it sends a broadcast limited to this app's package, logs
 * an event, then searches ResultUtils.activityStack for an activity whose simple class name
 * matches homeActivityClass(). If one is found, this screen just finishes and reveals it;
 * otherwise a new home activity starts first.
 */
package app.ui.listener

import android.app.Activity
import android.content.Intent
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.applock.ui.guide.SetEndActivity2
import app.locker.common.manager.FirebaseManager
import app.ads.ResultUtils
import app.locker.util.decodeString

internal class FinishToHomeAction(private val activity: SetEndActivity2) :
    Function1<Activity?, Unit> {
    override fun invoke(activity1: Activity?) {
        // Only the argument is checked here; everything below acts on the activity given to the
        // constructor.
        if (activity1 == null || activity1.isFinishing) {
            return
        }
        activity.sendBroadcast(
            Intent(
                decodeString(byteArrayOf(),byteArrayOf())
            ).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES).setPackage(
                activity.getPackageName()
            )
        )
        FirebaseManager.logEvent(activity, decodeString(byteArrayOf(),byteArrayOf()), null)
        var startClass: Class<*>? = ResultUtils.activityStack?.homeActivityClass()

        // Is the home screen already somewhere in the activity stack?
        var result = false
        if (null != startClass) {
            val activityStack = ResultUtils.activityStack
            val activities = activityStack?.getActivities() ?: emptyList()
            result = activities.any { itt ->
                itt.javaClass.simpleName == startClass?.simpleName
            }
        }
        if (!result) {
            startClass = ResultUtils.activityStack?.homeActivityClass()
            // With no home class available nothing starts and this screen stays open.
            startClass?.let {
                activity.startActivity(Intent().setClass(activity, it))
                activity.finish()
            }
        } else {
            activity.finish()
        }
    }
}
