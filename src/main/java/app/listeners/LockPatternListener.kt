/*
 * Handles a finished pattern on the lock screen. In verify mode a non-empty pattern is compared
 * with the saved value and either exits to home or reports a failure. In other modes a pattern of
 * at least 7 characters must be drawn twice. A matching pair is saved with count 1 before routing
 * on the operator type.
 */
package app.listeners

import app.locker.applock.R
import app.locker.applock.enumclazz.LockOperatorTypeEnum
import app.locker.applock.ui.LockActivity
import app.locker.applock.widget.PatternLockView
import app.prefs.PrefsHolder
import app.util.Intrinsics

class LockPatternListener(private val activity: LockActivity) : PatternLockView.PatternListener {
    override fun onPatternComplete(pattern: String?) {
        when (activity.operatorType) {
            LockOperatorTypeEnum.VERIFY_LOCK -> {
                // Null or empty patterns are ignored in verify mode.
                if (pattern != null && "" != pattern) {
                    // A pattern equal to this decodeText result ends handling, with no exit and no
                    // failure recorded.
                    if (Intrinsics.decodeText(byteArrayOf(), byteArrayOf()) == pattern) {
                        return
                    }
                    if (pattern == PrefsHolder.INSTANCE.getSavedName(activity)) {
                        LockActivity.exitToHome(activity)
                    } else {
                        LockActivity.showErrorMessage(activity, R.string.pwd_verify_fail)
                        activity.handleFailure()
                    }
                }
            }

            else -> {
                // Anything shorter than 7 characters, or null, falls to the else branch with
                // pattern_fail_1_msg.
                if (pattern != null && pattern.length >= 7) {
                    val pendingInput = activity.pendingInput
                    // The first draw is stored in pendingInput and the user is asked again. A
                    // different second draw clears it and restarts the setup.
                    if (pendingInput == null) {
                        activity.pendingInput = pattern
                        activity.setTitleText(R.string.pattern_again_msg)
                    } else if (pendingInput != pattern) {
                        activity.pendingInput = null
                        activity.setTitleText(R.string.pattern_first_msg)
                        LockActivity.showErrorMessage(activity, R.string.pattern_fail_2_msg)
                    } else {
                        PrefsHolder.INSTANCE.setCount(activity, 1)
                        PrefsHolder.INSTANCE.setSavedName(activity, pattern)
                        // SET_LOCK opens the main router and FIX_LOCK verifies in the background.
                        // Other types save without navigating.
                        when (activity.operatorType) {
                            LockOperatorTypeEnum.SET_LOCK -> LockActivity.openMainLockRouter(activity)
                            LockOperatorTypeEnum.FIX_LOCK -> LockActivity.verifyInBackground(
                                activity,
                                1,
                                pattern
                            )

                            else -> Unit
                        }
                    }
                } else {
                    LockActivity.showErrorMessage(activity, R.string.pattern_fail_1_msg)
                }
            }
        }
    }

    override fun onPatternStart() {
        // Starting a new pattern calls showErrorMessage with -1 instead of a string resource.
        LockActivity.showErrorMessage(activity, -1)
    }
}
