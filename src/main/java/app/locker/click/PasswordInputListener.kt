package app.locker.click

import app.locker.applock.R
import app.locker.applock.ui.FingerprintLockActivity
import app.locker.applock.widget.NumberLockView
import app.storage2.StoreHolder
import adapter.PwdResultAdapter

/**
 * Checks typed input against the stored password whenever it changes, lighting one indicator per
 * entered part.
 */
class PasswordInputListener(
    private val selectedItemsList: ArrayList<PwdResultAdapter.ResultItem>,
    private val activity: FingerprintLockActivity
) : NumberLockView.OnPasswordListener {
    override fun onPasswordChanged(input: String) {
        // A complete input has 2n-1 characters for n items, which is n digits with n-1 separators;
        // for 4 items that is 7. Any shorter non-empty input clears the message with -1.
        if (input.length > 0 && input.length < selectedItemsList.size + selectedItemsList.size - 1) {
            FingerprintLockActivity.showMessage(activity, -1)
        }
        // Number of separator-delimited parts entered so far
        val curSize = if (input.isEmpty()) 0
        else input.split(l8.package__2.extends__3(byteArrayOf(), byteArrayOf())).size
        for (i in selectedItemsList.indices) {
            // The first curSize indicators are marked and the rest are cleared, so deleting input
            // also unmarks indicators.
            selectedItemsList[i].selected = i < curSize
        }
        activity.adapter?.notifyDataSetChanged()

        if (input.length != selectedItemsList.size + selectedItemsList.size - 1) {
            return
        }

        // The stored password is read only once the input reaches full length. A mismatch shows
        // the failure text, records an attempt and resets the keypad.
        val pwd = StoreHolder.instance.readLabel(activity)
        if (input == pwd) FingerprintLockActivity.finishUnlock(activity)
        else {
            FingerprintLockActivity.showMessage(activity, R.string.pwd_verify_fail)
            activity.handleFailedAttempt()
            activity.numberLockView?.reset()
        }
    }
}
