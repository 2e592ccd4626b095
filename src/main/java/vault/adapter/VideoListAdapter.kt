/*
 * List adapter that shows each file of a VaultFileState with a type icon, name, formatted date and
 * size. The model's files list may be null, and both binding and the item count treat that as
 * empty. While the model's isLoaded flag is set, every row shows a select icon whose selected
 * state mirrors the file's isSelect. Clicks go through a SwitchClickListener built from this
 * adapter and its holder.
 */
package vault.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.googledrive.auth.DateFormatUtil
import app.locker.listener.SwitchClickListener
import app.locker.vault.R
import vault.VaultFileState
import valnetro.VaultFileUtils

class VideoListAdapter(var context: Context, var model: VaultFileState) :
    BaseClickAdapter<VideoListAdapter.VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_file_view, parent, false)

        return VideoViewHolder(v)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        model.files?.let {
            if (it.size >= position) {
                val file = it[position]

                holder.icon.setImageDrawable(VaultFileUtils.helper.getFileIcon(context, file.typeString))
                holder.name.text = file.oldName
                holder.date.text = DateFormatUtil.formatDateTime(context, file.date)
                holder.size.text = DateFormatUtil.formatFileSize(file.size)

                // Both branches set the icon's visibility, so a recycled holder never keeps the
                // previous row's select state.
                if (model.isLoaded) {
                    holder.selectIcon.visibility = View.VISIBLE
                    holder.selectIcon.isSelected = file.isSelect
                } else {
                    holder.selectIcon.visibility = View.GONE
                }

                // the shared listener dispatches on this id
                holder.itemView.setOnClickListener(SwitchClickListener(this, holder, 9))
            }
        }
    }

    override fun getItemCount(): Int {
        // Null files yield 0 rows, matching onBindViewHolder, which binds nothing when files is
        // null.
        return model?.files?.size ?: 0
    }

    class VideoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: ImageView = itemView.findViewById(R.id.video_icon)!!
        val name: TextView = itemView.findViewById(R.id.video_folder_name)!!
        val selectIcon: ImageView = itemView.findViewById(R.id.video_select_icon)!!;
        val date: TextView = itemView.findViewById(R.id.video_folder_date)!!
        val size: TextView = itemView.findViewById(R.id.video_size)!!
    }
}
