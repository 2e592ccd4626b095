/*
 * Shows notification items as RecyclerView rows, one item_notification layout per row.
 * onCreateViewHolder inflates the row and NotificationViewHolder looks up its five child views
 * once. onBindViewHolder then fills them from notifications[position]: it fetches a missing icon
 * and caches it on the item, loads the icon through Glide, falls back to string resources for
 * blank text, and formats the received time relative to now. A new ClickDispatcher is attached to
 * the row on every bind.
 */
package app.ui.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import com.bumptech.glide.Glide
import app.listener.ClickDispatcher
import app.dao.NotificationItem
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.locker.intent.AppUtils

/**
 * The list is read by index on every bind, so replacing or changing it only shows up after the
 * adapter is told its data changed.
 */
class NotificationAdapter(var context: Context, var notifications: List<NotificationItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Each child view is looked up once per inflated row, and the !! makes creation fail at once
     * if the layout lacks one of these ids.
     */
    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.notification_icon)!!
        val titleView: TextView = itemView.findViewById(R.id.notification_title)!!
        val contentView: TextView = itemView.findViewById(R.id.notification_content)!!
        val dateView: TextView = itemView.findViewById(R.id.notification_date)!!
        val countView: TextView = itemView.findViewById(R.id.notification_count)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NotificationViewHolder
        // A position past the end leaves the holder untouched, so it keeps whatever an earlier
        // bind put there.
        if (position < notifications.size) {
            val notification = notifications[position]

            // The icon is fetched only once per item and then stored on the item itself, so later
            // binds of the same item skip AppUtils.
            if (notification.icon == null) {
                notification.icon = AppUtils.getAppIcon(context, notification.key)
            }

            // Center-crop runs first and RoundedCorners(10) then rounds the cropped image with a
            // 10 pixel radius.
            val requestOptions = RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(10)
            )
            Glide.with(context)
                .break__3()
                .load(notification.icon)
                .override(68, 68)
                .apply(requestOptions)
                .into(viewHolder.iconView)

            // The row's title line shows packageName and its second line shows the item's title
            // field.
            val title = notification.packageName
            val content = notification.title

            viewHolder.titleView.text = if (title.isNullOrBlank()) {
                context.getString(R.string.new_message)
            } else {
                title
            }

            viewHolder.contentView.text = if (content.isNullOrBlank()) {
                context.getString(R.string.new_message_describe)
            } else {
                content
            }

            // Minute resolution with abbreviated output, so an item received 90000 ms ago shows as
            // one minute ago.
            viewHolder.dateView.text = DateUtils.getRelativeTimeSpanString(
                notification.receivedAt,
                System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            )

            // Cleared on every bind because recycled rows would otherwise keep text from an
            // earlier item.
            viewHolder.countView.text = ""

            viewHolder.itemView.setOnClickListener(ClickDispatcher(this, viewHolder, 9))
        }
    }

    override fun getItemCount(): Int = notifications.size
}
