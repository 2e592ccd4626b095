/*
 * Drives the two-entry pattern lock setup, keeping the first entry in activity.pendingLock. Every
 * drawing is checked with isValidPattern. A second drawing succeeds only when it is valid, equals
 * the stored pattern and that stored pattern is also valid; success shows the footer and stops
 * further drawing.
 */
package app.ui.listener

import android.view.View
import app.locker.applock.R
import app.locker.applock.ui.guide.SetLockActivity
import app.locker.applock.widget.PatternLockView2
import app.locker.common.manager.FirebaseManager
import app.locker.util.decodeString

internal class PatternInputListener(
    private val activity: SetLockActivity,
    private val patternView: PatternLockView2
) : PatternLockView2.PatternListener {

    override fun onPatternStart() {
        activity.showMessage(-1, false)
    }

    override fun onPatternComplete(pattern: String?) {
        val valid = activity.isValidPattern(pattern)
        val lock = activity.pendingLock
        // An invalid first pattern is not stored, so the user stays on the first step.
        if (lock.isNullOrEmpty()) {
            if (valid) {
                activity.setMessageText(R.string.pattern_again_msg)
                activity.pendingLock = pattern
                FirebaseManager.logEvent(activity, decodeString(byteArrayOf(),byteArrayOf()), null)
            } else {
                activity.setMessageText(R.string.pattern_first_msg)
            }
            // Each first-step attempt clears the drawing for the next one.
            patternView.resetPattern()
        } else {
            val validLock = activity.isValidPattern(lock)
            if (!validLock || !valid || lock != pattern) {
                activity.binding.footerView.isEnabled = false
                // A valid but different pattern clears pendingLock and restarts from the first
                // step; an invalid drawing keeps it, so only the second entry is redone.
                if (valid) {
                    activity.pendingLock = null
                    activity.setMessageText(R.string.pattern_first_msg)
                    activity.showMessage(R.string.pattern_fail_2_msg, true)
                    FirebaseManager.logEvent(activity, decodeString(byteArrayOf(),byteArrayOf()), null)
                } else {
                    activity.setMessageText(R.string.pattern_again_msg)
                }
                patternView.resetPattern()
            } else {
                activity.binding.footerView.isEnabled = true
                activity.binding.footerView.visibility = View.VISIBLE
                activity.setMessageText(R.string.pattern_success_2_msg)
                patternView.setEnableDraw(false)
                activity.binding.titleView.visibility = View.GONE
                FirebaseManager.logEvent(activity, decodeString(byteArrayOf(),byteArrayOf()), null)
            }
        }
    }
}
