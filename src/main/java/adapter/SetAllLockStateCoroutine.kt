package adapter

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets every app of the chosen list to [state]; [typeInt] 0 picks the common list, any other value the user list.
 * The list is then refreshed on the main thread.
 */
suspend fun setAllLockStateCoroutine(
    typeInt: Int, adapter: AppTypeAdapter, state: Boolean, recyclerAdapter: RecyclerView.Adapter<*>
) {
    val changeAdapter = if (typeInt == 0) {
        adapter.commonAdapter
    } else {
        adapter.userAdapter
    }
    for (item in changeAdapter!!.items) {
        item.locked = state
    }
    withContext(Dispatchers.Main) {
        val notifyAdapter = if (typeInt == 0) {
            adapter.commonAdapter
        } else {
            adapter.userAdapter
        }
        val size = notifyAdapter!!.items.size
        recyclerAdapter.notifyItemRangeChanged(0, size)
        adapter.typeListener?.onTypeSelected(if (state) size else 0)
    }
}
