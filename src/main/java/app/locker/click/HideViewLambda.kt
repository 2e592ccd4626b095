/*
 * Callback that hides the given view with GONE, but does nothing once the LockActivity is
 * finishing or destroyed.
 */
package app.locker.click

import android.view.View
import app.locker.applock.ui.LockActivity

class HideViewLambda(private val activity: LockActivity, private val view: View) : () -> Unit {

    override fun invoke() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            view.visibility = View.GONE
        }
    }
}
