/*
 * Shows a fixed list of app entries as rows, each with an icon, a trimmed label and a lock or
 * unlock state icon. onCreateViewHolder inflates a row, and the holder looks up its views once.
 * onBindViewHolder then fills them for each position, loads the app icon and caches it on the
 * entry itself, and hands clicks to ClickDispatcher along with the holder.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.RecyclerView
import app.listener.ClickDispatcher
import image.LoadListener
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.locker.intent.AppUtils
import coil.load

class AppInfoAdapter(private val context: Context, private val apps: List<AppInfoEntity>) :
    RecyclerView.Adapter<AppInfoAdapter.AppInfoViewHolder>() {

    /**
     * Positions at or past the list size are skipped, so the holder keeps whatever it showed
     * before.
     */
    override fun onBindViewHolder(holder: AppInfoViewHolder, position: Int) {
        if (position < apps.size) {
            apps[position].let {
                if (it == null) {
                    // This branch resets every view, so a recycled holder shows the preload
                    // background instead of its previous app.
                    holder.itemView.background = getDrawable(
                        context, R.drawable.icon_app_info_preload_bg
                    )
                    holder.icon.setImageBitmap(null)
                    holder.name.text = null
                    holder.stateIcon.setImageDrawable(null)
                } else {
                    holder.itemView.background = getDrawable(
                        context, R.drawable.selector_recommended_app_info_bg
                    )
                    // The icon is fetched once and stored on the entry, so later binds of the same
                    // entry skip the lookup.
                    if (it.icon == null) {
                        it.icon = AppUtils.getAppIcon(context, it.packageName)
                    }
                    holder.icon.load(it.icon) {
                        listener(LoadListener())
                    }

                    holder.name.text = it.label?.trim()

                    // The visible flag drives both the lock or unlock icon and the row's selected
                    // state below.
                    holder.stateIcon.setImageDrawable(if (it.visible) getDrawable(
                        context, R.drawable.icon_lock
                    ) else getDrawable(
                        context, R.drawable.icon_unlock
                    ))

                    holder.itemView.isSelected = it.visible

                    holder.itemView.setOnClickListener(ClickDispatcher(this, holder, 11))
                }
            }
        }
    }

    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppInfoViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_search_app_info, parent, false)
        return AppInfoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    class AppInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions make construction fail at once if the inflated layout lacks any
         * of these ids.
         */
        val icon: ImageView = itemView.findViewById(R.id.item_icon)!!
        val name: TextView = itemView.findViewById(R.id.item_name)!!
        private val mes: TextView = itemView.findViewById(R.id.item_mes)!!
        val stateIcon: ImageView = itemView.findViewById(R.id.item_state)!!
    }

}
