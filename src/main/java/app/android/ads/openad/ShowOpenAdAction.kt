/*
 * Acts as a no-argument callback that opens OpenAdActivity from the given activity after handing
 * it a ShowAdOnActivityLambda; a null activity does nothing.
 */
package app.android.ads.openad

import android.app.Activity
import android.content.Intent
import app.openad.ShowAdOnActivityLambda

class ShowOpenAdAction(
    val activity: Activity?,
    val appOpenManager: AppOpenManager
) : () -> Unit {
    override fun invoke() {
        if (activity != null) {
            val callback = ShowAdOnActivityLambda(appOpenManager, activity)
            // Stored before startActivity because the Intent carries no extras.
            OpenAdActivity.pendingCallback = callback
            val intent = Intent()
            intent.setClass(activity, OpenAdActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
