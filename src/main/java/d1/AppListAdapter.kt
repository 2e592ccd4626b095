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
import b8.ImageLoaderProvider
import app.listener.ClickDispatcher
import app.locker.intent.AppUtils
import coil.request.ImageRequest
import l3.LoadListener

class AppListAdapter(
    val context: Context,
    val entries: List<AppInfoEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appViewHolder = holder as AppViewHolder
        if (position < entries.size) {
            val entry: AppInfoEntity = entries[position]
            if (entry.icon == null) {
                entry.icon = AppUtils.getAppIcon(context, entry.packageName)
            }
            ImageLoaderProvider.getImageLoader(appViewHolder.icon.context).enqueue(
                ImageRequest.Builder(appViewHolder.icon.context).data(entry.icon)
                    .target(appViewHolder.icon).new__4(LoadListener()).build()
            )
            appViewHolder.label.setText(entry.label)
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
        return entries.size
    }

    inner class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView
        val label: TextView

        init {
            icon = view.findViewById(R.id.app_icon)
            label = view.findViewById(R.id.app_name)
            val appCheck: ImageView = view.findViewById(R.id.app_check)
        }
    }
}
