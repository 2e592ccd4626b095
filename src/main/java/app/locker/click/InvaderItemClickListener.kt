/*
 * Handles taps on photo entries in the grouped lists of InvaderActivity, and ignores positions
 * that fall outside items or a group's entries. In an enabled group a tap flips the entry's
 * isLocked flag, refreshes that row in the group's child InvaderPhotoAdapter and moves
 * activity.index up or down. It then restyles the avatar and title from that counter. In a group
 * that is not enabled, the entry is passed to InvaderPhotoDetailActivity through its static
 * pendingPhoto field, and that screen is started for a result.
 */
package app.locker.click

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.applock.ui.InvaderActivity
import app.locker.applock.ui.InvaderPhotoDetailActivity
import adapter.InvaderGroupAdapter
import adapter.InvaderPhotoAdapter

class InvaderItemClickListener(private val activity: InvaderActivity) :
    InvaderGroupAdapter.OnGroupItemClickListener {
    override fun onItemClick(view: View?, groupPosition: Int, childPosition: Int) {
        val itemSize = activity.items.size
        if (groupPosition < itemSize) {
            val size = activity.items[groupPosition].entries.size
            if (childPosition < size) {
                // Groups built by loadDataCoroutine start with enabled false, so taps open the
                // detail screen until something sets enabled to true.
                if (activity.items[groupPosition].enabled) {
                    activity.items[groupPosition].entries[childPosition].isLocked =
                        !activity.items[groupPosition]
                            .entries[childPosition].isLocked

                    val invaderAdapter: InvaderGroupAdapter? = activity.adapter
                    val adapters = invaderAdapter?.adapters
                    if (adapters != null) {
                        // getOrNull plus the nullable cast means a missing child adapter only
                        // skips the row refresh, and the toggle still happens.
                        val adapter = adapters.getOrNull(groupPosition) as InvaderPhotoAdapter?
                        if (adapter != null) {
                            adapter.notifyItemChanged(childPosition)
                        }
                    }
                    // index goes up by one for each newly locked entry and down by one for each
                    // unlocked entry; for example, locking two and then unlocking one leaves 1.
                    if (activity.items[groupPosition].entries[childPosition]
                            .isLocked
                    ) {
                        activity.index++
                    } else {
                        activity.index--
                    }
                    val statesBackground: Int
                    // mode holds the total entry count set by loadDataCoroutine, so the avatar is
                    // selected only when every entry is locked.
                    activity.binding.avatarView.setSelected(activity.index == activity.mode)
                    // The gray background is used only when no entry is locked (index 0).
                    statesBackground =
                        if (activity.index == 0) R.drawable.shape_pwd_protected_gray_bg else R.drawable.shape_general_btn_del_bg
                    activity.binding.titleText.setBackground(
                        ContextCompat.getDrawable(
                            activity, statesBackground
                        )
                    )
                } else {
                    // pendingPhoto must be set before the activity starts so the detail screen has
                    // the entry to show.
                    InvaderPhotoDetailActivity.pendingPhoto = activity.items[groupPosition].entries[childPosition]
                    val intent = Intent()
                    intent.setClass(activity, InvaderPhotoDetailActivity::class.java)
                    activity.startActivityForResult(intent, 916)
                }
            }
        }
    }
}
