/*
 * Drives the draw-twice confirmation of a pattern lock, where validatePatternLength decides
 * whether an attempt counts. A first pattern that passes is stored in the activity's pendingText.
 * A later pattern equal to it enables the badge and disables drawing. A passing mismatch clears
 * the stored pattern and shows an error, while a failing second attempt keeps the stored pattern
 * and only asks again. Every path except success resets the drawn pattern.
 */
package app.setlock.listener

import android.view.View
import app.locker.applock.R
import app.locker.applock.ui.guide.SetLockActivity
import app.locker.applock.widget.PatternLockView2
import app.locker.common.manager.FirebaseManager
import app.util.StringDecoder

class PatternLockListener(private val activity: SetLockActivity, private val mPattern: PatternLockView2) : PatternLockView2.PatternListener {
    override fun onPatternComplete(pattern: String?) {
        var checkPassword: Boolean = activity.validatePatternLength(pattern)
        var pending = activity.pendingText
        if (pending != null && !pending.isEmpty()) {
            if (activity.validatePatternLength(activity.pendingText) && activity.validatePatternLength(pattern) && pattern == activity.pendingText) {
                activity.binding.badge.setEnabled(true)
                activity.binding.badge.setVisibility(View.VISIBLE)
                activity.setHintText(R.string.pattern_success_2_msg)
                mPattern.setEnableDraw(false)
                activity.binding.title.setVisibility(View.GONE)
                FirebaseManager.Companion.logEvent(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                return
            }
            // The badge is disabled on every failed confirmation, whatever the reason.
            activity.binding.badge.setEnabled(false)
            if (checkPassword) {
                activity.pendingText = null
                activity.setHintText(R.string.pattern_first_msg)
                activity.showErrorMessage(R.string.pattern_fail_2_msg, true)
                FirebaseManager.Companion.logEvent(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            } else {
                // The stored first pattern is kept here, so only the confirmation has to be
                // redrawn.
                activity.setHintText(R.string.pattern_again_msg)
            }
            mPattern.resetPattern()
            return
        }
        if (checkPassword) {
            activity.pendingText = pattern
            activity.setHintText(R.string.pattern_again_msg)
            FirebaseManager.Companion.logEvent(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
        } else {
            activity.setHintText(R.string.pattern_first_msg)
        }
        mPattern.resetPattern()
    }

    /**
     * Hides any earlier error as soon as a new drawing begins.
     */
    override fun onPatternStart() {
        activity.showErrorMessage(-1, false)
    }
}
