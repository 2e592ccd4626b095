/*
 * Shows a grid of photos from an InvaderGroup's entries, loading each with Glide from the entry's
 * name. The check overlay takes one of three looks, chosen from the group's enabled flag and each
 * entry's isLocked and isHidden flags. Taps are forwarded to onItemClickListener with the bound
 * position. The adapter changes no state itself, so whoever handles the click must update entries
 * and notify the adapter.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import app.locker.data.InvaderEntry
import model.InvaderGroup
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class InvaderPhotoAdapter(
    var context: Context,
    var dataSource: InvaderGroup
) : RecyclerView.Adapter<InvaderPhotoAdapter.InvaderPhotoViewHolder>() {
    /**
     * Reuses the AdapterView listener type, but the parent argument is always null and the id
     * always 0, so handlers can rely only on the view and the position.
     */
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun getItemCount(): Int {
        return if (dataSource.entries.isEmpty()) 0 else dataSource.entries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvaderPhotoViewHolder {
        val holder = LayoutInflater.from(context)
            .inflate(R.layout.item_invader_photo_view, parent, false)
        return InvaderPhotoViewHolder(holder)
    }

    override fun onBindViewHolder(holder: InvaderPhotoViewHolder, position: Int) {
        if (dataSource == null || dataSource.entries.size < position) {
            return
        }
        val itemInfo: InvaderEntry = dataSource.entries[position]
        // override caps the decoded size at 300 by 300 pixels. The transforms run in order, first
        // cropping to fill the view and then rounding the corners by 20 pixels.
        Glide.with(context).asBitmap().load(itemInfo.name).override(300, 300)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(20)))
            .into(holder.iconView)
        // In an enabled group, the selector drawable shows checked or unchecked through
        // isSelected, which mirrors the entry's isLocked flag.
        if (dataSource.enabled) {
            holder.checkView.isSelected = itemInfo.isLocked
            holder.checkView.setPadding(10, 10, 10, 10)
            holder.checkView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_file_mutable_bg))
        } else if (!itemInfo.isHidden) {
            holder.checkView.setPadding(20, 20, 20, 20)
            holder.checkView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_invader_unchecked))
        } else {
            holder.checkView.setImageDrawable(null)
        }
        // The position passed on click is the one captured at bind time, not looked up when the
        // tap happens.
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(
                    null, it, position, 0
                )
            }
        }
    }

    class InvaderPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconView: ImageView = view.findViewById(R.id.file_icon)!!
        var checkView: ImageView = view.findViewById(R.id.file_check)!!
    }
}
