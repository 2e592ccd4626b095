/*
 * Adds a refresh operation to a ViewHolder, along with its typed view and drawable setters.
 */
package views

import android.view.View

public interface RefreshableViewHolder<T : View> : ViewHolder<T> {

    public fun refresh()
}
