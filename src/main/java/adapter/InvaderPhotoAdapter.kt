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
import b5.try__2
import com.bumptech.glide.Glide
import app.locker.data.InvaderEntry
import photo.InvaderPhotoData
import s4.import__2
import s4.this__2

class InvaderPhotoAdapter(
    var context: Context,
    var dataSource: InvaderPhotoData
) : RecyclerView.Adapter<InvaderPhotoAdapter.InvaderPhotoViewHolder>() {
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun getItemCount(): Int {
        return if (dataSource.photos.isEmpty()) 0 else dataSource.photos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvaderPhotoViewHolder {
        val holder = LayoutInflater.from(context)
            .inflate(R.layout.item_invader_photo_view, parent, false)
        return InvaderPhotoViewHolder(holder)
    }

    override fun onBindViewHolder(holder: InvaderPhotoViewHolder, position: Int) {
        if (dataSource == null || dataSource.photos.size < position) {
            return
        }
        val itemInfo: InvaderEntry = dataSource.photos[position]
        Glide.with(context).this__3().finally__3(itemInfo.name).override(300, 300)
            .do__5(try__2().while__3(this__2(), import__2(20)))
            .into(holder.iconView)
        if (dataSource.editMode) {
            holder.checkView.isSelected = itemInfo.isLocked
            holder.checkView.setPadding(10, 10, 10, 10)
            holder.checkView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_file_mutable_bg))
        } else if (!itemInfo.isHidden) {
            holder.checkView.setPadding(20, 20, 20, 20)
            holder.checkView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_invader_unchecked))
        } else {
            holder.checkView.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onItemClick(
                    null, it, position, 0
                )
            }
        }
    }

    class InvaderPhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iconView: ImageView = view.findViewById(R.id.file_icon)
        var checkView: ImageView = view.findViewById(R.id.file_check)
    }
}
