/*
 * Stores the OpenAdActivity on the manager, then shows the loaded ad on the captured activity
 * unless that activity is finishing or destroyed.
 */
package app.openad

import android.app.Activity
import app.android.ads.openad.AppOpenManager
import app.android.ads.openad.OpenAdActivity

class ShowAdOnActivityLambda(val manager: AppOpenManager, val activity: Activity) :
    (OpenAdActivity) -> Unit {
    override fun invoke(openAdActivity: OpenAdActivity) {
        manager.openAdActivity = openAdActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            manager.appOpenAd?.show(activity)
        }
    }
}
