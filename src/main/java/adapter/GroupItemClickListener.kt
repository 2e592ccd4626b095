// Passes a tap on a photo of one intruder group to the group adapter's listener with the group's position.
package adapter

import android.view.View
import android.widget.AdapterView

class GroupItemClickListener(private val groupAdapter: InvaderGroupAdapter, private val groupPosition: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        groupAdapter.listener?.onItemClick(view, groupPosition, position)
    }
}
