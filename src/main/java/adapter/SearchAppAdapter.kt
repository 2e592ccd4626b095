/*
 * Binds a list of app entries in which a null entry stands for a row that is still loading and
 * shows an empty placeholder. A loaded entry gets its app icon, its trimmed name and a lock or
 * unlock state image. The row's selected state follows locked, so the selector background can show
 * it. A tap on a loaded row goes to onItemClickListener with the position captured at bind time.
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
import app.locker.applock.bean.AppInfoEntity
import app.locker.click.MultiClickListener
import com.bumptech.glide.Glide
import utils.AppUtils

class SearchAppAdapter(var context: Context, entities: List<AppInfoEntity?>) :
    RecyclerView.Adapter<SearchAppAdapter.SearchAppHolder?>() {
    var onItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * The list is nullable, and getItemCount reports 0 when it is null, which is why
     * onBindViewHolder can use !! on it.
     */
    var entities: List<AppInfoEntity?>? = entities

    override fun onBindViewHolder(holder: SearchAppHolder, position: Int) {
        if (position < entities!!.size) {
            val entity = entities!![position]
            if (entity == null) {
                // 预加载
                holder.itemView.background =
                    ContextCompat.getDrawable(context, R.drawable.icon_app_info_preload_bg)
                // Clearing the icon, name and state keeps a recycled view from showing the last
                // app it held.
                holder.icon.setImageBitmap(null)
                holder.name.text = null
                holder.state.setImageDrawable(null)
            } else {
                // 初始
                holder.itemView.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.selector_recommended_app_info_bg
                )

                var drawable = AppUtils.getAppIcon(context, entity.packageName)
                // A null icon from getAppIcon falls back to the bundled default icon before
                // loading.
                if (drawable == null) {
                    drawable = ContextCompat.getDrawable(context, R.drawable.icon_android_default)
                }
                // Glide decodes the drawable to a bitmap scaled to 100 by 100 pixels and shows the
                // default icon if that load fails.
                Glide.with(context).asBitmap()
                    .load(drawable)
                    .override(100, 100)
                    .error(R.drawable.icon_android_default)  // 处理Icon无法加载的情况
                    .into(holder.icon)
                holder.name.text = entity.appName?.trim()
                holder.state.setImageDrawable(
                    if (entity.locked) ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_lock
                    ) else ContextCompat.getDrawable(context, R.drawable.icon_unlock)
                )
                // Selecting the item view lets the selector background mark locked apps, and false
                // for unlocked apps resets a recycled view.
                holder.itemView.isSelected = entity.locked
                holder.itemView.setOnClickListener(object : DebouncedClickListener() {
                    public override fun onMultiClick(v: View) {
                        if (onItemClickListener != null && position != -1) {
                            // The AdapterView parent is passed as null and the id as 0, so
                            // listeners should rely only on the view and the position.
                            onItemClickListener?.onItemClick(null, v, position, 0)
                        }
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAppHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_search_app_info, parent, false)
        return SearchAppHolder(view)
    }

    override fun getItemCount(): Int {
        return if (entities == null) 0 else entities!!.size
    }

    class SearchAppHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView
        var name: TextView
        var state: ImageView

        init {
            icon = view.findViewById(R.id.item_icon)!!
            name = view.findViewById(R.id.item_name)!!
            val mes: TextView = view.findViewById(R.id.item_mes)!!
            state = view.findViewById(R.id.item_state)!!
        }
    }
}
