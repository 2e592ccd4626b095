/*
 * Displays one icon per PwdResultItem, whose only state is a selected flag that is copied onto the
 * icon's selected state. Rows have no click handling here, so the display changes only when items
 * change and rows are bound again.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R

class NumberPwdResultAdapter(var context: Context, var items: ArrayList<PwdResultItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as ItemIconViewHolder
        if (position >= items.size)
            return
        val item = items[position]
        // The flag is set on every bind, true or false, so a recycled view never keeps a previous
        // item's state.
        myHolder.icon.setSelected(item.selected)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_number_pwd_result, parent, false)
        return ItemIconViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ItemIconViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var icon = itemView.findViewById<ImageView>(R.id.item_icon)

    }

    data class PwdResultItem(
        var selected: Boolean = false
    )
}
