/*
 * Shows a PageList's entries as RecyclerView rows, each with an icon, a group label and a delete
 * button. onCreateViewHolder inflates the row, BookmarkViewHolder finds its three views once, and
 * onBindViewHolder fills them from bookmarks.items by position. The entry whose id is -200, or
 * whose group equals the "add" string, gets the add icon. Other entries get an icon picked from
 * their URL host. The PageList's editMode flag decides whether delete buttons show, so changing it
 * only takes effect on the next bind.
 */
package app.home.bookmark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.locker.browser.R
import app.locker.page.PageList
import click.LongClickHandler
import app.util.StringCipher
import java.net.URL

/**
 * Both properties are read on every bind and count, so replacing bookmarks or changing its items
 * needs a notify call before the list shows it.
 */
class BookmarkAdapter2(
    @JvmField var context: Context,
    @JvmField var bookmarks: PageList
) : RecyclerView.Adapter<BookmarkAdapter2.BookmarkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_bookmark, parent, false)
        return BookmarkViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        // position always falls within items because getItemCount returns items.size.
        val fileEntry = bookmarks.items[position]
        val icon = getIconForUrl(fileEntry.url)
        // A size of -200 or the "add" label marks the entry that adds a new bookmark
        if (fileEntry.id == -200L || fileEntry.group == context.getString(R.string.add)) {
            holder.icon.setImageBitmap(BitmapFactory.decodeResource(context.resources, R.drawable.icon_browser_home_bookmark_add))
        } else {
            holder.icon.setImageBitmap(icon)
        }
        holder.nameView.text = fileEntry.group
        // In edit mode only entries that are not the add entry are set visible, and outside edit
        // mode every delete button is hidden.
        if (bookmarks.editMode) {
            if (fileEntry.id != -200L && fileEntry.group != context.getString(R.string.add)) {
                holder.deleteButton.visibility = View.VISIBLE
            }
        } else {
            holder.deleteButton.visibility = View.GONE
        }

        // The row tap passes code 0, the delete button passes code 1 and the long press passes
        // code 2, each with this adapter and the holder.
        holder.itemView.setOnClickListener(BookmarkClickListener(this, holder, 0))
        holder.itemView.setOnLongClickListener(LongClickHandler(this, holder, 2))
        holder.deleteButton.setOnClickListener(BookmarkClickListener(this, holder, 1))
    }

    override fun getItemCount(): Int = bookmarks.items.size

    @JvmField
    var itemClickListener: AdapterView.OnItemClickListener? = null
    @JvmField
    var actionListener: ItemActionListener? = null

    // Picks a site icon from the URL's host, falling back to the default web icon
    fun getIconForUrl(url: String?): Bitmap {
        // A null or unparsable url makes URL throw, which the catch below turns into the default
        // icon.
        return try {
            val host = URL(url).host
            when {
                // Branches are tried in order and the first host that contains its decoded string
                // wins; passing false makes the match case-sensitive.
                host?.contains(StringCipher.decode(byteArrayOf(), byteArrayOf()), false) == true ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.icon_google)
                host?.contains(StringCipher.decode(byteArrayOf(), byteArrayOf()), false) == true ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.icon_facebook)
                host?.contains(StringCipher.decode(byteArrayOf(), byteArrayOf()), false) == true ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.icon_twitter)
                host?.contains(StringCipher.decode(byteArrayOf(), byteArrayOf()), false) == true ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.icon_tiktok)
                host?.contains(StringCipher.decode(byteArrayOf(), byteArrayOf()), false) == true ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.icon_instagram)
                else -> BitmapFactory.decodeResource(context.resources, R.drawable.icon_www_default)
            }
        } catch (e: Throwable) {
            // Catching Throwable also covers failures from the decode calls, not only bad URLs.
            BitmapFactory.decodeResource(context.resources, R.drawable.icon_www_default)
        }
    }

    class BookmarkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var icon: ImageView = view.findViewById<ImageView>(R.id.item_home_bookmark_img)!!
        @JvmField
        var nameView: TextView = view.findViewById<TextView>(R.id.item_home_bookmark_name)!!
        @JvmField
        var deleteButton: ImageView = view.findViewById<ImageView>(R.id.item_home_bookmark_del)!!
    }
}
