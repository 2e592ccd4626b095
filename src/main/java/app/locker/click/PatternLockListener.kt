/*
 * Handles gestures on LockActivity's pattern lock. In verify mode it compares the finished pattern
 * with StoreHolder's label and counts failures. In any other mode it runs the same two-pass set
 * flow as the number lock, keeping the first pattern in lockTag until a matching second one is
 * saved.
 */
package app.locker.click

import app.locker.applock.R
import app.locker.applock.enumclazz.LockOperatorTypeEnum
import app.locker.applock.ui.LockActivity
import app.locker.applock.widget.PatternLockView
import app.storage2.StoreHolder

class PatternLockListener(private val activity: LockActivity) : PatternLockView.PatternListener {

    override fun onPatternComplete(password: String?) {
        when (activity.operatorType) {
            LockOperatorTypeEnum.VERIFY_LOCK -> {
                // Null input, empty input, or input equal to the extends__3 result is ignored
                // without counting a failure.
                if (password != null && "" != password && l8.package__2.extends__3(
                        ByteArray(0),
                        ByteArray(0)
                    ) != password
                ) {
                    if (password == StoreHolder.instance.readLabel(activity)) {
                        LockActivity.finishAndRoute(activity)
                    } else {
                        LockActivity.showErrorMessage(
                            activity,
                            R.string.pwd_verify_fail
                        )
                        activity.countFailedAttempt()
                    }
                }
            }
            else -> {
                // Patterns shorter than 7 characters are rejected before lockTag is touched, so a
                // 6-character entry never becomes the first pass.
                if (password == null || (password).length < 7) {
                    LockActivity.showErrorMessage(activity,
                        R.string.pattern_fail_1_msg
                    )
                } else if (activity.lockTag == null) {
                    activity.lockTag = password
                    activity.setMessageText(R.string.pattern_again_msg)
                } else if (activity.lockTag != password) {
                    activity.lockTag = null
                    activity.setMessageText(R.string.pattern_first_msg)
                    LockActivity.showErrorMessage(activity,
                        R.string.pattern_fail_2_msg
                    )
                } else {
                    val storeHolder = StoreHolder.instance
                    // Writes count 1, where the number listener writes 2, and saves the pattern as
                    // the label; SET_LOCK then opens the main router and FIX_LOCK calls
                    // verifyAsync with 1.
                    storeHolder.writeCount(activity, 1)
                    storeHolder.writeLabel(activity, password)
                    when (activity.operatorType) {
                        LockOperatorTypeEnum.SET_LOCK -> LockActivity.openMainRouter(activity)
                        LockOperatorTypeEnum.FIX_LOCK -> LockActivity.verifyAsync(
                            activity,
                            1,
                            password as String
                        )
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onPatternStart() {
        // Each new gesture passes -1 to showErrorMessage.
        LockActivity.showErrorMessage(activity,-1)
    }

}
