/*
 * Handles each change of the digit input on the lock screen. It updates the filled markers in
 * activity.messages, then acts once the input reaches full length. In verify mode it compares the
 * input with the saved value. In other modes the input must be typed twice, and a matching pair is
 * saved.
 */
package app.listeners

import app.locker.applock.R
import app.locker.applock.enumclazz.LockOperatorTypeEnum
import app.locker.applock.ui.LockActivity
import app.locker.applock.widget.NumberLockView
import app.prefs.PrefsHolder
import app.util.StringSplit

class LockNumberListener(private val activity: LockActivity) :
    NumberLockView.PasswordListener {
    override fun onPasswordChanged(pwd: String) {
        // Full length is 2*size-1, so 4 messages need 7 characters. While the input is partial,
        // showErrorMessage gets -1 rather than a string resource.
        if (pwd.isNotEmpty() && pwd.length < (activity.messages.size + (activity.messages.size - 1))) {
            LockActivity.showErrorMessage(activity, -1)
        }
        // The first index markers are filled and the rest cleared, so an empty input fills none.
        val index = if (pwd.isEmpty()) 0 else pwd.StringSplit().size
        val size = activity.messages.size
        for (i in 0 until size) {
            activity.messages[i].filled = i < index
        }
        activity.messageAdapter?.notifyDataSetChanged()
        // Any other length stops here, so the checks run only at exactly full length.
        if (pwd.length != (activity.messages.size + (activity.messages.size - 1))) {
            return
        }
        when (activity.operatorType) {
            LockOperatorTypeEnum.VERIFY_LOCK -> {
                if (pwd == PrefsHolder.INSTANCE.getSavedName(activity)) {
                    LockActivity.exitToHome(activity)
                } else {
                    // A failure also clears the input view, so the next attempt starts empty.
                    LockActivity.showErrorMessage(activity, R.string.pwd_verify_fail)
                    activity.handleFailure()
                    activity.numberLockView?.clearAll()
                }
            }

            else -> {
                // pendingInput holds the first entry. A mismatch clears it and starts over. A
                // match saves the value with count 2, where the pattern listener uses 1, then
                // routes by operator type.
                val pendingInput = activity.pendingInput
                if (pendingInput == null) {
                    activity.pendingInput = pwd
                    activity.setTitleText(R.string.number_again_msg)
                    activity.numberLockView?.clearAll()
                } else if (pendingInput != pwd) {
                    activity.pendingInput = null
                    activity.setTitleText(R.string.number_first_msg)
                    LockActivity.showErrorMessage(activity, R.string.number_fail_2_msg)
                    activity.numberLockView?.clearAll()
                } else {
                    PrefsHolder.INSTANCE.setCount(activity, 2)
                    PrefsHolder.INSTANCE.setSavedName(activity, pwd)
                    when (activity.operatorType) {
                        LockOperatorTypeEnum.SET_LOCK -> LockActivity.openMainLockRouter(activity)
                        LockOperatorTypeEnum.FIX_LOCK -> LockActivity.verifyInBackground(activity, 2, pwd)
                        else -> Unit
                    }
                }
            }
        }
    }
}
