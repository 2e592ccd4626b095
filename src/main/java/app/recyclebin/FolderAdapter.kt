/*
 * Shows folders in a RecyclerView, each given as a list of vault file entries, using the folder's
 * first entry for the thumbnail and name and the list size for the count. That entry's typeInt
 * picks the row's look. Photos and videos load a cropped, rounded thumbnail from newPath through
 * Glide. Audio and other files show a padded static icon on a tinted background. Clicks are
 * forwarded to onItemClickListener.
 */
package app.recyclebin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import valnetro.VaultFileUtils
import com.bumptech.glide.Glide

/**
 * folders is read directly on every bind, and each inner list stands for one folder.
 */
class FolderAdapter(
    private val context: Context,
    private val folders: List<List<VaultFileInfoEntity>>
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder>() {
    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.vault_file_img)!!
        val name: TextView = view.findViewById(R.id.vault_file_name)!!
        val count: TextView = view.findViewById(R.id.vault_file_count)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_vault_file_view, parent, false)
        return FolderViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Same result as folders.size; the empty check does not change it.
        return if(folders.isEmpty()) 0 else folders.size
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // An empty folder has no first entry to describe it, so binding stops before indexing
        // element 0.
        if(folders[position].isNullOrEmpty()){
            return
        }

        val data = folders[position][0]
        var type = ""

        // Going by the labels each branch sets, 0 is photo, 1 video, 2 audio and 3 other files.
        // Any other value leaves the icon untouched and the type word empty, so the count shows
        // only a number.
        when(data.typeInt){
            0 -> {
                // Crops to fill the view, then rounds the corners by 30 pixels; the load below is
                // also sized to 282 by 222 pixels.
                val reqOptions2 =
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(30)
                    )

                val path = data.newPath
                // With no newPath no load starts, so the view keeps whatever image it had.
                if (path != null) {
                    Glide.with(context)
                        .asBitmap()
                        .load(path)
                        .override(282, 222)
                        .apply(reqOptions2)
                        .into(holder.icon)
                }

                holder.icon.background = ContextCompat.getDrawable(context, R.drawable.shape_file_icon_bg)
                // Clears padding that an audio or file row may have set on this recycled view, so
                // the thumbnail fills the frame.
                holder.icon.setPadding(0,0,0,0)

                type = context.getString( R.string.photo)
            }
            1 -> {
                val reqOptions2 =
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(30)
                    )

                val path = data.newPath
                if (path != null) {
                    Glide.with(context).asBitmap().load(
                        path
                    )
                        .override(282, 222)
                        .apply(reqOptions2)
                        .into(holder.icon)
                }

                holder.icon.background = ContextCompat.getDrawable(context, R.drawable.shape_file_icon_bg)
                holder.icon.setPadding(0,0,0,0)

                type = context.getString(R.string.video)
            }
            2 -> {
                // Cancels any thumbnail load still pending for this recycled view, which would
                // otherwise replace the audio icon when it finishes.
                Glide.with(context).clear(holder.icon)
                holder.icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_audio
                    )
                )
                // 30dp converted to pixels
                val padding = (context.resources.displayMetrics.density * 30 + 0.5).toInt()
                // The added 0.5 rounds to the nearest pixel; for example, density 2.0 gives 60.5,
                // truncated to 60, and density 1.5 gives 45.5, truncated to 45.
                holder.icon.setPadding(padding,padding,padding,padding)
                holder.icon.background = ContextCompat.getDrawable(context, R.drawable.shape_audio_icon_bg)
                type = context.getString(R.string.audio)
            }
            3 -> {
                // Same cancel as in the audio branch, done before the icon for the entry's
                // typeString is set.
                Glide.with(context).clear(holder.icon)
                holder.icon.setImageDrawable(
                    VaultFileUtils.helper.getFileIcon(context,data.typeString)
                )
                // 30dp converted to pixels
                val padding = (context.resources.displayMetrics.density * 30 + 0.5).toInt()
                holder.icon.setPadding(padding,padding,padding,padding)
                holder.icon.background = ContextCompat.getDrawable(context, R.drawable.shape_file_icon_bg)
                type = context.getString(R.string.file)
            }
        }

        holder.name.text = data.parentDir
        // For example, a folder of 5 entries in the photo branch shows 5 followed by the photo
        // string.
        holder.count.text = "${folders[position].size} $type"

        holder.itemView.setOnClickListener{
            // Sends the position current at click time, with id 0 and no parent view.
            onItemClickListener?.onItemClick(null,holder.itemView,holder.adapterPosition,0)
        }
    }

    /**
     * Assigned by the owner; while it is null, clicks do nothing.
     */
    var onItemClickListener: AdapterView.OnItemClickListener? = null
}
