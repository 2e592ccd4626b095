/*
 * Binds a list of icon drawable resource IDs and matching label string resource IDs into rows, and
 * marks the row at selectedPosition as selected. Rows are inflated from item_fake_icon and cached
 * in FakeIconViewHolder. Each row's click goes to ClickDispatcher along with this adapter and the
 * holder.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listener.ClickDispatcher
import app.locker.applock.R

/**
 * icons and labels are read by the same index, so labels must hold at least as many entries as
 * icons. The row count follows icons alone.
 */
class FakeIconAdapter(
    var context: Context,
    var icons: ArrayList<Int>,
    var labels: ArrayList<Int>,
    var selectedPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: AdapterView.OnItemClickListener? = null


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as FakeIconViewHolder
        // Returns without binding if icons has shrunk below position, which leaves the row showing
        // whatever it held before.
        if (position >= icons.size)
            return
        myHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, icons[position]))
        myHolder.label.setText(context.getString(labels[position]))
        // The flag is cleared first because holders are recycled. With selectedPosition 3, a view
        // that last showed row 3 and is rebound to row 7 would otherwise stay selected.
        myHolder.selectIcon.setSelected(false)
        if (position == selectedPosition) {
            myHolder.selectIcon.setSelected(true)
        }   
        myHolder.itemView.setOnClickListener(ClickDispatcher(this, myHolder, 6))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_fake_icon, parent, false)
        return FakeIconViewHolder(view)
    }

    override fun getItemCount(): Int {
        return icons.size
    }

    class FakeIconViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var icon = itemView.findViewById<ImageView>(R.id.fake_icon)!!
        var label = itemView.findViewById<TextView>(R.id.fake_name)!!

        var selectIcon = itemView.findViewById<ImageView>(R.id.fake_select)!!
    }
}
