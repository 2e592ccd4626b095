/*
 * Grid adapter that shows the files of a VaultFileState as cards: photos get a rounded Glide
 * thumbnail, while audio and typeInt 3 files get an icon. Binding reads model.files by position.
 * The model's isLoaded flag and each file's isSelect together decide whether a check mark and a
 * selection overlay are drawn. Each bound row's clicks go to a SwitchClickListener built from this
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
import app.locker.listener.SwitchClickListener
import app.locker.vault.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import vault.VaultFileState
import valnetro.VaultFileUtils

/**
 * useOldPath picks which of each file's two paths the photo thumbnails load from.
 */
class PhotoListAdapter(var context: Context, var model: VaultFileState, var useOldPath: Boolean) :
    BaseClickAdapter<PhotoListAdapter.PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_photo_view, parent, false)

        return PhotoViewHolder(v)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val files = model.files

        if (files.size >= position) {
            val file = files[position]

            // 0: photo thumbnail, 2: audio icon, 3: icon by file type; other types are left as they are
            when (file.typeInt) {
                0 -> {
                    // Glide resizes the image to 300 by 400 pixels, center-crops it to fill the
                    // view, then rounds its corners with a 30 pixel radius.
                    Glide.with(context).load(if (useOldPath) file.oldPath else file.newPath).apply(
                        RequestOptions().override(300, 400)
                            .transform(CenterCrop(), RoundedCorners(30))
                    ).into(holder.icon)
                    holder.name.text = file.oldName
                }

                2 -> {
                    holder.icon.setImageDrawable(context.getDrawable(R.drawable.icon_audio))
                    holder.name.text = file.oldName
                }

                3 -> {
                    holder.icon.setImageDrawable((VaultFileUtils.helper.getFileIcon(context, file.typeString)))
                    holder.name.text = file.oldName
                }
            }

            // Holders are recycled, so the else branch must clear the check mark and overlay, or a
            // reused row would keep a previous file's selection.
            if (model.isLoaded && (file.isSelect)) {
                holder.checkIcon.visibility = View.VISIBLE
                holder.icon.foreground = context.getDrawable(R.drawable.shape_photo_select_foreground_bg)
            } else {
                holder.checkIcon.visibility = View.GONE
                holder.icon.foreground = null
            }

            // the shared listener dispatches on this id
            holder.itemView.setOnClickListener(SwitchClickListener(this, holder, 10))
        }
    }

    override fun getItemCount(): Int {
        return model.files.size
    }

    /**
     * Views are looked up once per holder; the !! makes creation throw if the layout lacks one of
     * these ids.
     */
    class PhotoViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: ImageView = itemView.findViewById(R.id.file_icon)!!
        val name: TextView = itemView.findViewById(R.id.file_name)!!
        val checkIcon:ImageView = itemView.findViewById(R.id.file_check)!!
    }
}
