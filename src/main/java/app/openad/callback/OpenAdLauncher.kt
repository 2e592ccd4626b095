package app.openad.callback

import android.app.Activity
import android.content.Intent
import app.android.ads.openad.AppOpenManager
import app.android.ads.openad.OpenAdActivity

class OpenAdLauncher(
    private val activity: Activity?,
    private val appOpenManager: AppOpenManager
) : () -> Unit {

    override fun invoke() {
        val showAd = AdShowOnActivity(appOpenManager, activity)
        if (activity != null) {
            // OpenAdActivity runs this once it is up, then the ad is shown over it
            OpenAdActivity.pendingCallback = showAd
            val intent = Intent()
            intent.setClass(activity, OpenAdActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
