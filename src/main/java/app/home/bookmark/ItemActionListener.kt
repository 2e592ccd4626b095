/*
 * Callbacks for a tap or long press on a row, given its view and position.
 */
package app.home.bookmark

import android.view.View

interface ItemActionListener {
    fun onItemClick(view: View, position: Int)
    fun onItemLongClick(view: View, position: Int)
}
