/*
 * Applies grouped files to the activity on the main thread. It picks the empty-state icon by file
 * type, shows the empty-state views only when there are no groups, replaces fileGroups and
 * refreshes the adapter.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.locker.vault.ui.VaultFileListActivity

class LoadDataUiCoroutine(private val activity: VaultFileListActivity, private val list: List<ArrayList<VaultFileInfoEntity>>) {

    fun run() {
        val resId = when (activity.fileType) {
            0 -> R.drawable.icon_empty_photo
            1 -> R.drawable.icon_empty_video
            2 -> R.drawable.icon_empty_audio
            else -> R.drawable.icon_empty_file
        }
        (activity.binding.emptyIcon as ImageView).setImageResource(resId)

        val vis = if (list.isEmpty()) View.VISIBLE else View.GONE
        (activity.binding.emptyIcon as ImageView).setVisibility(vis)
        activity.binding.emptyMes.setVisibility(vis)
        activity.binding.emptyMes2.setVisibility(vis)
        activity.binding.emptyAdd.setVisibility(vis)
        // fileAdd is shown exactly when emptyAdd is hidden, so with no groups only the empty-state
        // add control appears.
        activity.binding.fileAdd.setVisibility(if (activity.binding.emptyAdd.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE)

        activity.fileGroups.clear()
        if (!list.isEmpty()) activity.fileGroups.addAll(list)
        activity.adapter?.notifyDataSetChanged()

        if (!list.isEmpty()) activity.loadGuideView()
    }
}
