/*
 * Deletes every locked record in each grouped item: its file on disk, its database row and its
 * list entry. Counters and stored preferences are then updated on the main thread. After the pass,
 * the activity refreshes the list and switches to the empty view once no records remain.
 */
package app.listeners

import android.view.View
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.applock.ui.InvaderActivity
import app.database2.InvaderDatabaseHolder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs.PrefsHolder

class InvaderFileCleanup(private val activity: InvaderActivity) {

    /**
     * File and database work run in the caller's context. Only changes to activity state and views
     * are switched to the main thread.
     */
    suspend operator fun invoke() {
        activity.invaderItems.forEach { item ->
            // Iterate backward to allow safe deletion during iteration
            for (j in item.records.indices.reversed()) {
                val record = item.records[j]

                if (record.locked) {
                    val file = File(record.name)
                    if (file.exists()) file.delete()

                    InvaderDatabaseHolder.getDao(activity).delete(record)

                    item.records.removeAt(j)

                    withContext(Dispatchers.Main) {
                        // The pre-decrement stores the already-reduced count, so with 3 records
                        // left, deleting one persists 2.
                        val remaining = --activity.listState
                        activity.selectedCount--
                        PrefsHolder.setPosition(activity, remaining)
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            // Reaching zero or below hides the content, shows the empty icon and drops all groups.
            if (activity.listState <= 0) {
                activity.setDeleteIconVisible(false)
                activity.binding.iconView.visibility = View.VISIBLE
                activity.binding.content.visibility = View.GONE
                activity.invaderItems.clear()
            }
            activity.binding.title.background = ContextCompat.getDrawable(activity, R.drawable.shape_pwd_protected_gray_bg)
            activity.refreshList()
        }
    }
}
