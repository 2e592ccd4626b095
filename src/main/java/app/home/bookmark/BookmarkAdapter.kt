/*
 * Binds the bookmarks of a BookmarkListState to rows inflated from R.layout.item_browser_bookmarks
 * in a RecyclerView. The row count comes from data.bookmarks. Each bind reads one bookmark, sets
 * its title and path, shows the check image only in edit mode and the add-home button only when
 * showAddHome is set, and attaches click and long-click handlers built from the holder and this
 * adapter.
 */
package app.home.bookmark

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.listener.BrowserClickListener
import app.locker.browser.R
import app.util.case__2
import click.LongClickHandler
import model.BookmarkListState

class BookmarkAdapter(
    var context: Context,
    var data: BookmarkListState?
) : RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>() {

    var editMode: ItemActionListener? = null

    override fun getItemCount(): Int {
        // A null state or a null bookmarks list gives zero rows, so onBindViewHolder is never
        // reached.
        return data?.bookmarks?.size ?: 0
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        val state = data
        // Binding is skipped when the state or list is missing, the position is past the list end,
        // or the entry is null; the row then keeps whatever its recycled views showed last.
        if (state != null && state.bookmarks?.let { position < it.size && it[position] != null } == true) {
            val bookmark = state.bookmarks!![position]

            // 编辑模式下显示 checkbox
            holder.checkBox.visibility = if (state.editMode) View.VISIBLE else View.GONE
            // The check image's selected state follows isDirectory, not any choice the user made
            // in edit mode.
            holder.checkBox.isSelected = bookmark.isDirectory

            // 设置标题和URL
            holder.titleView.text = bookmark.name
            holder.urlView.text = bookmark.path

            // 点击事件
            holder.itemView.setOnClickListener(BrowserClickListener(holder, bookmark, this, 2))
            holder.itemView.setOnLongClickListener(LongClickHandler(this, holder, 1))

            // 添加到首页按钮
            holder.addHomeButton.visibility = if (state.showAddHome) View.VISIBLE else View.GONE
            holder.addHomeButton.isSelected = bookmark.mimeType == case__2.throws__3(byteArrayOf(), byteArrayOf())

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_browser_bookmarks, parent, false)
        return BookmarkViewHolder(itemView)
    }

    /**
     * Views are looked up once when the holder is created and reused on each later bind.
     */
    class BookmarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: ImageView = itemView.findViewById(R.id.item_bookmarks_check)

        init {
            val iconView: ImageView = itemView.findViewById(R.id.item_bookmarks_img)
        }

        val titleView: TextView = itemView.findViewById(R.id.item_bookmarks_name)
        val urlView: TextView = itemView.findViewById(R.id.item_bookmarks_url)
        val addHomeButton: ImageView = itemView.findViewById(R.id.item_bookmarks_add_home_btn)
    }
}
