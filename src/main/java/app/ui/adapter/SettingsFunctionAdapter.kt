/*
 * Builds the settings list, one item_settings_function row per SettingItem. Each bind sets the
 * icon, the title and a fixed title color, then uses kind to choose what summaryRes means: kind 0
 * treats it as a drawable shown in the image view, and kind 1 treats it as a string shown in the
 * text view. Row clicks go through a ClickDispatcher made on each bind, and setOnItemClickListener
 * stores the listener.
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
import app.locker.applock.R
import app.listener.ClickDispatcher
import model.SettingItem

class SettingsFunctionAdapter(var context: Context, var items: List<SettingItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var onItemClickListener: AdapterView.OnItemClickListener? = null
    @JvmField
    var lastClickTime: Long = 0

    class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemIcon: ImageView = itemView.findViewById(R.id.item_icon)!!
        val itemName: TextView = itemView.findViewById(R.id.item_name)!!
        val itemImage: ImageView = itemView.findViewById(R.id.item_img)!!
        val itemText: TextView = itemView.findViewById(R.id.item_text)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_settings_function, parent, false)
        return SettingsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SettingsViewHolder
        // Positions past the end of items are skipped and the row stays as it was.
        if (position < items.size) {
            val item = items[position]
            viewHolder.itemIcon.setImageDrawable(ContextCompat.getDrawable(context, item.iconRes))
            viewHolder.itemName.text = context.getString(item.titleRes)
            // The color is set on every bind, so a recycled row always gets the same title color.
            viewHolder.itemName.setTextColor(ContextCompat.getColor(context, R.color.color_424242))

            // Kinds other than 0 or 1 leave both views' visibility and content as a recycled row
            // last had them. INVISIBLE rather than GONE keeps the hidden view's space, so row
            // layout does not shift between kinds.
            when (item.kind) {
                0 -> {
                    viewHolder.itemImage.visibility = View.VISIBLE
                    viewHolder.itemImage.setImageDrawable(ContextCompat.getDrawable(context, item.summaryRes))
                    viewHolder.itemText.visibility = View.INVISIBLE
                }
                1 -> {
                    viewHolder.itemImage.visibility = View.INVISIBLE
                    viewHolder.itemText.setText(item.summaryRes)
                    viewHolder.itemText.visibility = View.VISIBLE
                }
            }

            viewHolder.itemView.setOnClickListener(ClickDispatcher(this, viewHolder, 12))
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener): SettingsFunctionAdapter {
        onItemClickListener = listener
        return this
    }
}
