/*
 * Shows one row per group of NotificationEntity records. Each row summarizes its group with the
 * group's last entity and the group's size. The icon comes from AppUtils.getAppIcon with a default
 * fallback and is drawn by Glide at 68 by 68 pixels with rounded corners. The time is shown
 * relative to now. Taps forward the row position to onItemClickListener. groups changes only when
 * the property is reassigned, so any caller that reassigns it must also notify the adapter.
 */
package adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import app.data.dao.NotificationEntity
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import utils.AppUtils

class NotificationAdapter(
    var context: Context,
    var groups: List<List<NotificationEntity>>
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    /**
     * Called with a null parent and an id of 0, so only the view and the position carry
     * information.
     */
    var onItemClickListener: AdapterView.OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Guards against a bind that arrives after groups has been replaced with a shorter list.
        if (position >= groups.size) {
            return
        }
        val entityList = groups[position]
        // An empty group has no entity to display, so binding stops before any view is touched.
        if (entityList.isEmpty()) {
            return
        }
        // The last entity represents the row: a group of 4 shows the fourth entity's package name,
        // title and time, with a count of 4.
        val entity = entityList[entityList.size - 1]
        // The lookup takes entity.body as its argument, and a null result is replaced by the
        // default Android drawable in the load call below.
        var appIcon = AppUtils.getAppIcon(context, entity.body)
        Glide.with(context).asDrawable()
            .load(if (appIcon == null) ContextCompat.getDrawable(context, R.drawable.icon_android_default) else appIcon)
            .override(68, 68).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
            .into(holder.iconView)
        holder.titleView.text = entity.packageName
        holder.contentView.text = entity.title
        // Formats the gap between the timestamp and the current time at minute resolution with
        // abbreviated units, so seconds are dropped from the displayed span.
        holder.dateView.text = DateUtils.getRelativeTimeSpanString(
            entity.timestamp, System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        )
        // The badge shows how many entities the group holds, not just the one displayed.
        holder.countView.text = entityList.size.toString()
        // The listener receives the position captured at bind time, which matches the index into
        // groups as long as groups is not changed without notifying the adapter.
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(
                    null, it, position, 0
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconView: ImageView = view.findViewById<ImageView>(R.id.notification_icon)!!
        var titleView: TextView = view.findViewById<TextView>(R.id.notification_title)!!
        var contentView: TextView = view.findViewById<TextView>(R.id.notification_content)!!
        var dateView: TextView = view.findViewById<TextView>(R.id.notification_date)!!
        var countView: TextView = view.findViewById<TextView>(R.id.notification_count)!!
    }
}
