/*
 * Shows photo thumbnails for the items of an AppItem, binding each item as an InvaderRecord. Glide
 * loads each thumbnail from the record's name. A check overlay is drawn on top, and its look
 * depends on the AppItem's select mode and on the record's locked and enabled flags. Clicks go to
 * ClickDispatcher with this adapter, the holder and the code 7.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.database2.InvaderRecord
import app.listener.ClickDispatcher
import app.locker.applock.R
import app.util.AppItem
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class FilePhotoAdapter(private val context: Context, private val fileSelection: AppItem) :
    RecyclerView.Adapter<FilePhotoAdapter.PhotoViewHolder>() {
    override fun getItemCount(): Int {
        // Both branches give the list size, so an empty list yields 0 items.
        return if (fileSelection.items.isEmpty()) 0 else fileSelection.items.size
    }

    var itemClickListener: AdapterView.OnItemClickListener? = null
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        if (fileSelection.items.size >= position) {
            // Each item is cast to InvaderRecord, and any other item type throws a
            // ClassCastException here.
            val invaderRecord = fileSelection.items[position] as InvaderRecord
            holder.icon.let {
                // The image is requested at 300 by 300, center-cropped and then given 20-pixel
                // rounded corners, so the corners are cut from the cropped square.
                Glide.with(context).asDrawable().load(invaderRecord.name).override(300, 300)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(20)
                        )
                    )
                    .into(it)
            }

            if (fileSelection.selectMode) {
                //在选择模式下检测是否已加锁
                holder.check.isSelected = invaderRecord.locked
                // The selector drawable shows its selected look for locked records.
                holder.check.setPadding(10, 10, 10, 10)
                holder.check.setImageDrawable(
                    context.getDrawable(R.drawable.selector_file_mutable_bg)
                )
            } else if (!invaderRecord.enabled) {
                //不在选择模式下且未启用时显示未选中图标
                holder.check.setPadding(20, 20, 20, 20)
                holder.check.setImageDrawable(
                    context.getDrawable(
                        R.drawable.icon_invader_unchecked
                    )
                )
            } else {
                // Enabled records outside select mode show no overlay.
                holder.check.setImageDrawable(null)
            }

            holder.itemView.setOnClickListener(ClickDispatcher(this, holder, 7))
        }
    }

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = itemView.findViewById(R.id.file_icon)!!
        val check: ImageView = itemView.findViewById(R.id.file_check)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_invader_photo_view, parent, false)
        )
    }

}
