/*
 * Stores the received OpenAdActivity on AppOpenManager, then shows its loaded app-open ad over the
 * captured activity; a null activity or null ad skips showing.
 */
package app.openad.callback

import android.app.Activity
import app.android.ads.openad.AppOpenManager
import app.android.ads.openad.OpenAdActivity

class AdShowOnActivity(
    private val appOpenManager: AppOpenManager,
    private val activity: Activity?
) : (OpenAdActivity) -> Unit {

    override fun invoke(openAdActivity: OpenAdActivity) {
        appOpenManager.openAdActivity = openAdActivity
        activity?.let { safeActivity ->
            appOpenManager.appOpenAd?.show(safeActivity)
        }
    }
}
