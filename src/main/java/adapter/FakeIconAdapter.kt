/*
 * Lists icon choices from two parallel lists of resource ids, with the item at selectedIndex drawn
 * as selected. The item count comes from iconIds alone. Clicking an item creates a
 * MultiClickListener with this adapter, the item's position and 1.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.click.MultiClickListener

class FakeIconAdapter(
    var context: Context,
    var iconIds: ArrayList<Int>,
    var nameIds: ArrayList<Int>,
    var selectedIndex: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_fake_icon, parent, false)
        return FakeIconViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wrapper = holder as FakeIconViewHolder
        if (position < this.iconIds.size) {
            wrapper.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    this.context,
                    this.iconIds[position]
                )
            )
            wrapper.nameView.text = this.context.getString(this.nameIds[position])
            // This is cleared before the check because a recycled view may still carry the
            // previous item's selection.
            wrapper.selectView.isSelected = false
            // selectedIndex is compared only during binding, so changing it has no visible effect
            // until the items are bound again.
            if (position == this.selectedIndex) {
                wrapper.selectView.isSelected = true
            }
            wrapper.itemView.setOnClickListener(MultiClickListener(this, position, 1))
        }
    }

    override fun getItemCount(): Int {
        return this.iconIds.size
    }

    class FakeIconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconView: ImageView = itemView.findViewById(R.id.fake_icon)!!
        var nameView: TextView = itemView.findViewById(R.id.fake_name)!!
        var selectView: ImageView = itemView.findViewById(R.id.fake_select)!!
    }
}
