/*
 * Shows lock themes as image tiles and marks the tile at the fixed selectedIndex as selected.
 * selectedView holds a reference to whichever view is currently showing that theme.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.listener.ClickDispatcher
import app.locker.applock.R
import app.locker.applock.manager.LockThemeEnum

class LockThemeAdapter(
    private val context: Context,
    private val themes: List<LockThemeEnum>,
    private val selectedIndex: Int,
) : RecyclerView.Adapter<LockThemeAdapter.LockThemeViewHolder>() {

    override fun onBindViewHolder(holder: LockThemeViewHolder, position: Int) {
        // Out-of-range positions are skipped.
        if (position in 0..<themes.size) {
            val lte = themes[position]
            holder.icon.setImageResource(lte.bgDrawableId)
            holder.itemView.setOnClickListener(ClickDispatcher(holder, this, 8))
            holder.itemView.isSelected = position == selectedIndex
            // selectedView follows the view bound at selectedIndex and is cleared when that view
            // is recycled to another position. For example, with selectedIndex 2, view V bound at
            // 2 sets selectedView to V, and V rebound at 7 sets it to null.
            if (position == selectedIndex) {
                selectedView = holder.itemView
            } else if (selectedView === holder.itemView) {
                selectedView = null
            }
        }
    }

    var selectedView: View? = null

    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockThemeViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_lock_theme_view, parent, false)
        return LockThemeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    class LockThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = itemView.findViewById(R.id.item_img)!!
    }

}
