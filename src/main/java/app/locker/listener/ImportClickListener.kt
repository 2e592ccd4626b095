/*
 * Handles a click that selects or deselects the whole list. It logs one of two analytics events
 * depending on whether everything was already selected. It then refreshes the selection button and
 * launches ToggleSelectionCoroutine in a new scope. The count is a shared Ref.IntRef, so changes
 * made by the coroutine are seen by the listener's creator.
 */
package app.locker.listener

import android.view.View
import adapter2.AppListAdapter2
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.binding.FormBinding
import app.locker.common.manager.FirebaseManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImportClickListener(
	private val selectedCount: Ref.IntRef,
	private val selectedItems: List<Any?>,
	private val activity: HomeFragmentActivity,
	eventName: String,
	private val adapter: FormBinding,
	private val callback: AppListAdapter2
) : View.OnClickListener {
    private val eventName = eventName

    override fun onClick(v: View?) {
        // All counts as selected only when the shared count equals the list size: 5 of 5 is all,
        // while 4 of 5 is partial.
        val selectAll = selectedCount.element == selectedItems.size
        if (selectAll) FirebaseManager.logEvent(activity, l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), eventName)
        else FirebaseManager.logEvent(activity, l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), eventName)
        HomeFragmentActivity.updateSelectionButton(adapter, activity, selectedCount, selectedItems, true)
        CoroutineScope(l8.transient__2.if__4).launch(
                block = HomeFragmentActivity.ToggleSelectionCoroutine(selectedItems, selectAll, selectedCount, callback, adapter, activity, null)
        )
    }
}
