// Listener of the bookmarks list: item tap, long press, and an item's checkbox toggled in edit mode.
package adapter3

import android.view.View

interface OnItemCheckedListener {
    fun onItemClick(v: View, position: Int)
    fun onItemLongClick(v: View, position: Int)
    // A tap on an item (the adapter toggles its checkbox first); a listener that only handles taps takes it as a click
    fun onItemChecked(v: View, position: Int) = onItemClick(v, position)
}
