/*
 * Sets every entry's enabled flag at once for the select-all toggle, then on the main thread fixes
 * selectedCount, redraws the list and logs an event.
 */
package app.locker.selectapp

import d1.AppListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ToggleAllCoroutine(view: SelectAppDialogView, selectAll: Boolean, adapter: AppListAdapter) {
        for (app in view.selectedApps) app.enabled = !selectAll
        withContext(Dispatchers.Main) {
            // Example: 5 entries with the toggle unselected all become enabled, so selectedCount
            // becomes 5.
            view.selectedCount = if (selectAll) 0 else view.selectedApps.size
            adapter.notifyDataSetChanged()
            view.updateButtons(false)
            view.logEvent(if (view.selectedCount == 0) e4.case__2.throws__3(byteArrayOf(), byteArrayOf()) else e4.case__2.throws__3(byteArrayOf(), byteArrayOf()))
        }
}
