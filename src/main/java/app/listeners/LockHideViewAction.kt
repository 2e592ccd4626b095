/*
 * Hides the view (visibility 8, which is View.GONE) when invoked, unless the activity is finishing
 * or destroyed.
 */
package app.listeners

import android.view.View
import app.locker.applock.ui.LockActivity

class LockHideViewAction(val activity: LockActivity, val view: View) : Function0<Unit> {
    override fun invoke() {
        if (!activity.isFinishing && !activity.isDestroyed) view.visibility = 8
    }
}
