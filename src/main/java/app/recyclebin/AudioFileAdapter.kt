/*
 * Binds the audio files of a VaultFileState to RecyclerView rows. Each row shows the original
 * name, a formatted date and the file size. When the state's isLoaded flag is set, each row also
 * shows a selection icon that follows the file's isSelect. Row clicks go to a ClickDispatcher
 * built with this adapter, the holder and code 17. The model is read at bind time, so edits to its
 * file list appear only after the adapter is notified.
 */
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

class AudioFileAdapter constructor(context: Context, model: VaultFileState) : BaseClickAdapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null file list counts as zero rows.
        return model?.files?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AudioViewHolder
        val files = model.files
        // With no file list the row keeps whatever a recycled holder last showed.
        if (files == null) {
            return
        }
        if (files.size < position) {
            return
        }
        val t = files[position]

        holder.folderName.text = t.oldName

        holder.folderDate.text = FormatUtils.formatter.formatDateTime(
            context,
            t.date
        )
        holder.sizeText.text = FormatUtils.formatter.formatFileSize(t.size)

        // isLoaded switches the whole list into selection display; when it is clear the icon is
        // GONE, so it takes no layout space.
        if (model.isLoaded) {
            holder.selectIcon.visibility = View.VISIBLE

            holder.selectIcon.isSelected = t.isSelect
        } else {
            holder.selectIcon.visibility = View.GONE
        }

        // Code 17 tells the shared ClickDispatcher which adapter's click this is.
        holder.itemView.setOnClickListener(ClickDispatcher(this, holder, 17))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AudioViewHolder(
            LayoutInflater.from(
                context
            ).inflate(R.layout.item_audio_view, parent, false)
        )
    }

    /**
     * These are declared after the methods but are assigned in init, which runs before the
     * RecyclerView can call any override.
     */
    private var context: Context
    private var model: VaultFileState

    init {
        this.context = context
        this.model = model
    }

    class AudioViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val folderName: TextView
        val selectIcon: ImageView

        val folderDate: TextView

        val sizeText: TextView

        init {
            // The !! makes a layout that lacks any of these ids fail at holder creation, not later
            // at bind time.
            this.folderName = itemView.findViewById(R.id.video_folder_name)!!
            this.selectIcon = itemView.findViewById(R.id.video_select_icon)!!
            this.folderDate = itemView.findViewById(R.id.video_folder_date)!!
            this.sizeText = itemView.findViewById(R.id.video_size)!!
        }
    }
}
