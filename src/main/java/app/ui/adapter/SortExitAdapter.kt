/*
 * Lists the lock time options from AppUtils, one text row each, and marks the row at
 * selectedIndex. The option list is fetched again for every bind and for getItemCount, and
 * position indexes straight into it. selectedIndex is fixed when the adapter is built. Whenever
 * the selected row binds, selectedView is set to that row's view.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.listener.ClickDispatcher
import app.locker.intent.AppUtils

class SortExitAdapter(val context: Context, val selectedIndex: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Set only when the row at selectedIndex binds, and then holds that row's root view.
     */
    var selectedView: ViewGroup? = null

    class SortExitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.item_name)!!
        val stateView: ImageView = itemView.findViewById(R.id.item_state)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sort_exit, parent, false)
        return SortExitViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SortExitViewHolder
        val sortExit = AppUtils.getLockTimeOptions(context)
        // No bounds check here, so position must stay below the size that getItemCount reported.
        viewHolder.nameView.text = sortExit[position]

        if (selectedIndex == position) {
            selectedView = viewHolder.itemView as ViewGroup
            viewHolder.stateView.isSelected = true
        } else {
            // Reset explicitly because a recycled holder may still be marked selected from another
            // position.
            viewHolder.stateView.isSelected = false
        }

        viewHolder.itemView.setOnClickListener(ClickDispatcher(this, viewHolder, 13))
    }

    override fun getItemCount(): Int = AppUtils.getLockTimeOptions(context).size
}
