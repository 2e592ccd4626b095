/*
 * Loads the vault entries for the activity's current file type, splits them into lists by parent
 * directory, and hands those lists to LoadDataUiCoroutine on the main dispatcher. The query and
 * grouping run on whichever dispatcher calls run, and only the UI step switches threads.
 */
package app.listener

import dao.VaultFileInfoDbHolder
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.util.DispatcherHolder
import app.locker.vault.ui.VaultFileListActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoadDataCoroutine(private val activity: VaultFileListActivity) {

    suspend fun run() {
        delay(500)
        // Types 0 to 3 query by that same number, and any other value yields no files and
        // therefore no groups.
        val files = when (activity.fileType) {
            0 -> VaultFileInfoDbHolder.helper.getFilesByType(activity, 0)
            1 -> VaultFileInfoDbHolder.helper.getFilesByType(activity, 1)
            2 -> VaultFileInfoDbHolder.helper.getFilesByType(activity, 2)
            3 -> VaultFileInfoDbHolder.helper.getFilesByType(activity, 3)
            else -> emptyList()
        }

        // Group the files by parent directory, keeping the order in which directories first appear
        val groups = ArrayList<ArrayList<VaultFileInfoEntity>>()
        // Insertion order is kept, so files under A, B, A become the groups [A1, A2] then [B1].
        val grouped = LinkedHashMap<String, ArrayList<VaultFileInfoEntity>>()
        for (file in files) {
            val key = file.parentDir
            if (!grouped.containsKey(key)) grouped[key] = ArrayList()
            grouped[key]?.add(file)
        }
        for (key in grouped.keys) {
            val list = grouped[key]
            if (list.isNullOrEmpty()) continue
            val group = ArrayList<VaultFileInfoEntity>()
            for (item in list) group.add(item)
            groups.add(group)
        }

        withContext(DispatcherHolder.main) {
            LoadDataUiCoroutine(activity, groups).run()
        }
    }
}
