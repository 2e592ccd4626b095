/*
 * Binds video entries from a shared VaultFileState into rows that show a thumbnail, name,
 * duration, date and size. listState.files may be null; the count is then zero and binding does
 * nothing. useOldPath is fixed at construction and chooses whether thumbnails load from oldPath or
 * newPath. As in the recycle bin list, the selection marker depends on listState.isLoaded, and
 * clicks go to a SwitchClickListener.
 */
package vault.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locker.vault.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.googledrive.auth.DateFormatUtil
import app.locker.listener.SwitchClickListener
import vault.VaultFileState

class VideoAdapter(
    val context: Context,
    val listState: VaultFileState,
    val useOldPath: Boolean
) :
    BaseClickAdapter<RecyclerView.ViewHolder>() {
    /**
     * A null file list counts as zero rows.
     */
    override fun getItemCount(): Int = listState.files?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        val viewHolder = holder as VideoViewHolder
        // Leaves the row untouched when there is no list.
        val files = listState.files ?: return

        if (files.size < p) {
            return
        }

        val videoFile = files[p]
        // The thumbnail loads from oldPath when useOldPath is true and from newPath otherwise,
        // then is center-cropped and rounded with a 30 px radius.
        Glide.with(context).asBitmap().override(300, 300).load(
            if (useOldPath) videoFile.oldPath else videoFile.newPath
        ).override(282, 222)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30)))
            .into(viewHolder.icon)

        viewHolder.name.text = videoFile.oldName
        viewHolder.time.setText(DateFormatUtil.formatDate(videoFile.duration))
        viewHolder.date.setText(DateFormatUtil.formatDateTime(context, videoFile.date))
        viewHolder.size.setText(DateFormatUtil.formatFileSize(videoFile.size))

        // The marker shows isSelect only while listState.isLoaded is true and is removed from
        // layout otherwise.
        if (listState.isLoaded) {
            viewHolder.selectIcon.visibility = View.VISIBLE
            viewHolder.selectIcon.isSelected = videoFile.isSelect
        } else {
            viewHolder.selectIcon.visibility = View.GONE
        }
        // A new listener is set on each bind, so a recycled row never keeps the previous one.
        viewHolder.itemView.setOnClickListener(SwitchClickListener(this, viewHolder, 13))
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_video_view, parent, false)
        return VideoViewHolder(inflate)
    }

    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are found once per holder; the !! makes a layout that lacks any of these ids
         * fail at creation.
         */
        var icon: ImageView = itemView.findViewById(R.id.video_icon)!!
        var name: TextView = itemView.findViewById(R.id.video_folder_name)!!
        var time: TextView = itemView.findViewById(R.id.video_time)!!
        var date: TextView = itemView.findViewById(R.id.video_folder_date)!!
        var size: TextView = itemView.findViewById(R.id.video_size)!!
        var selectIcon: ImageView = itemView.findViewById(R.id.video_select_icon)!!
    }
}
