/*
 * Tracks keypad input for the lock screen. Each change marks one indicator item as selected per
 * entered digit and refreshes the list adapter. Once the input reaches 2n−1 characters (n being
 * the item count), it is compared with the saved value, which either unlocks or reports a failure.
 */
package app.listeners

import app.ui.adapter.NumberPwdResultAdapter
import app.locker.applock.R
import app.locker.applock.ui.FingerprintLockActivity
import app.locker.applock.widget.NumberLockView
import app.prefs.PrefsHolder
import strings.StringDecoder

class FingerprintKeypadListener(
    private val items: ArrayList<NumberPwdResultAdapter.PwdResultItem>,
    private val activity: FingerprintLockActivity
) : NumberLockView.PasswordListener {

    override fun onPasswordChanged(pwd: String) {
        // While input is non-empty but still short of full length, the activity is passed -1
        // instead of a message id.
        if (pwd.isNotEmpty() && pwd.length < items.size - 1 + items.size) {
            FingerprintLockActivity.updateErrorMessage(activity, -1)
        }

        val validDigits = if (pwd.isEmpty()) 0 else pwd.split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).size

        for (i in items.indices) {
            items[i].selected = i < validDigits
        }

        activity.messageAdapter?.notifyDataSetChanged()

        // For example, 4 items give 4 + 4 − 1 = 7, so the comparison runs only when exactly 7
        // characters are entered.
        val requiredLength = items.size + items.size - 1

        if (pwd.length == requiredLength) {
            val savedPassword = PrefsHolder.getSavedName(activity)

            if (pwd == savedPassword) {
                FingerprintLockActivity.finishUnlock(activity)
            } else {
                FingerprintLockActivity.updateErrorMessage(activity, R.string.pwd_verify_fail)
                activity.checkFailedAttempts()
                activity.numberLockView?.clearAll()
            }
        }
    }

}
