/*
 * Shows a list of settings rows, each with an icon, a title and either a summary image or a
 * summary text chosen by the item's kind. Each bind sets the icon, title and summary from the
 * item's resource ids, resets the title colour, and attaches a fresh click listener. Clicks go to
 * onItemClickListener, which can be set only through the chaining setOnItemClickListener.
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
import app.locker.listener.SwitchClickListener
import model.SettingItem

class SettingsAdapter(var context: Context, var settings: List<SettingItem>) :
    RecyclerView.Adapter<SettingsAdapter.SettingsHolder?>() {
    var onItemClickListener: AdapterView.OnItemClickListener? = null
        private set
    var lastClickTime = 0L
    override fun onBindViewHolder(holder: SettingsHolder, position: Int) {
        if (position < settings.size) {
            val functions = settings[position]
            holder.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    functions.iconRes
                )
            )
            // titleRes must be a string resource id, and iconRes above must be a drawable id.
            holder.name.text = context.getString(functions.titleRes)
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_424242))
            // type 0 shows an image, type 1 shows a text
            when (functions.kind) {
                0 -> {
                    holder.image.visibility = View.VISIBLE
                    holder.image.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            functions.summaryRes
                        )
                    )
                    // INVISIBLE rather than GONE keeps the hidden view's space in the row layout.
                    holder.text.visibility = View.INVISIBLE
                }

                1 -> {
                    holder.image.visibility = View.INVISIBLE
                    holder.text.setText(functions.summaryRes)
                    holder.text.visibility = View.VISIBLE
                }
            }
            object : DebouncedClickListener() {
                public override fun onSingleClick(v: View) {
                    // The position is read from the holder at click time, not captured at bind
                    // time, so it follows later moves. It can be -1 (RecyclerView.NO_POSITION)
                    // when the holder no longer maps to an item.
                    onItemClickListener?.onItemClick(null, v, holder.adapterPosition, 0)
                }
            }.also {
                holder.itemView.setOnClickListener(
                    it
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_settings_function, parent, false)
        return SettingsHolder(view)
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener): SettingsAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }

    override fun getItemCount(): Int {
        return settings.size
    }

    class SettingsHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView
        var name: TextView
        var image: ImageView
        var text: TextView

        init {
            icon = view.findViewById(R.id.item_icon)!!
            name = view.findViewById(R.id.item_name)!!
            image = view.findViewById(R.id.item_img)!!
            text = view.findViewById(R.id.item_text)!!
        }
    }
}
