/*
 * Refreshes the local file screen after a load. It picks the empty-state icon for the mode and
 * shows either the empty-state views or the content views. It also sets the select-all indicator
 * and the title count, then tells the adapter the data changed. It touches views, so it must run
 * on the main thread, as the loading coroutine arranges.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.locker.vault.ui.LocalFileActivity

internal fun localFileUiUpdateCoroutine(
    activity: LocalFileActivity,
    list: List<VaultFileInfoEntity>
) {
    val isEmpty = list.isEmpty()
    // Modes 0, 1 and 2 get the photo, video and audio icons. Mode 3 and any other value fall back
    // to the file icon.
    val emptyIcon = when (activity.mode) {
        0 -> R.drawable.icon_empty_photo
        1 -> R.drawable.icon_empty_video
        2 -> R.drawable.icon_empty_audio
        else -> R.drawable.icon_empty_file
    }
    (activity.binding.bundleId as ImageView).setImageResource(emptyIcon)
    val emptyVisibility = if (isEmpty) View.VISIBLE else View.GONE
    (activity.binding.bundleId as ImageView).visibility = emptyVisibility
    (activity.binding.context as TextView).visibility = emptyVisibility
    // Content views always take the opposite visibility to the empty-state views. A null
    // cancelIcon is skipped by the safe call.
    val contentVisibility = if (isEmpty) View.GONE else View.VISIBLE
    activity.cancelIcon?.visibility = contentVisibility
    (activity.binding.deviceTimestamp as ConstraintLayout).visibility = contentVisibility
    (activity.binding.timeZone as ImageView).isSelected = activity.totalCount == activity.remainingCount
    (activity.binding.rawLog as TextView).text =
        activity.getString(R.string.move_in) + "(" + activity.totalCount + ")"
    activity.adapter?.notifyDataSetChanged()
}
