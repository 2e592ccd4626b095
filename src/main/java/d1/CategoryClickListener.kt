// Click on a category header of GroupedAppAdapter: folds the category's apps under it, or unfolds them again.
package d1

import android.view.View
import app.locker.applock.bean.AppInfoEntity

class CategoryClickListener(
    private val selected: Boolean,
    private val holder: GroupedAppAdapter.CategoryHolder,
    private val adapter: GroupedAppAdapter,
    private val category: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.adapterPosition
        if (position < 0 || position >= adapter.items.size) return
        val items = adapter.items as MutableList<AppInfoEntity>
        if (selected) {
            items.addAll(position + 1, adapter.groups.remove(category) ?: emptyList())
        } else {
            val folded = ArrayList<AppInfoEntity>()
            while (position + 1 < items.size && !items[position + 1].packageName.isNullOrEmpty()) {
                folded.add(items.removeAt(position + 1))
            }
            adapter.groups[category] = folded
        }
        items[position].selected = !selected
        adapter.notifyDataSetChanged()
    }
}
