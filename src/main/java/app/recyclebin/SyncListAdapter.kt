package app.recyclebin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.device.FormatUtils
import valnetro.VaultFileUtils
import app.listener.ClickDispatcher
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R

class SyncListAdapter(val context: Context, val items: List<VaultFileInfoEntity>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [RecyclerView.ViewHolder.itemView] to reflect the item at the given
     * position.
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SyncViewHolder) {
            val entity = items[position]
            // 0 = photo, 1 = video, 2 = audio, anything else gets an icon by file type
            this@with.icon.setImageDrawable(when(entity.typeInt) {
                0 -> ContextCompat.getDrawable(context, R.drawable.icon_photo)
                1 -> ContextCompat.getDrawable(context, R.drawable.icon_video)
                2 -> ContextCompat.getDrawable(context, R.drawable.icon_audio)
                else -> VaultFileUtils.getFileIcon(context, entity.typeString)
            })
            this@with.name.text = entity.oldName
            this@with.state.text = if (entity.isSyncing)
                context.getString(R.string.synchronizing_name)
            else if (entity.syncState == 1)
                context.getString(R.string.complete_name)
            else
                context.getString(R.string.waiting_name)
            this@with.progress.isIndeterminate = entity.isSyncing
            this@with.progress.visibility = if (entity.syncState == 0) View.VISIBLE else View.GONE
            this@with.size.text = FormatUtils.formatter.formatFileSize(entity.size)
            this@with.itemView.setOnClickListener(ClickDispatcher(this@SyncListAdapter, this, 23))
        }
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to
     * represent an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SyncViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vault_sync, parent, false))
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Custom ViewHolder
     *
     */
    class SyncViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<ImageView>(R.id.item_icon)!!
        val name = itemView.findViewById<TextView>(R.id.item_name)!!
        val state = itemView.findViewById<TextView>(R.id.item_state)!!
        val size = itemView.findViewById<TextView>(R.id.item_size)!!
        val progress = itemView.findViewById<ProgressBar>(R.id.item_progress)!!
    }
}
