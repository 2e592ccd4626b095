/*
 * Loads every record the vault DAO's getAll returns after a half-second pause, marks each one
 * selected, and replaces the activity's state list with them. It then switches to the main
 * dispatcher to show either the empty placeholder or the cancel icon and bottom bar, set the
 * select-all icon, and refresh the adapter, so the list is already filled when the adapter is
 * notified.
 */
package app.vault.listener

import android.view.View
import app.locker.android.app.googledrive.db.VaultFileInfoDbAccess
import app.locker.vault.R
import app.locker.vault.ui.RecycleBinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RecycleBinLoadData(
    private val activity: RecycleBinActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)

        val deletedItems = VaultFileInfoDbAccess.operations
            .getDao(activity)
            .getAll()

        // Every loaded item starts selected, which is why restoreMode and pendingCount end up
        // holding the same count.
        deletedItems.forEach { it.select = true }

        activity.restoreMode = deletedItems.size
        activity.state.items.clear()
        activity.state.items.addAll(deletedItems)
        activity.pendingCount = activity.state.items.size

        withContext(Dispatchers.Main) {
            val isEmpty = deletedItems.isEmpty()
            activity.binding.apply {
                emptyIcon.setImageResource(R.drawable.icon_empty_file)
                emptyIcon.visibility = if (isEmpty) View.VISIBLE else View.GONE
                emptyText.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }

            val contentVisibility = if (isEmpty) View.GONE else View.VISIBLE
            activity.cancelIcon?.visibility = contentVisibility
            activity.binding.bottomBar.visibility = contentVisibility

            // Both values come from the same list size, so 3 items compare 3 == 3 and mark
            // select-all as selected; an empty list gives 0 == 0 and is also selected.
            activity.binding.selectAllIcon.isSelected =
                activity.restoreMode == activity.pendingCount

            activity.adapter?.notifyDataSetChanged()
        }
    }
}
