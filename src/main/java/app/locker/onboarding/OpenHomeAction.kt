/*
 * Works as an Activity callback: if the activity passed in is live, it closes the guide's progress
 * dialog, opens the home activity class from ResultUtils.activityStack and finishes the guide.
 */
package app.locker.onboarding

import android.app.Activity
import android.content.Intent

import app.locker.android.app.ui.guide.AppFirstGuideFragmentActivity

import app.ads.ResultUtils

class OpenHomeAction(val activity: AppFirstGuideFragmentActivity): (Activity?) -> Unit {
    override fun invoke(ac: Activity?) {
        if(ac == null || ac.isFinishing)
            return

        activity.progressDialog?.dismiss()
        if (ac.isFinishing) {
            return
        }
        val intent = Intent()
        // The !! throws if activityStack or its homeActivityClass() is null.
        intent.setClass(activity, ResultUtils.activityStack?.homeActivityClass()!!)
        activity.startActivity(intent)
        activity.finish()
    }
}
