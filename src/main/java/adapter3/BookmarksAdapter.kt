/*
 * Binds a PageList's items to bookmark rows in a RecyclerView, filling a name, a url, a check
 * image and an add-home button for each row. The list's showCheckBox and showAddHomeButton flags
 * set the visibility of those two controls on every row, so a change to either flag shows only
 * after the rows are bound again. onBindViewHolder and getItemCount both treat a null list or null
 * items as empty.
 */
package adapter3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.locker.browser.R

import click.LongClickHandler
import app.locker.listener.ActionClickListener4

import app.locker.page.PageList

import util.AppSupport

class BookmarksAdapter : RecyclerView.Adapter<BookmarksAdapter.BookmarkViewHolder> {
    /**
     * Read on every bind and every count; null makes the adapter report zero rows.
     */
    var bookmarks: PageList? = null
    var context: Context
    @JvmField
    var listener: OnItemCheckedListener? = null

    /**
     * 初始化数据
     * @param context   相关的上下文
     */
    constructor(
        context: Context,
        bookmarks: PageList
    ) : super() {
        this.context = context
        this.bookmarks = bookmarks
    }

    /**
     * Passing parent with attachToRoot false lets the row take layout params from the RecyclerView
     * while leaving the attaching to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        val bookmarkViewHolder = BookmarkViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_browser_bookmarks, parent, false
            )
        )
        return bookmarkViewHolder
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        // On a missing list, an out-of-range position or a null entry it returns without touching
        // the holder, so the holder's views keep whatever they showed from an earlier bind.
        if (null == bookmarks || null == bookmarks!!.items
            || position >= bookmarks!!.items.size
            || null == bookmarks!!.items[position]
        ) return;

        val editObj = bookmarks!!.items[position]
        val checkBox = holder.checkBox
        checkBox.visibility = if (bookmarks!!.showCheckBox) View.VISIBLE else View.GONE
        // The check control is an ImageView, so its checked look is carried by isSelected, which
        // mirrors the item's pinned flag.
        checkBox.isSelected = editObj.pinned
        holder.nameView.text = editObj.group
        holder.urlView.text = editObj.url
        // New listeners are built on every bind so they capture the holder and item currently
        // bound, not those of a recycled earlier bind.
        holder.itemView.setOnClickListener(
            ActionClickListener4(
                holder, editObj, this, 4
            )
        )
        holder.itemView.setOnLongClickListener(
            LongClickHandler(
                this, holder, 1
            )
        )

        // 添加到主页标签
        holder.addHomeButton.visibility = if (bookmarks!!.showAddHomeButton) View.VISIBLE else View.GONE
        // The button's selected state is true only when the item's title equals the value returned
        // by AppSupport.decode.
        holder.addHomeButton.isSelected = editObj.title == AppSupport.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getItemCount(): Int {
        if (null == bookmarks || null == bookmarks!!.items) return 0

        return bookmarks!!.items.size
    }

    /**
     * Each view is looked up once per holder; the !! makes a missing id fail when the holder is
     * created rather than during a later bind.
     */
    class BookmarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox = itemView.findViewById<ImageView>(R.id.item_bookmarks_check)!!

        init {
            val iconView: ImageView = itemView.findViewById<ImageView>(R.id.item_bookmarks_img)!!
        }

        val nameView = itemView.findViewById<TextView>(R.id.item_bookmarks_name)!!
        val urlView = itemView.findViewById<TextView>(R.id.item_bookmarks_url)!!
        val addHomeButton = itemView.findViewById<ImageView>(R.id.item_bookmarks_add_home_btn)!!
    }


}
