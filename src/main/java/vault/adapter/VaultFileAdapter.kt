/*
 * Shows vault files grouped as a list of lists, one row per inner list, using the group's first
 * entry for the row's look and its parentDir as the title. Groups with type codes 0 and 1 get a
 * Glide thumbnail of the first entry's newPath; code 2 gets the audio icon and code 3 a file-type
 * icon, both padded. The count line joins the group size with a type label from
 * package__2.extends__3. Row clicks go to itemClickListener with the group index taken at bind
 * time.
 */
package vault.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.locker.util.package__2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import valnetro.VaultFileUtils

class VaultFileAdapter(
    private val context: Context,
    private val list: List<List<VaultFileInfoEntity>>
) : RecyclerView.Adapter<VaultFileAdapter.FileViewHolder>() {

    @JvmField var itemClickListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(recyclerView: ViewGroup, i: Int): FileViewHolder {
        val viewHolder = FileViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_vault_file_view, recyclerView, false)
        )
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: FileViewHolder, i: Int) {
        // An empty group leaves the row as it was recycled; in a non-empty group, the first file
        // stands for the whole group.
        if (list[i] != null && list[i].isNotEmpty()) {
            val data = list[i][0]
            var type: String? = ""
            var imgUrl: String? = null
            // Recycled holders keep their earlier padding and background, so each branch sets both
            // again; codes outside 0 to 3 set neither, load no image and leave type at its initial
            // value.
            when (data.typeInt) {
                0 -> {
                    imgUrl = data.newPath
                    viewHolder.icon.background =
                        context.let { ContextCompat.getDrawable(it, R.drawable.shape_file_icon_bg) }
                    // A thumbnail fills the view, so padding left behind by an icon row is
                    // removed.
                    viewHolder.icon.setPadding(0, 0, 0, 0)
                    type = package__2.extends__3(byteArrayOf(), byteArrayOf())
                }

                1 -> {
                    imgUrl = data.newPath
                    viewHolder.icon.background =
                        context.let { ContextCompat.getDrawable(it, R.drawable.shape_file_icon_bg) }
                    viewHolder.icon.setPadding(0, 0, 0, 0)
                    type = package__2.extends__3(byteArrayOf(), byteArrayOf())
                }

                2 -> {
                    viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_audio))
                    // 30dp in pixels, rounded to the nearest pixel: at density 3.0 this is 90.5,
                    // which truncates to 90.
                    viewHolder.icon.setPadding((30 * context.resources.displayMetrics.density + 0.5).toInt(), (30 * context.resources.displayMetrics.density + 0.5).toInt(), (30 * context.resources.displayMetrics.density + 0.5).toInt(), (30 * context.resources.displayMetrics.density + 0.5).toInt())
                    viewHolder.icon.background = context.let { ContextCompat.getDrawable(it, R.drawable.shape_audio_icon_bg) }
                    type = package__2.extends__3(byteArrayOf(), byteArrayOf())
                }

                3 -> {
                    viewHolder.icon.setImageDrawable(VaultFileUtils.helper.getFileIcon(context, data.typeString))
                    viewHolder.icon.setPadding((30 * context.resources.displayMetrics.density + 0.5).toInt(), (30 * context.resources.displayMetrics.density + 0.5).toInt(), (30 * context.resources.displayMetrics.density + 0.5).toInt(), (30 * context.resources.displayMetrics.density + 0.5).toInt())
                    viewHolder.icon.background = context.let { ContextCompat.getDrawable(it, R.drawable.shape_file_icon_bg) }
                    type = package__2.extends__3(byteArrayOf(), byteArrayOf())
                }
            }
            // Only codes 0 and 1 set imgUrl, so icon rows skip Glide. The bitmap is loaded at 282
            // by 222 pixels, center-cropped, and then given 30-pixel rounded corners, in that
            // order.
            if (imgUrl != null && viewHolder.icon != null) {
                Glide.with(context).asBitmap()
                    .load(imgUrl)
                    .override(282, 222)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30)))
                    .into(viewHolder.icon)
            }
            viewHolder.parentName.setText(data.parentDir)
            // For example, a group of 4 files shows 4, then a space, then the type label.
            viewHolder.count.setText(list[i].size.toString() + " " + type)
            // The click reports the group index i from bind time, so a caller can take the clicked
            // group from list[i].
            viewHolder.itemView.setOnClickListener { view ->
                itemClickListener?.onItemClick(null, view, i, i.toLong())
            }
        }
    }

    override fun getItemCount(): Int {
        // Same result as list.size; an empty list gives 0.
        return if (list.isNotEmpty()) list.size else 0
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.vault_file_img)!!
        val parentName = itemView.findViewById<TextView>(R.id.vault_file_name)!!
        val count = itemView.findViewById<TextView>(R.id.vault_file_count)!!
    }

    /**
     * Replaces any earlier listener; passing null stops click callbacks.
     */
    fun setItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

}
