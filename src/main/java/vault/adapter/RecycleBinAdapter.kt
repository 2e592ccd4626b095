/*
 * Binds the recycle bin's file list from a shared VaultFileState into RecyclerView rows, choosing
 * a thumbnail or an icon from each file's typeInt. onCreateViewHolder inflates one row layout, and
 * RecycleBinViewHolder looks up its views once; onBindViewHolder then fills them from the file at
 * the position. The adapter reads listState on every call and keeps no copy of its own, so whoever
 * changes listState.files or isLoaded must notify the adapter for rows to redraw. Row clicks go to
 * a SwitchClickListener built from this adapter and the holder.
 */
package vault.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.vault.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.googledrive.auth.DateFormatUtil
import app.locker.listener.SwitchClickListener
import vault.VaultFileState
import valnetro.VaultFileUtils

class RecycleBinAdapter(
    val context: Context,
    val listState: VaultFileState
) :
    BaseClickAdapter<RecyclerView.ViewHolder>() {
    /**
     * Counts straight from listState.files, so the count follows whatever list the state holds
     * when RecyclerView asks.
     */
    override fun getItemCount(): Int = listState.files.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {
        // The cast holds because onCreateViewHolder only ever returns a RecycleBinViewHolder.
        val viewHolder = holder as RecycleBinViewHolder
        val files = listState.files

        if (files.size < p) {
            return
        }

        val recycleBinFile = files[p]
        // Hidden first so that a recycled row that last showed a video loses its duration label;
        // only type 1 turns it back on.
        viewHolder.videoTime.visibility = View.GONE
        when (recycleBinFile.typeInt) {
            0 -> {
                // Clears the background and padding a recycled row may still carry from the audio
                // or file branches, so the thumbnail fills the view.
                viewHolder.icon.setBackground(null)
                viewHolder.icon.setPadding(0, 0, 0, 0)
                // Decodes the image at newPath to 282x222, center-crops it, then rounds its
                // corners with a 30 px radius.
                Glide.with(context).asBitmap().override(282, 222)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30)))
                    .load(recycleBinFile.newPath)
                    .into(viewHolder.icon)
            }
            1 -> {
                viewHolder.icon.setBackground(null)
                viewHolder.icon.setPadding(0, 0, 0, 0)
                Glide.with(context).asBitmap().load(recycleBinFile.newPath).override(282, 222)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30)))
                    .into(viewHolder.icon)
                viewHolder.videoTime.visibility = View.VISIBLE
                // Type 1 is the only branch that also shows a duration, formatted by
                // DateFormatUtil.formatDate.
                viewHolder.videoTime.setText(DateFormatUtil.formatDate(recycleBinFile.duration))
            }
            2 -> {
                // Audio rows get a fixed background and audio icon instead of a decoded thumbnail.
                viewHolder.icon.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_audio_icon_bg
                    )
                )
                // 20dp converted to pixels
                val dp2px = (context.resources.displayMetrics.density * 20 + 0.5).toInt()
                viewHolder.icon.setPadding(dp2px, dp2px, dp2px, dp2px)
                viewHolder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_audio
                    )
                )
            }
            else -> {
                viewHolder.icon.setBackground(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_file_icon_bg
                    )
                )
                // Same 20dp inset as the audio branch; adding 0.5 before toInt rounds, so density
                // 2.75 gives 55.5 and then 55 px.
                val dp2px2 = (context.resources.displayMetrics.density * 20 + 0.5).toInt()
                viewHolder.icon.setPadding(dp2px2, dp2px2, dp2px2, dp2px2)
                // Every other typeInt value gets an icon that VaultFileUtils picks from
                // typeString.
                viewHolder.icon.setImageDrawable(
                    VaultFileUtils.getFileIcon(
                        context,
                        recycleBinFile.typeString
                    )
                )
            }
        }
        viewHolder.name.text = recycleBinFile.oldName
        viewHolder.date.text = DateFormatUtil.formatDateTime(context, recycleBinFile.date)
        viewHolder.size.text = DateFormatUtil.formatFileSize(recycleBinFile.size)
        // The select marker is shown, with its selected state from isSelect, only while
        // listState.isLoaded is true; otherwise it is removed from layout.
        if (listState.isLoaded) {
            viewHolder.selectIcon.visibility = View.VISIBLE
            viewHolder.selectIcon.isSelected = recycleBinFile.isSelect
        } else {
            viewHolder.selectIcon.visibility = View.GONE
        }
        // A new listener is set on each bind, replacing whatever a recycled row still held.
        viewHolder.itemView.setOnClickListener(SwitchClickListener(this, viewHolder, 11))
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return RecycleBinViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_recycle_bin_file_view, parent, false)
        )
    }

    class RecycleBinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are found once per holder; the !! makes a layout that lacks any of these ids
         * fail when the holder is created.
         */
        var icon: ImageView = itemView.findViewById(R.id.item_icon)!!
        var videoTime: TextView = itemView.findViewById(R.id.item_video_time)!!
        var name: TextView = itemView.findViewById(R.id.item_folder_name)!!
        var date: TextView = itemView.findViewById(R.id.item_folder_date)!!
        var size: TextView = itemView.findViewById(R.id.item_size)!!
        var selectIcon: ImageView = itemView.findViewById(R.id.item_select_icon)!!
    }
}
