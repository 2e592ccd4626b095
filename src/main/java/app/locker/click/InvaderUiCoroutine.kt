/*
 * Syncs the screen with the activity's enabled flag. It shows or hides the root layout and waits
 * 200 ms. On the IO dispatcher, it copies the flag into every group, unlocks every entry and
 * resets the index. Then it grays the title background and refreshes the list.
 */
package app.locker.click

import android.view.View
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.applock.ui.InvaderActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun InvaderUiCoroutine(activity: InvaderActivity) {
    if (activity.enabled) {
        activity.binding.rootLayout.visibility = View.VISIBLE
    } else {
        activity.binding.rootLayout.visibility = View.GONE
    }

    delay(200L)

    // Apply the enabled state to every group and clear the lock flag of its entries
    withContext(Dispatchers.IO) {
        for (group in activity.items) {
            group.enabled = activity.enabled
            for (entry in group.entries) {
                entry.isLocked = false
            }
        }
        activity.index = 0
    }

    activity.binding.titleText.background = ContextCompat.getDrawable(
        activity,
        R.drawable.shape_pwd_protected_gray_bg
    )

    // With no adapter the function returns here, and the refresh is skipped.
    activity.adapter ?: return
    activity.refreshItems()
}
