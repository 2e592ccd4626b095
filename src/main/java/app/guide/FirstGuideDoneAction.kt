/*
 * Callback run when the first-run guide ends: it opens the home screen from the guide activity,
 * initialises AppOpenManager with the application, then finishes the guide.
 */
package app.guide

import android.app.Activity
import android.content.Intent
import app.android.ads.openad.AppOpenManager
import app.gate.ActivityGate
import app.locker.android.app.MyApplication
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.android.app.ui.guide.AppFirstGuideFragmentActivity

/**
 * ガイド完了時にホーム画面へ遷移し、ガイド画面を閉じる。
 */
class FirstGuideDoneAction(private val activity: AppFirstGuideFragmentActivity) : (Activity?) -> Unit {
    override fun invoke(activity: Activity?) {
        // A null, finishing or destroyed argument skips every step; the later steps use the
        // constructor's activity, not this argument.
        if (activity != null) {
            if (activity.isFinishing || activity.isDestroyed) return

            val intent = Intent()
            // prepare() runs on ActivityGate.instance first; if that instance is null, homeClass
            // stays null and the !! below throws.
            val homeClass = ActivityGate.instance?.let {
                it.prepare()
                HomeFragmentActivity::class.java
            }
            intent.setClass(this@FirstGuideDoneAction.activity, homeClass!!)
            this@FirstGuideDoneAction.activity.startActivity(intent)

            AppOpenManager.init(this@FirstGuideDoneAction.activity.application as MyApplication)
            this@FirstGuideDoneAction.activity.finish()
        }
    }

}
