/*
 * Routes lock-screen input to the activity: back locks out, starting a pattern resets the message,
 * and a finished pattern is compared with the stored password, leading to either a failure message
 * plus handleFailedAttempt or finishUnlock.
 */
package app.locker.click

import app.locker.applock.R
import app.locker.applock.ui.FingerprintLockActivity
import app.locker.applock.widget.MyConstraintLayout
import app.locker.applock.widget.PatternLockView
import app.storage2.StoreHolder

class FingerprintLockCallbacks(
    val activity: FingerprintLockActivity,
) : MyConstraintLayout.OnBackListener, PatternLockView.PatternListener {

    override fun onBack() = activity.lockOut()

    override fun onPatternStart() {
        FingerprintLockActivity.showMessage(activity, -1)
    }

    override fun onPatternComplete(pass: String?) {
        // A null, empty or helper-equal pattern returns here, so it neither unlocks nor counts as
        // a failed attempt.
        val joined = pass ?: return
        if (joined.isEmpty()) return
        if (joined == l8.package__2.extends__3(byteArrayOf(), byteArrayOf())) return
        val expected = StoreHolder.instance.getPassword(activity)

        if (joined != expected) {
            FingerprintLockActivity.showMessage(activity, R.string.pwd_verify_fail)
            activity.handleFailedAttempt()
        } else {
            FingerprintLockActivity.finishUnlock(activity)
        }
    }
}
