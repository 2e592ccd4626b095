/*
 * Shows vault file entries from a VaultFileState in a RecyclerView, one row per entry in its files
 * list, with an icon, name, formatted date and size. The adapter reads the state's files and
 * isLoaded on every bind instead of keeping its own copy, so the caller must notify the adapter
 * after changing them. Row clicks are forwarded to the inherited itemClickListener.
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
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import vault.VaultFileState
import valnetro.VaultFileUtils

class FileListAdapter(val context: Context, val data: VaultFileState) : BaseClickAdapter<FileListAdapter.FileViewHolder>() {

    class FileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.video_icon)!!
        val folderName: TextView = view.findViewById(R.id.video_folder_name)!!
        val selectIcon: ImageView = view.findViewById(R.id.video_select_icon)!!
        val date: TextView = view.findViewById(R.id.video_folder_date)!!
        val size: TextView = view.findViewById(R.id.video_size)!!
    }

    override fun getItemCount(): Int {

        // A null files list counts as empty, so no rows are created.
        return data.files?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_file_view, parent, false)
        return FileViewHolder(view)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val listFile = data.files

        // Returns without binding when files is null or position is beyond its size, and the row
        // keeps whatever it showed before.
        if(listFile == null || listFile.size < position){
            return
        }

        val item: VaultFileInfoEntity = listFile[position]
        holder.icon.setImageDrawable(
            VaultFileUtils.helper.getFileIcon(context, item.typeString)
        )

        holder.folderName.text = item.oldName
        holder.date.text = FormatUtils.formatter.formatDateTime(context, item.date)
        holder.size.text =  FormatUtils.formatter.formatFileSize(item.size)

        // The selection mark appears only while isLoaded is true, and its selected state mirrors
        // the entry's isSelect flag.
        if(data.isLoaded){
            holder.selectIcon.visibility = View.VISIBLE
            holder.selectIcon.isSelected = item.isSelect
        }else{
            holder.selectIcon.visibility = View.GONE
        }

        holder.itemView.setOnClickListener{
            // Reads adapterPosition at click time so the index reflects later inserts or removals;
            // it is passed as both position and id, with no parent view.
            itemClickListener?.onItemClick(null, it, holder.adapterPosition, holder.adapterPosition.toLong())
        }

    }


}
