/*
 * List adapter that shows sync progress for a fixed list of VaultFileInfoEntity records. Each row
 * gets an icon by typeInt, the original name, a status label, a progress bar and a formatted size.
 * The status label and the progress bar both come from isSyncing and syncState, so a row changes
 * only when it is bound again with changed entities. Clicks go through a SwitchClickListener built
 * from this adapter and its holder.
 */
package vault.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.googledrive.auth.DateFormatUtil
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.listener.SwitchClickListener
import app.locker.vault.R
import app.locker.util.package__2
import valnetro.VaultFileUtils

class SyncListAdapter(val context: Context, val files: List<VaultFileInfoEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same optional item-click listener as BaseClickAdapter, declared here since this
     * class extends RecyclerView.Adapter directly.
     */
    var itemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_vault_sync, parent, false)
        return SyncViewHolder(v)
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SyncViewHolder instances for
        // this adapter.
        val holder = holder1 as SyncViewHolder
        val file = files[position]

        // 0: photo, 1: video, 2: audio, anything else by its file type
        when (file.typeInt) {
            0 -> holder.icon.setImageDrawable(context.getDrawable(R.drawable.icon_photo))
            1 -> holder.icon.setImageDrawable((context.getDrawable(R.drawable.icon_video)))
            2 -> holder.icon.setImageDrawable((context.getDrawable(R.drawable.icon_audio)))
            else -> holder.icon.setImageDrawable((VaultFileUtils.helper.getFileIcon(context, file.typeString)))
        }

        holder.name.text = file.oldName

        // isSyncing is checked before syncState, so a file that is syncing takes the first label
        // even when its syncState is 1.
        val state = if (file.isSyncing) {
            package__2.extends__3(byteArrayOf(), byteArrayOf())
        } else if (file.syncState == 1) {
            package__2.extends__3(byteArrayOf(), byteArrayOf())
        } else {
            package__2.extends__3(byteArrayOf(), byteArrayOf())
        }

        holder.state.text = state
        holder.progress.isIndeterminate = file.isSyncing
        // The bar shows only while syncState is 0 and spins while isSyncing; for example,
        // syncState 0 with isSyncing false gives a visible bar that does not spin.
        holder.progress.visibility = if (file.syncState == 0) View.VISIBLE else View.GONE
        holder.size.text = DateFormatUtil.formatFileSize(file.size)

        // the shared listener dispatches on this id
        holder.itemView.setOnClickListener(SwitchClickListener(this, holder, 12))
    }

    override fun getItemCount(): Int {
        return files.size
    }

    internal class SyncViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: ImageView = itemView.findViewById(R.id.item_icon)!!
        val name: TextView = itemView.findViewById(R.id.item_name)!!
        val state: TextView = itemView.findViewById(R.id.item_state)!!
        val size: TextView = itemView.findViewById(R.id.item_size)!!
        val progress: ProgressBar = itemView.findViewById(R.id.item_progress)!!
    }
}
