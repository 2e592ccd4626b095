/*
 * Checks a finished pattern against the stored password: a match finishes the unlock, while a
 * mismatch shows the failure message and records a failed attempt.
 */
package app.listeners

import app.locker.applock.R
import app.locker.applock.ui.FingerprintLockActivity
import app.locker.applock.widget.PatternLockView
import app.prefs.PrefsHolder
import app.util.StringCodec

class PasswordCheckListener(private val activity: FingerprintLockActivity) :
    PatternLockView.PatternListener {
    override fun onStarted() {
        FingerprintLockActivity.updateErrorMessage(activity, -1)
    }

    override fun onComplete(
        pattern: String?
    ) {
        // Null or empty patterns are ignored, so no error is shown and no attempt is counted.
        if (pattern != null && "" != pattern) {
            // A pattern equal to this decoded string returns before the password comparison.
            if (StringCodec.decodeString(byteArrayOf(), byteArrayOf()) == pattern) {
                return
            }
            if (pattern == PrefsHolder.getPassword(activity)) {
                FingerprintLockActivity.finishUnlock(activity)
            } else {
                FingerprintLockActivity.updateErrorMessage(activity, R.string.pwd_verify_fail)
                activity.checkFailedAttempts()
            }
        }
    }
}
