/*
 * Lists VaultFileInfoEntity search results. Each row shows a type icon, the original name, the
 * original path and a formatted operation date, with an optional loading footer under the last
 * row. padding is computed from display density when a holder is created and is applied on every
 * bind. Row clicks go to a ClickDispatcher built with code 21. itemClickListener is only stored
 * here, either through setItemClickListener or by direct assignment. A null or empty item list
 * produces no rows.
 */
package app.recyclebin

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
import app.listener.ClickDispatcher
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.util.Intrinsics
import java.text.Format
import java.text.SimpleDateFormat
import valnetro.VaultFileUtils

class SearchVaultAdapter(
    private val context: Context,
    private val items: List<VaultFileInfoEntity>?,
) : RecyclerView.Adapter<SearchVaultAdapter.SearchVaultViewHolder>() {
    /**
     * Padding in pixels. It is 0 until the first holder is created, then recomputed on each
     * creation.
     */
    var padding = 0
    @JvmField
    var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Set together with loadingText to show a loading indicator below the last result; the adapter
     * must be notified for a change to appear.
     */
    var showFooter = false
    var loadingText = context.getString(R.string.loading_more)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchVaultViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_search_vault, parent, false
        )
        // Converts 20dp to pixels, rounded by adding 0.5 before truncation: a density of 2.0 gives
        // 40.5, which becomes 40 pixels.
        padding = (20 * context.resources.displayMetrics.density + 0.5).toInt()
        return SearchVaultViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchVaultViewHolder, position: Int) {
        // getItemCount already returns 0 for a null or empty list, so this guard also lets items
        // be used as non-null below.
        if (items.isNullOrEmpty())
            return
        val vaultFileInfoEntity = items[position]

        // Types 0 to 2 use fixed icons. Type 3 asks VaultFileUtils for an icon that matches
        // typeString. Any other type clears the icon with null.
        val drawable: Drawable? = when (vaultFileInfoEntity.typeInt) {
            0 -> ContextCompat.getDrawable(context, R.drawable.icon_photo)
            1 -> ContextCompat.getDrawable(context, R.drawable.icon_video)
            2 -> ContextCompat.getDrawable(context, R.drawable.icon_audio)
            3 -> VaultFileUtils.getFileIcon(
                context,
                vaultFileInfoEntity.typeString
            )
            else -> null
        }
        holder.icon.setImageDrawable(drawable)

        holder.icon.setPadding(padding, padding, padding, padding)
        holder.name.text = vaultFileInfoEntity.oldName
        holder.path.text = vaultFileInfoEntity.oldPath
        // Timestamps with 10 digits are in seconds, 11 to 13 digits in milliseconds
        val localOperatorDate = vaultFileInfoEntity.localOperatorDate
        holder.date.text = if (localOperatorDate != null) {
            // A new formatter is built on every bind, with its pattern from Intrinsics.decode.
            val format: Format = SimpleDateFormat(Intrinsics.decode(byteArrayOf(), byteArrayOf()))
            val length = localOperatorDate.toString().length
            if (length in 10..13) {
                // A 10-digit value is multiplied by 1000 so that both cases reach format in
                // milliseconds. Lengths outside 10 to 13, or a null date, leave the text empty.
                if (length == 10) format.format(localOperatorDate * 1000) else format.format(localOperatorDate)
            } else {
                ""
            }
        } else {
            ""
        }
        // Code 21 identifies this adapter's row clicks to the shared ClickDispatcher.
        holder.itemView.setOnClickListener(ClickDispatcher(this, holder, 21))

        holder.footer.text = loadingText
        // Only the last row can show the footer. With 5 items and showFooter true, position 4
        // shows it and positions 0 to 3 hide it.
        holder.footer.visibility =
            if (showFooter && position == items.size - 1) View.VISIBLE else View.GONE

    }

    /**
     * Same effect as assigning itemClickListener directly.
     */
    fun setItemClickListener(listener: AdapterView.OnItemClickListener) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class SearchVaultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.search_vault_icon)!!
        val name: TextView = itemView.findViewById(R.id.search_vault_name)!!
        val path: TextView = itemView.findViewById(R.id.search_vault_path)!!
        val date: TextView = itemView.findViewById(R.id.search_vault_date)!!

        /**
         * Each row carries its own footer view, and onBindViewHolder hides it on every row but the
         * last.
         */
        val footer: TextView = itemView.findViewById(R.id.loading_more)!!
    }
}
