/*
 * Lists the lock-time options read from app.locker.intent.AppUtils and marks the row whose index
 * equals selectedPosition, which is fixed at construction. getItemCount and onBindViewHolder each
 * fetch the options anew, so both calls must return lists of the same length. Taps go to
 * onItemClickListener with the bound position, a null parent and an id of 0.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.click.MultiClickListener
import utils.AppUtils

class SortExitAdapter(val context: Context, val selectedPosition: Int) :
    RecyclerView.Adapter<SortExitAdapter.SortExitHolder?>() {
    var onItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Holds the item view of the selected row once that row has been bound, and is null until
     * then.
     */
    var selectedView: ViewGroup? = null

    override fun onBindViewHolder(holder: SortExitHolder, position: Int) {
        val sortNames = app.locker.intent.AppUtils.getLockTimeOptions(context)
        holder.name.text = sortNames[position]
        if (selectedPosition == position) {
            selectedView = holder.itemView as ViewGroup
            //设置选择状态
            holder.state.isSelected = true
        } else {
            // Clearing the state on other rows stops a recycled view from keeping the mark of the
            // selected row.
            holder.state.isSelected = false
        }
        holder.itemView.setOnClickListener(object : DebouncedClickListener() {
            override fun onMultiClick(v: View) {
                if (onItemClickListener != null && position != -1) {
                    onItemClickListener?.onItemClick(null, v, position, 0)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortExitHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sort_exit, parent, false)
        return SortExitHolder(view)
    }

    override fun getItemCount(): Int {
        return app.locker.intent.AppUtils.getLockTimeOptions(context).size
    }

    class SortExitHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name: TextView
        var state: ImageView

        init {
            name = view.findViewById(R.id.item_name)!!
            state = view.findViewById(R.id.item_state)!!
        }
    }
}
