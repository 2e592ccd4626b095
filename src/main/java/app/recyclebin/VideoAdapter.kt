package app.recyclebin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.FormatUtils
import app.listener.ClickDispatcher
import app.locker.vault.R
import vault.VaultFileState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class VideoAdapter(var context: Context, var fileListState: VaultFileState, var useOldPath: Boolean): BaseClickAdapter<RecyclerView.ViewHolder>() {

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as VideoViewHolder) {
            fileListState.files?.let {
                if (it.size >= position) {
                    val entity = it[position]
                    Glide.with(context).asBitmap().override(300, 300).
                    load(if (useOldPath) entity.oldPath else entity.newPath).
                    override(282, 222).
                    apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30))).
                    into(this@with.icon)
                    this@with.name.text = entity.oldName
                    this@with.time.text = FormatUtils.formatter.formatMillis(entity.duration)
                    this@with.date.text = FormatUtils.formatter.formatDateTime(context, entity.date)
                    this@with.size.text = FormatUtils.formatter.formatFileSize(entity.size)
                    if (fileListState.isLoaded) {
                        this@with.selectIcon.visibility = View.VISIBLE
                        this@with.selectIcon.setSelected(entity.isSelect)
                    } else {
                        this@with.selectIcon.visibility = View.GONE
                    }
                    this@with.itemView.setOnClickListener(ClickDispatcher(this@VideoAdapter, this, 24))
                }
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to
     * represent an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_view,
            parent, false))
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return fileListState?.files?.size ?: 0
    }

    /**
     * Custom ViewHolder
     *
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var icon = itemView.findViewById<ImageView>(R.id.video_icon)!!
        var name = itemView.findViewById<TextView>(R.id.video_folder_name)!!
        var selectIcon = itemView.findViewById<ImageView>(R.id.video_select_icon)!!
        var time = itemView.findViewById<TextView>(R.id.video_time)!!
        var date = itemView.findViewById<TextView>(R.id.video_folder_date)!!
        var size = itemView.findViewById<TextView>(R.id.video_size)!!

    }

}
