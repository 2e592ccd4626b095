/*
 * Shows one icon per ResultItem, and each icon's selected state comes from its item's flag. The
 * item count follows resultItems, so rebinding after changes to the list updates the icons.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R

class PwdResultAdapter(
    var context: Context,
    var resultItems: ArrayList<ResultItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_number_pwd_result, parent, false)
        return PwdResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PwdResultViewHolder
        if (position < this.resultItems.size) {
            val item = this.resultItems[position]
            // Setting isSelected changes the view's drawable state, so a selector drawable can
            // show a different image for selected and unselected items.
            viewHolder.iconView.isSelected = item.selected
        }
    }

    override fun getItemCount(): Int = this.resultItems.size

    /**
     * A new ResultItem starts out unselected unless a value is passed in.
     */
    data class ResultItem(var selected: Boolean = false)

    class PwdResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconView: ImageView = itemView.findViewById(R.id.item_icon)!!
    }
}
