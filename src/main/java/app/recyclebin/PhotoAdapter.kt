package app.recyclebin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import valnetro.VaultFileUtils
import app.listener.ClickDispatcher
import app.locker.vault.R
import vault.VaultFileState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class PhotoAdapter(var context: Context, var fileListState: VaultFileState, var useOldPath: Boolean): BaseClickAdapter<RecyclerView.ViewHolder>() {

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as PhotoViewHolder) {
            fileListState.files.let { files ->
                if (files.size >= position) {
                    val entity = files[position]
                    // 0 = photo and 1 = video thumbnail, 2 = audio, 3 = icon by file type
                    when(entity.typeInt) {
                        0, 1 -> {
                            Glide.with(context).asBitmap().override(300, 400).
                            apply(RequestOptions().transform(CenterCrop(), RoundedCorners(30))).
                            load(if (useOldPath) entity.oldPath else entity.newPath).
                            into(this@with.icon)
                            this@with.name.text = entity.oldName
                        }
                        3 -> {
                            Glide.with(context).clear(this@with.icon)
                            this@with.icon.setImageDrawable(VaultFileUtils.getFileIcon(context, entity.typeString))
                            this@with.name.text = entity.oldName
                        }
                        2 -> {
                            Glide.with(context).clear(this@with.icon)
                            this@with.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_audio))
                            this@with.name.text = entity.oldName
                        }
                    }
                    if (fileListState.isLoaded && entity.isSelect) {
                        this@with.check.visibility = View.VISIBLE
                        this@with.icon.foreground = ContextCompat.getDrawable(context, R.drawable.shape_photo_select_foreground_bg)
                    } else {
                        this@with.check.visibility = View.GONE
                        this@with.icon.foreground = null
                    }
                    this@with.itemView.setOnClickListener(ClickDispatcher(this@PhotoAdapter, this, 19))
                }
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to
     * represent an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhotoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_view,
           parent, false))
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return fileListState.files.size
    }

    /**
     * Custom ViewHolder
     *
     */
    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon = itemView.findViewById<ImageView>(R.id.file_icon)!!
        var name = itemView.findViewById<TextView>(R.id.file_name)!!
        var check = itemView.findViewById<ImageView>(R.id.file_check)!!
    }

}
