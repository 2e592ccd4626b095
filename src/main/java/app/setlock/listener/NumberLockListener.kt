/*
 * Drives the enter-twice confirmation of a numeric lock code. Each change to the typed text
 * updates which indicator items look filled. Once the text reaches full length, the first complete
 * entry is kept in the activity's pendingText and the view is cleared. A second entry that matches
 * it enables the badge and stops input; one that does not drops the stored entry and restarts from
 * the first prompt with an error. An analytics event is logged at each of these three outcomes.
 */
package app.setlock.listener

import android.view.View
import app.locker.applock.R
import app.locker.applock.ui.guide.SetLockActivity
import app.locker.applock.widget.NumberLockView
import app.locker.common.manager.FirebaseManager
import app.util.StringDecoder

class NumberLockListener(private val activity: SetLockActivity, private val mNumberLockView: NumberLockView) : NumberLockView.PasswordListener {
    override fun onPasswordChanged(password: String) {
        activity.showErrorMessage(-1, false)
        val length: Int = if (password.length == 0) 0 else password.split(*arrayOf<String>()).size
        val size = activity.items.size
        for (i in 0 until size) {
            activity.items[i].filled = i < length
        }
        activity.adapter?.notifyDataSetChanged()
        // complete once every item is entered, counting the separators between them
        if (password.length == activity.items.size + (activity.items.size - 1)) {
            var pending = activity.pendingText
            if (pending != null && !pending.isEmpty()) {
                var firstPassword = activity.pendingText
                if (firstPassword == password) {
                    activity.binding.badge.setEnabled(true)
                    // Turns off further callbacks so extra key presses cannot change the confirmed
                    // code.
                    mNumberLockView.setEnableCallback(false)
                    activity.binding.badge.setVisibility(View.VISIBLE)
                    activity.setHintText(R.string.number_success_2_msg)
                    activity.binding.title.setVisibility(View.GONE)
                    FirebaseManager.Companion.logEvent(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                    return
                }
                // Clearing the stored entry sends the next complete entry back down the
                // first-entry path.
                activity.pendingText = null
                mNumberLockView.clearAll()
                activity.setHintText(R.string.number_first_msg)
                activity.showErrorMessage(R.string.number_fail_2_msg, true)
                FirebaseManager.Companion.logEvent(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                return
            }
            activity.pendingText = password
            activity.setHintText(R.string.number_again_msg)
            mNumberLockView.clearAll()
            FirebaseManager.Companion.logEvent(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
        }
    }
}
