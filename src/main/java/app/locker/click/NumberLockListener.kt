/*
 * Handles digit entry on LockActivity's number lock. Each change sets how many pattern items show
 * as selected. Once the input reaches full length, it either checks the input against the label
 * held in StoreHolder or runs a two-pass set flow, where lockTag keeps the first entry until a
 * second matching entry is saved. A failed check, the first pass and a mismatch each call
 * numberLockView.reset(), so the next entry starts empty.
 */
package app.locker.click

import app.locker.applock.R
import app.locker.applock.enumclazz.LockOperatorTypeEnum
import app.locker.applock.ui.LockActivity
import app.locker.applock.widget.NumberLockView
import app.storage2.StoreHolder

class NumberLockListener(private val activity: LockActivity) :
    NumberLockView.OnPasswordListener {

    override fun onPasswordChanged(password: String) {
        // Full length is 2n-1 for n pattern items, so with 4 items every length from 1 to 6 passes
        // -1 to showErrorMessage.
        if (password.length > 0 && password.length < activity.patternItems.size + activity.patternItems.size - 1) {
            LockActivity.showErrorMessage(activity,
                -1
            )
        }
        // The selected count is the number of pieces the split yields; empty input gives 0 rather
        // than the 1 that splitting an empty string returns.
        val length =
            if (password.length == 0) 0 else password.split(l8.package__2.extends__3(
                ByteArray(0),
                ByteArray(0)
            )).size
        for (i in 0 until activity.patternItems.size) {
            activity.patternItems[i].selected = i < length
        }
        activity.messageAdapter?.notifyDataSetChanged()
        if (password.length == activity.patternItems.size + activity.patternItems.size - 1) {
            when (activity.operatorType) {
                LockOperatorTypeEnum.VERIFY_LOCK -> {
                    if (password == StoreHolder.instance.readLabel(activity)) {
                        LockActivity.finishAndRoute(activity)
                    } else {
                        LockActivity.showErrorMessage(
                            activity,
                            R.string.pwd_verify_fail
                        )
                        // The failed attempt is counted before the view is cleared for the next
                        // try.
                        activity.countFailedAttempt()
                        activity.numberLockView?.reset()
                    }
                }
                else -> {
                    if (activity.lockTag == null) {
                        activity.lockTag = password
                        activity.setMessageText(R.string.number_again_msg)
                        activity.numberLockView?.reset()
                    } else if (activity.lockTag != password) {
                        activity.lockTag = null
                        activity.setMessageText(R.string.number_first_msg)
                        LockActivity.showErrorMessage(activity,
                            R.string.number_fail_2_msg
                        )
                        activity.numberLockView?.reset()
                    } else {
                        val storeHolder = StoreHolder.instance
                        // Stores count 2, where the pattern listener stores 1, then saves the
                        // password as the label before routing by operatorType.
                        storeHolder.writeCount(activity, 2)
                        storeHolder.writeLabel(activity, password)
                        when (activity.operatorType) {
                            LockOperatorTypeEnum.SET_LOCK -> LockActivity.openMainRouter(activity)
                            LockOperatorTypeEnum.FIX_LOCK -> LockActivity.verifyAsync(
                                activity,
                                2,
                                password as String
                            )
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }
}
