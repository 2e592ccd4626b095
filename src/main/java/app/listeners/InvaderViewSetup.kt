/*
 * Resets the invader screen to match activity.pendingPrompt. It shows or hides the content view,
 * then on the IO dispatcher copies the flag into each item, unlocks each record and zeroes
 * selectedCount. Finally it restores the gray title background and redraws the list.
 */
package app.listeners

import android.view.View
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.applock.ui.InvaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun InvaderViewSetup(activity: InvaderActivity) {
    if (activity.pendingPrompt) {
        activity.binding.content.visibility = View.VISIBLE
    } else {
        activity.binding.content.visibility = View.GONE
    }

    delay(200)

    withContext(Dispatchers.IO) {
        activity.invaderItems.forEach {
            it.pendingPrompt = activity.pendingPrompt
            it.records.forEach { r -> r.locked = false }
        }
        activity.selectedCount = 0
    }

    activity.binding.title.background =
        ContextCompat.getDrawable(activity, R.drawable.shape_pwd_protected_gray_bg)

    // With no adapter there is nothing to redraw, so the reset state stays only in the activity
    // fields.
    if (activity.invaderAdapter == null) return
    activity.refreshList()
}
