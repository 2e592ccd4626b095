/*
 * Shows a list of AppInfoEntity rows, each with an icon, a text label and a check image, and lets
 * the user toggle each row's locked flag by tapping it. Binding loads the icon through Glide,
 * draws the check from the entity's locked flag, and installs a click handler. The handler flips
 * the flag, redraws the check and reports the recounted number of locked items to listener.
 * Callers fill items directly and must call the adapter's notify methods themselves.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import utils.AppUtils

class CommonAppAdapter(val context: Context) :
    RecyclerView.Adapter<CommonAppAdapter.CommonAppViewHolder>() {
    /**
     * Bound rows change these entities' locked flags in place, so this list holds the lock state
     * that checkedCount and listeners see.
     */
    val items = arrayListOf<AppInfoEntity>()

    /**
     * Number of locked entities across all of items as of the last setItemChecked call.
     */
    @Volatile
    var checkedCount: Int = 0
    var listener: ItemCheckListener? = null

    /**
     * Sets both isSelected and an explicit drawable, so the check shows correctly whether the
     * layout reads selector state or the image.
     */
    fun setItemChecked(holder: CommonAppViewHolder, checked: Boolean) {
        if (checked) {
            holder.checkView.isSelected = true
            holder.checkView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.item_check))
        } else {
            holder.checkView.isSelected = false
            holder.checkView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.item_uncheck))
        }
        // Counts across the whole list, not just this row: toggling one row on while two others
        // are already locked gives 3.
        checkedCount = items.count { it.locked }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonAppViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_common_app_adapter, parent, false)
        val holder = CommonAppViewHolder(itemView)
        return holder
    }

    override fun onBindViewHolder(holder: CommonAppViewHolder, position: Int) {
        // Guards against a bind that arrives after items has shrunk.
        if (position >= items.size) {
            return
        }
        val itemInfo = items[position]
        var icon = AppUtils.getAppIcon(context, itemInfo.appName)
        // Missing icons fall back to the default Android drawable; the Glide placeholder below
        // uses the same image.
        if (icon == null) {
            icon = ContextCompat.getDrawable(context, R.drawable.icon_android_default)
        }
        Glide.with(context).asDrawable().load(icon).placeholder(R.drawable.icon_android_default)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.iconView)
        holder.nameView.text = itemInfo.packageName
        setItemChecked(holder, itemInfo.locked)
        // The handler captures this bind's itemInfo and holder, and a rebind replaces it, so a
        // recycled view toggles the entity it currently shows.
        holder.itemView.setOnClickListener {
            // Flipped before setItemChecked so that checkedCount already includes the new state
            // when it is passed to the listener.
            itemInfo.locked = !itemInfo.locked
            setItemChecked(holder, itemInfo.locked)
            listener?.onItemChecked(checkedCount)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CommonAppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView = view.findViewById<ImageView>(R.id.item_common_app_icon)!!
        val nameView = view.findViewById<TextView>(R.id.item_common_app_name)!!
        val checkView = view.findViewById<ImageView>(R.id.item_common_app_check)!!
    }

    interface ItemCheckListener {
        fun onItemChecked(count: Int)
    }
}
