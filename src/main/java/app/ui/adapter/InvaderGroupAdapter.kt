/*
 * Shows a list of app groups, where each row holds a title and a nested four-column grid backed by
 * its own ProviderDataSource. Binding a group creates that child adapter, records it in
 * childAdapters, attaches the shared GroupDecoration and gives the child a ChildClickListener
 * built from this adapter and the group position. InvaderGroupClickListener declares the callback
 * that carries both the group and the child position.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import decoration.GroupDecoration
import collection.AdapterHolder
import model.AppItem

class InvaderGroupAdapter(
    var context: Context,
    var groups: MutableList<AppItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: InvaderGroupClickListener? = null
    /**
     * Receives every ProviderDataSource created in onBindViewHolder, one per bind, so binding the
     * same position again adds another entry.
     */
    var childAdapters = AdapterHolder<ProviderDataSource>(0)
    /**
     * A single decoration instance is shared by every nested grid this adapter binds.
     */
    var itemDecoration= GroupDecoration()

    class InvaderGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title = itemView.findViewById<TextView>(R.id.invader_group_name)!!
        var recycler = itemView.findViewById<RecyclerView>(R.id.invader_group_recycler_view)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as InvaderGroupViewHolder
        if (position >= groups.size)
            return
        myHolder.title.setText(groups[position].title)

        // 设置Child
        var provideAdapter = ProviderDataSource(context, groups[position])
        childAdapters.add(provideAdapter)
        myHolder.recycler.layoutManager = GridLayoutManager(context, 4)
        // Removing before adding keeps a recycled grid from holding this decoration twice, which
        // would apply its offsets twice.
        myHolder.recycler.removeItemDecoration(itemDecoration)
        myHolder.recycler.addItemDecoration(itemDecoration)
        myHolder.recycler.adapter = provideAdapter
        // ChildClickListener receives this adapter and the position as it stood at this bind.
        provideAdapter.clickListener = ChildClickListener(this,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_invader_group_view, parent, false)
        return InvaderGroupViewHolder(view)
    }

    override fun getItemCount(): Int {
        if (groups.isEmpty())
            return 0
        return groups.size
    }


    interface InvaderGroupClickListener {
        fun onChildClick(view: View, groupPosition: Int, childPosition: Int)
    }
}
