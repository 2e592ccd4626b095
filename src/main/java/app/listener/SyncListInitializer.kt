/*
 * Fills the sync screen's two lists: it gathers service-pending files and local-pending files off
 * the main thread, then binds each to its own adapter and click listener on the caller's context.
 * The empty-state view depends on both lists, so it is set last.
 */
package app.listener

import vault.adapter.SyncListAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.ui.VaultSyncListActivity
import app.functional.OriginDataSyncKit2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncListInitializer(
    private val activity: VaultSyncListActivity,
    private val syncState: OriginDataSyncKit2
) {
    suspend fun initialize() {
        // Entries from pendingDeleteByType
        val downloads = java.util.ArrayList<VaultFileInfoEntity>()
        // Collection runs on the IO dispatcher and the adapter is built only after it returns, so
        // the adapter starts with the full list.
        withContext(Dispatchers.IO) {
            SyncFileCollector(syncState, downloads).collect()
        }
        val downloadAdapter = SyncListAdapter(activity, downloads)
        activity.downloadAdapter = downloadAdapter
        // The listener gets the same list the adapter shows, with 0 marking this list and 1
        // marking the other.
        downloadAdapter.setOnItemClickListener(ItemClickListener(downloads, activity, 0))
        (activity.binding.timeZone as RecyclerView).adapter = downloadAdapter

        // Entries from pendingMoveByType
        val uploads = java.util.ArrayList<VaultFileInfoEntity>()
        withContext(Dispatchers.IO) {
            SyncPendingCollector(syncState, uploads).collect()
        }
        val uploadAdapter = SyncListAdapter(activity, uploads)
        activity.uploadAdapter = uploadAdapter
        // A fresh list per call means calling again replaces both adapters rather than adding to
        // them.
        uploadAdapter.setOnItemClickListener(ItemClickListener(uploads, activity, 1))
        (activity.binding.exceptionClass as RecyclerView).adapter = uploadAdapter

        // The empty-state view is shown only when both lists are empty
        (activity.binding.deviceTimestamp as ConstraintLayout).visibility =
            if (downloads.isEmpty() && uploads.isEmpty()) View.VISIBLE else View.GONE
    }
}
