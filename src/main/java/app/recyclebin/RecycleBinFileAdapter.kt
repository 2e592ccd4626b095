/*
 * Binds the recycle-bin list in fileListState.files to rows inflated from
 * item_recycle_bin_file_view. Each row shows a thumbnail or icon chosen by file.typeInt, along
 * with the old name, the formatted date and size, and a selection mark while isLoaded is set.
 * Images and videos load through Glide as cropped, rounded bitmaps. Audio and other files show a
 * padded drawable over a background shape. Taps go to a ClickDispatcher built with this adapter.
 * The item count follows the size of files, so the list must not change without the adapter being
 * told.
 */
package app.recyclebin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import com.bumptech.glide.Glide
import app.device.FormatUtils
import vault.VaultFileState
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.listener.ClickDispatcher
import valnetro.VaultFileUtils

class RecycleBinFileAdapter(
    val context: Context,
    val fileListState: VaultFileState
): BaseClickAdapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recycle_bin_file_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        if(fileListState.files.size >= position) {
            val file: VaultFileInfoEntity = fileListState.files[position]
            // Hidden before the type switch so that a recycled holder that last showed a video
            // does not keep its duration label. Only the video branch shows it again.
            viewHolder.videoTime.visibility = View.GONE
            when(file.typeInt) {
                // audio
                2 -> {
                    viewHolder.icon.background = ContextCompat.getDrawable(
                        context, R.drawable.shape_audio_icon_bg)
                    // Converts 20 dp to pixels, rounded: at density 2.0 this is 40.5, which
                    // becomes 40.
                    val p = (context.resources.displayMetrics.density * 20 + 0.5).toInt()
                    viewHolder.icon.setPadding(p, p, p, p)
                    viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_audio))
                }
                // image
                0 -> {
                    // Clears the background and padding that an audio or other-file row may have
                    // left on this recycled holder.
                    viewHolder.icon.background = null
                    viewHolder.icon.setPadding(0, 0, 0, 0)
                    val requestOption = RequestOptions()
                    // Requests a 282 by 222 pixel bitmap, center-cropped and then given corners of
                    // radius 30, before placing it in the icon.
                    val r = Glide.with(context).asBitmap().override(282, 222)
                    r.apply(requestOption.transform(CenterCrop(), RoundedCorners(30)))
                        .load(file.newPath).also { r ->
                            r.into(viewHolder.icon)
                        }
                }
                // video, shown with its duration
                1 -> {
                    viewHolder.icon.background = null
                    viewHolder.icon.setPadding(0, 0, 0, 0)
                    val r = Glide.with(context).asBitmap().load(file.newPath).override(282, 222)
                    val requestOption = RequestOptions()
                    r.apply(requestOption.transform(CenterCrop(), RoundedCorners(30)))
                        .also { r ->
                            r.into(viewHolder.icon)
                        }
                    viewHolder.videoTime.visibility = View.VISIBLE
                    viewHolder.videoTime.text = FormatUtils.formatter.formatMillis(file.duration)
                }
                else -> {
                    viewHolder.icon.background = ContextCompat.getDrawable(
                        context, R.drawable.shape_file_icon_bg)
                    val p = (context.resources.displayMetrics.density * 20 + 0.5).toInt()
                    viewHolder.icon.setPadding(p, p, p, p)
                    // The icon comes from the file's type string, because no thumbnail is loaded
                    // for these files.
                    viewHolder.icon.setImageDrawable(VaultFileUtils.helper.getFileIcon(context, file.typeString))
                }
            }
            viewHolder.name.setText(file.oldName)
            viewHolder.date.setText(FormatUtils.formatter.formatDateTime(context, file.date))
            viewHolder.size.setText(FormatUtils.formatter.formatFileSize(file.size))
            // The selection mark is shown only while isLoaded is true, and then it mirrors the
            // file's isSelect flag.
            if(fileListState.isLoaded) {
                viewHolder.selectIcon.visibility = View.VISIBLE
                viewHolder.selectIcon.isSelected = file.isSelect
            } else {
                viewHolder.selectIcon.visibility = View.GONE
            }
            // A new ClickDispatcher is attached on every bind, replacing any listener left from
            // the holder's previous row.
            viewHolder.itemView.setOnClickListener(
                ClickDispatcher(this, viewHolder, 20))
        }
    }

    override fun getItemCount(): Int {
        return fileListState.files.size
    }

    /**
     * Looks up the row's views once per holder. The !! throws an exception at once if the layout
     * lacks any of these ids.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view)  {
        val icon: ImageView = view.findViewById<ImageView>(R.id.item_icon)!!
        val videoTime: TextView = view.findViewById<TextView>(R.id.item_video_time)!!
        val name: TextView = view.findViewById<TextView>(R.id.item_folder_name)!!
        val selectIcon: ImageView = view.findViewById<ImageView>(R.id.item_select_icon)!!
        val date: TextView = view.findViewById<TextView>(R.id.item_folder_date)!!
        val size: TextView = view.findViewById<TextView>(R.id.item_size)!!
    }
}
