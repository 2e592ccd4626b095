/*
 * Binds a list of AppInfoEntity records to grid cells inflated from item_app_grid, each showing an
 * icon and a label. On its first bind, an entry's icon is looked up with AppUtils.getAppIcon and
 * written back onto the entry, so later binds reuse it, and Coil then loads it into the cell. The
 * cell's selected state mirrors the entry's enabled flag, and clicks go to a ClickDispatcher built
 * from the holder and this adapter.
 */
package d1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.listener.ClickDispatcher
import app.locker.intent.AppUtils
import coil.Coil
import coil.request.ImageRequest
import image.LoadListener

class AppListAdapter(
    val context: Context,
    @JvmField val items: List<AppInfoEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Exposed as a plain field so Java callers can assign it directly.
     */
    @JvmField
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appViewHolder = holder as AppViewHolder
        // A position past the end of items leaves the holder showing whatever it was last bound
        // to.
        if (position < items.size) {
            val entry: AppInfoEntity = items[position]
            // Mutates the shared entry, so the cached icon outlives this holder and this bind.
            if (entry.icon == null) {
                entry.icon = AppUtils.getAppIcon(context, entry.packageName)
            }
            Coil.imageLoader(appViewHolder.icon.context).enqueue(
                ImageRequest.Builder(appViewHolder.icon.context).data(entry.icon)
                    .target(appViewHolder.icon).listener(LoadListener()).build()
            )
            appViewHolder.label.setText(entry.label)
            // Selection is the only per-row state, so layouts that use state-based drawables
            // render enabled apps differently.
            appViewHolder.itemView.setSelected(entry.enabled)
            appViewHolder.itemView.setOnClickListener(
                ClickDispatcher(
                    appViewHolder,
                    this,
                    4
                )
            )
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_app_grid, group, false)
        return AppViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView
        val label: TextView

        init {
            icon = view.findViewById(R.id.app_icon)!!
            label = view.findViewById(R.id.app_name)!!
            val appCheck: ImageView = view.findViewById(R.id.app_check)!!
        }
    }
}
