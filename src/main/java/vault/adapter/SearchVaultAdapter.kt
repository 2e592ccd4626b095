/*
 * Shows search results for vault files in a RecyclerView, one row per entry of the nullable list
 * given at construction. onCreateViewHolder inflates each row and recomputes a 20dp padding in
 * pixels, which onBindViewHolder then applies to the icon of every row it binds. Binding picks an
 * icon by type code, fills in the name and original path, and formats the stored date. Row clicks
 * go to itemClickListener, which can be set directly or through setItemClickListener.
 */
package vault.adapter

import android.content.Context
import android.graphics.drawable.Drawable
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
import app.locker.util.package__2
import valnetro.VaultFileUtils
import java.text.SimpleDateFormat

class SearchVaultAdapter(
    private val context: Context,
    private val list: List<VaultFileInfoEntity>?
) : RecyclerView.Adapter<SearchVaultAdapter.SearchViewHolder>() {

    @JvmField var itemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Pixel padding for row icons, written in onCreateViewHolder; RecyclerView creates a holder
     * before binding it, so the value is set by the time it is used.
     */
    var padding = 0

    override fun onCreateViewHolder(recyclerView: ViewGroup, i: Int): SearchViewHolder {
        val viewHolder = SearchViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_search_vault, recyclerView, false)
        )
        // Converts 20dp to pixels, rounded to the nearest pixel: at density 2.75 this is 55.5,
        // which truncates to 55.
        padding = (20 * context.resources.displayMetrics.density + 0.5).toInt()
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: SearchViewHolder, i: Int) {
        // A null or empty list leaves the row untouched; getItemCount already reports 0 for a null
        // list.
        if (!list.isNullOrEmpty()) {
            val data: VaultFileInfoEntity = list[i]
            var icon: Drawable? = null
            // Codes 0 to 2 use fixed drawables and code 3 asks VaultFileUtils for an icon matching
            // typeString; any other code leaves icon null, which clears the image a recycled row
            // had.
            when (data.typeInt) {
                0 -> icon = ContextCompat.getDrawable(context, R.drawable.icon_photo)
                1 -> icon = ContextCompat.getDrawable(context, R.drawable.icon_video)
                2 -> icon = ContextCompat.getDrawable(context, R.drawable.icon_audio)
                3 -> icon = VaultFileUtils.helper.getFileIcon(context, data.typeString)
            }
            viewHolder.icon.setImageDrawable(icon)
            viewHolder.icon.setPadding(padding, padding, padding, padding)
            viewHolder.name.text = data.oldName
            viewHolder.path.text = data.oldPath
            var dateText = ""
            val file_date = data.localOperatorDate
            if (file_date != null) {
                // The date pattern comes from package__2.extends__3, and a new formatter is built
                // on each bind.
                val sdf = SimpleDateFormat(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                val i=file_date.toString().length
                // The digit count decides the unit: only 10 to 13 digits are shown, and shorter or
                // longer values leave the date blank.
                if (i in 10..13) {
                    // A 10-digit timestamp is in seconds
                    dateText =if (i == 10) {
                        sdf.format(file_date * 1000)
                    } else {
                        // With 11 to 13 digits the value is formatted as milliseconds, unchanged.
                        sdf.format(file_date)
                    }
                }
            }
            viewHolder.date.text = dateText
            // The click passes the position captured at bind time as both position and id, with a
            // null parent view.
            viewHolder.itemView.setOnClickListener { view ->
                itemClickListener?.onItemClick(null, view, i, i.toLong())
            }

        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.search_vault_icon)!!
        val name: TextView = itemView.findViewById(R.id.search_vault_name)!!
        val path: TextView = itemView.findViewById(R.id.search_vault_path)!!
        val date: TextView = itemView.findViewById(R.id.search_vault_date)!!

    }

    fun setItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

}
