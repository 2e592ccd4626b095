/*
 * Drives the two-entry number lock setup: each change updates the row of indicator items. Once the
 * input reaches full length, the first entry is kept in activity.pendingLock. A matching second
 * entry shows the footer and stops input, and a different second entry clears pendingLock and
 * restarts.
 */
package app.ui.listener

import android.view.View
import app.locker.applock.R
import app.locker.applock.ui.guide.SetLockActivity
import app.locker.applock.widget.NumberLockView
import app.locker.common.manager.FirebaseManager
import app.locker.util.decodeString

internal class NumberInputListener(
    private val activity: SetLockActivity,
    private val numberView: NumberLockView
) : NumberLockView.OnPasswordListener {

    override fun onPasswordChanged(password: String) {
        // Counts the pieces the password splits into; with 2 pieces, items 0 and 1 become selected
        // and the rest unselected. An empty password selects none.
        val checkedIndex =
            if (password.isEmpty()) 0 else password.split(decodeString(byteArrayOf(),byteArrayOf())).size
        activity.showMessage(-1, false)
        for (index in 0 until activity.items.size) {
            activity.items[index].selected = index < checkedIndex
        }
        activity.adapter?.notifyDataSetChanged()
        // Complete input: one digit per item plus a separator between each pair
        if (password.length == (activity.items.size + activity.items.size - 1)) {
            val lock = activity.pendingLock
            if (lock.isNullOrEmpty()) {
                activity.pendingLock = password
                activity.setMessageText(R.string.number_again_msg)
                numberView.reset()
                FirebaseManager.logEvent(activity, decodeString(byteArrayOf(),byteArrayOf()), null)
            } else if (activity.pendingLock == password) {
                activity.binding.footerView.isEnabled = true
                numberView.setEnableCallback(false)
                activity.binding.footerView.visibility = View.VISIBLE
                activity.setMessageText(R.string.number_success_2_msg)
                activity.binding.titleView.visibility = View.GONE
                FirebaseManager.logEvent(activity, decodeString(byteArrayOf(),byteArrayOf()), null)
            } else {
                // Clearing pendingLock makes the next full entry count as a new first entry.
                activity.pendingLock = null
                numberView.reset()
                activity.setMessageText(R.string.number_first_msg)
                activity.showMessage(R.string.number_fail_2_msg, true)
                FirebaseManager.logEvent(activity, decodeString(byteArrayOf(),byteArrayOf()), null)
            }
        }
    }
}
