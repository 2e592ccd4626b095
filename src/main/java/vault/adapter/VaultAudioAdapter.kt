/*
 * Lists audio entries held in a shared VaultFileState and reads fileState.files on every count and
 * bind, so rows always reflect the state's current list. Each row shows the original name, a
 * formatted date, the file size and, only while fileState.isLoaded is true, a selection marker.
 * Clicks go through the itemClickListener that BaseClickAdapter provides.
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
import app.googledrive.auth.DateFormatUtil
import vault.VaultFileState

class VaultAudioAdapter(
    private val context: Context,
    private val fileState: VaultFileState
) : BaseClickAdapter<VaultAudioAdapter.AudioViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioViewHolder {
        val viewHolder =
            AudioViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_audio_view, parent, false)
            )
        return viewHolder
    }


    override fun onBindViewHolder(viewHolder: AudioViewHolder, i: Int) {
        // A null files list binds nothing, and getItemCount reports 0 in that case.
        val list = fileState.files ?: return
        if (list.size < i) return
        val data = list[i]
        viewHolder.folderName.text = data.oldName
        viewHolder.folderDate.text = DateFormatUtil.formatDateTime(context, data.date)
        viewHolder.sizeText.text = DateFormatUtil.formatFileSize(data.size)

        // When hidden, the marker uses GONE, so it takes up no space; when shown, its selected
        // state mirrors data.isSelect.
        if (fileState.isLoaded) {
            viewHolder.selectIcon.visibility = View.VISIBLE
            viewHolder.selectIcon.isSelected = data.isSelect
        } else {
            viewHolder.selectIcon.visibility = View.GONE
        }
        // The position is read when the click happens, so a row that moved after binding reports
        // where it is now.
        viewHolder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClick(null, view, viewHolder.adapterPosition, viewHolder.adapterPosition.toLong())
        }
    }

    override fun getItemCount(): Int {
        // Counts the current list; a change to fileState.files appears only after the adapter is
        // notified.
        return if (fileState.files != null) fileState.files!!.size else 0
    }

    class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val folderName: TextView
        val selectIcon: ImageView
        val folderDate: TextView
        val sizeText: TextView

        init {
            folderName = itemView.findViewById(R.id.video_folder_name)!!
            selectIcon = itemView.findViewById(R.id.video_select_icon)!!
            folderDate = itemView.findViewById(R.id.video_folder_date)!!
            sizeText = itemView.findViewById(R.id.video_size)!!
        }
    }
}
