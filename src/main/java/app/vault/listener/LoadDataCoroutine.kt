/*
 * Loads the vault file records for the activity's fileType and groups them by parent directory. It
 * then switches to Dispatchers.Main to toggle the empty-state views against the RecyclerView,
 * refill groupList and notify the adapter.
 */
package app.vault.listener

import androidx.core.view.isVisible
import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.locker.vault.ui.VaultFileListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun VaultFileListActivity.loadVaultFileGroups() {
    delay(500)
    // Types 0 to 3 each query by their own id. Any other type yields an empty list, so only the
    // empty state is shown.
    val fileDbInfoList = when (fileType) {
        0 -> VaultFileInfoDbAccess.getById(this, 0)
        1 -> VaultFileInfoDbAccess.getById(this, 1)
        2 -> VaultFileInfoDbAccess.getById(this, 2)
        3 -> VaultFileInfoDbAccess.getById(this, 3)
        else -> emptyList()
    }

    // Group the files by their parent directory
    val groups = arrayListOf<ArrayList<VaultFileInfoEntity>>()
    // groupBy keeps the first-seen order of directories, so records in dirs A, B, A give the
    // groups [A (2 files), B (1 file)].
    fileDbInfoList.groupBy { it.parentDir }.forEach {
        if (it.value.isNotEmpty()) {
            // Add the group only if it is not empty
            groups.add(ArrayList(it.value))
        }
    }
    withContext(Dispatchers.Main) {
        with(binding) {
            // Icon shown when the list is empty
            val resId = when (fileType) {
                0 -> R.drawable.icon_empty_photo
                1 -> R.drawable.icon_empty_video
                2 -> R.drawable.icon_empty_audio
                else -> R.drawable.icon_empty_file
            }
            header.setImageResource(resId)
            header.isVisible = groups.isEmpty()
            message.isVisible = groups.isEmpty()
            emptyHint.isVisible = groups.isEmpty()
            subtitle.isVisible = groups.isEmpty()
            // The list is visible exactly when the empty-state views are hidden.
            rv.isVisible = !subtitle.isVisible
            // Clearing first makes a reload replace the old groups rather than append to them.
            groupList.clear()
            if (groups.isNotEmpty()) {
                groupList.addAll(groups)
            }
            mAdapter?.notifyDataSetChanged()
            // The guide view loads only when there are groups to show.
            if (groups.isNotEmpty()) {
                loadGuideView()
            }
        }
    }
}
