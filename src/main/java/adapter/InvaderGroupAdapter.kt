/*
 * Shows a list of InvaderGroup rows, each with a title and its own four-column grid backed by a
 * new InvaderPhotoAdapter for that group. onCreateViewHolder inflates the row layout.
 * onBindViewHolder fills in the title, builds the inner adapter, keeps it in adapters and attaches
 * a GroupItemClickListener made from this adapter and the row's position. The grid layout manager
 * and the shared itemDecoration are applied again on each bind because rows are recycled.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import model.InvaderGroup
import decoration.GridSpacingItemDecoration

class InvaderGroupAdapter(var context: Context, var groups: List<InvaderGroup>) :
    RecyclerView.Adapter<InvaderGroupAdapter.InvaderGroupHolder?>() {
    var adapters: ArrayList<InvaderPhotoAdapter>
    var listener: OnGroupItemClickListener? = null
    /**
     * One decoration instance is shared by every row's inner grid.
     */
    var itemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(4, 0)

    init {
        adapters = ArrayList<InvaderPhotoAdapter>()
    }

    override fun onBindViewHolder(holder: InvaderGroupHolder, position: Int) {
        // A position past the end of groups binds nothing and leaves the row as it was.
        if (position < groups.size) {
            holder.groupName.text = groups[position].title
            val adapter = InvaderPhotoAdapter(context, groups[position])
            adapters.add(adapter)
            holder.recyclerView.layoutManager = GridLayoutManager(context, 4)
            // Rows are recycled, so removing the shared decoration before adding it keeps a row's
            // RecyclerView from holding it twice, which would apply its offsets twice.
            holder.recyclerView.removeItemDecoration(itemDecoration)
            holder.recyclerView.addItemDecoration(itemDecoration)
            holder.recyclerView.adapter = adapter
            adapter.onItemClickListener = GroupItemClickListener(
                    this,
                    position
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvaderGroupHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_invader_group_view, parent, false)
        return InvaderGroupHolder(view)
    }

    override fun getItemCount(): Int {
        return if (groups.isEmpty()) 0 else groups.size
    }

    class InvaderGroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        var groupName: TextView
        var recyclerView: RecyclerView

        init {
            // The !! throws if the inflated layout lacks either id.
            groupName = view.findViewById(R.id.invader_group_name)!!
            recyclerView = view.findViewById(R.id.invader_group_recycler_view)!!
        }
    }

    interface OnGroupItemClickListener {
        fun onItemClick(itemView: View?, groupPosition: Int, itemPosition: Int)
    }
}
