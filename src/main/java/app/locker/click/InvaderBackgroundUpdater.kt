/*
 * Resets the intruder screen after deletions: once mode drops to zero or below, the list is
 * emptied and hidden behind the icon. Either way, the title background is reset and the items are
 * refreshed.
 */
package app.locker.click

import android.view.View
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.applock.ui.InvaderActivity

fun InvaderBackgroundUpdater(activity: InvaderActivity) {
    if (activity.mode <= 0) {
        InvaderActivity.updateDeleteButton(activity, false)
        activity.binding.iconView.visibility = View.VISIBLE
        activity.binding.recyclerView.visibility = View.GONE
        activity.items.clear()
    }
    activity.binding.titleText.background = ContextCompat.getDrawable(activity, R.drawable.shape_pwd_protected_gray_bg)
    activity.refreshItems()
}
