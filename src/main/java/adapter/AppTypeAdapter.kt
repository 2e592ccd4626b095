/*
 * Shows a fixed list of two rows, each holding its own 4-column grid of apps. Row 0 shows the
 * commonAdapter grid and hides itself when that adapter has no items. Row 1 shows the userAdapter
 * grid and wires its "all" button to AppLockClickListener. Both inner adapters are built from the
 * same Context when this adapter is created.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.listener.AppLockClickListener

class AppTypeAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var typeListener: OnTypeSelectedListener? = null
    var enabled: Boolean = true

    interface OnTypeSelectedListener {
        fun onTypeSelected(type: Int)
    }

    var commonAdapter: CommonAppAdapter? = CommonAppAdapter(context)
    var userAdapter: CommonAppAdapter? = CommonAppAdapter(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_common_app_type_adapter, parent, false)
        return AppTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AppTypeViewHolder

        // A fresh four-span GridLayoutManager is set on every bind, so 10 apps lay out as rows of
        // 4, 4 and 2.
        viewHolder.recyclerView.layoutManager = GridLayoutManager(context, 4)

        // Holders are recycled, so the header is reset to GONE first; only row 0 can turn it back
        // on.
        viewHolder.relativeLayout.visibility = View.GONE

        when (position) {
            0 -> {
                viewHolder.nameView.text = context.getString(R.string.guide_common_common_app_name)
                viewHolder.recyclerView.adapter = this.commonAdapter
                // INVISIBLE rather than GONE keeps the button's space in the layout while hiding
                // it.
                viewHolder.allButton.visibility = View.INVISIBLE
                val adapter = this.commonAdapter
                // A null or empty item list hides both the header and the grid, so row 0 takes up
                // no space.
                if (adapter?.items != null && !adapter?.items!!.isEmpty()) {
                    viewHolder.relativeLayout.visibility = View.VISIBLE
                    viewHolder.recyclerView.visibility = View.VISIBLE
                } else {
                    viewHolder.relativeLayout.visibility = View.GONE
                    viewHolder.recyclerView.visibility = View.GONE
                }
            }

            1 -> {
                viewHolder.nameView.text = context.getString(R.string.guide_common_user_app_name)
                viewHolder.allButton.visibility = View.VISIBLE
                viewHolder.recyclerView.adapter = this.userAdapter
                // The click handler gets this adapter, the row position (always 1 in this branch)
                // and the holder.
                viewHolder.allButton.setOnClickListener(AppLockClickListener(this, position, viewHolder))
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed at two to match the two branches above; any other position would bind nothing.
        return 2
    }

    /**
     * Declared inner, so each holder keeps a reference to the enclosing adapter; each !! fails at
     * inflation if the layout lacks that id.
     */
    inner class AppTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.item_common_app_type_name)!!
        val recyclerView: RecyclerView = itemView.findViewById(R.id.item_common_app_type_recyclerView)!!
        val relativeLayout: RelativeLayout = itemView.findViewById(R.id.item_common_app_type_relative)!!
        val allButton: TextView = itemView.findViewById(R.id.item_common_app_type_all_btn)!!
    }
}
