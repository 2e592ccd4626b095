/*
 * Shows the saved bookmarks in a list screen that either lets them be browsed and edited or, in
 * pick mode, returns one bookmark's URL to the caller. onCreate inflates the layout, looks up each
 * required view, wraps the views in a LockScreenBinding, attaches the click, search and item
 * listeners, and then starts loading the list. The top-level helpers take the activity as a
 * parameter and work on its public binding and bookmarkList, so they may only run after onCreate
 * has assigned binding. Saving from the edit dialog checks both text fields before handing a
 * Bookmark to AddBookmarkCoroutine.
 */
package app.locker.browser.ui

import adapter3.BookmarksAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.browser.R
import app.locker.common.ui.BaseActivity
import app.ui.binding.LockScreenBinding
import bookmarks.AddBookmarkCoroutine
import bookmarks.BookmarkItemListener
import bookmarks.BookmarkSearchWatcher
import bookmarks.loadBookmarks as loadBookmarkList
import bookmark.BookmarksClickListener
import com.gyf.immersionbar.ImmersionBar
import dialogs.EditBookmarkDialog
import app.locker.page.PageList
import app.bookmark.Bookmark
import app.parser.ActivityHolder.launch
import app.locker.binding.TitleBarBinding
import app.locker.util.DispatcherHolder
import util.Helpers.createScope
import util.Helpers.decodeString
import util.Helpers.findChildView
import callback.ValueCallback2

class BrowserBookmarksActivity : BaseActivity() {

    companion object Launcher {
        /**
         * Opens this screen for a result with request code 1019. pickMode is sent as a boolean
         * extra whose key comes from the same decodeString arguments that onCreate uses to read it
         * back.
         */
        fun start(activity: Activity, pickMode: Boolean) {
            val string = decodeString(byteArrayOf(), byteArrayOf())

            val intent = Intent()
            intent.setClass(activity, BrowserBookmarksActivity::class.java)
            intent.putExtra(string, pickMode)
            activity.startActivityForResult(intent, 1019)
        }
    }

    /**
     * Assigned in onCreate. The top-level helpers read this field, so reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LockScreenBinding

    /**
     * Set from the launch extra. When it is true, the Edit action is never wired up.
     */
    var pickMode = false

    /**
     * The list the adapter is built on. Its pickMode is copied from the extra, and
     * updateEmptyState clears its editMode.
     */
    var bookmarkList = PageList(arrayListOf<Bookmark>())

    var bookmarks = arrayListOf<Bookmark>()

    var adapter: BookmarksAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_browser_bookmarks, null, false)
        // Each required view is looked up and cast. A missing view throws the NullPointerException
        // built by missingView, and a view of the wrong type fails the cast with a
        // ClassCastException.
        val tvAdd = findChildView(view, R.id.bookmarks_add) as TextView?
            ?: throw missingView(view, R.id.bookmarks_add)
        val imageView = findChildView(view, R.id.bookmarks_null) as ImageView?
            ?: throw missingView(view, R.id.bookmarks_null)
        val container = findChildView(view, R.id.bookmarks_recycler_view) as RecyclerView?
            ?: throw missingView(view, R.id.bookmarks_recycler_view)
        val tvSearchDel = findChildView(view, R.id.bookmarks_search_del) as ImageView?
            ?: throw missingView(view, R.id.bookmarks_search_del)
        val etSearch = findChildView(view, R.id.bookmarks_search_edit) as EditText?
            ?: throw missingView(view, R.id.bookmarks_search_edit)
        val rlSearchBar = findChildView(view, R.id.bookmarks_search_rl) as RelativeLayout?
            ?: throw missingView(view, R.id.bookmarks_search_rl)

        val titleBarView = findChildView(view, R.id.title_bar)
            ?: throw missingView(view, R.id.title_bar)
        val titleBar = TitleBarBinding.bind(titleBarView)
        val root = findChildView(view, R.id.view_bookmark_utils_bar)
            ?: throw missingView(view, R.id.view_bookmark_utils_bar)
        // These two layouts are searched for inside the utils bar root, not in the whole layout.
        val homeLayout = findChildView(root, R.id.view_bookmark_utils_bar_add_home_ll) as LinearLayout?
            ?: throw missingView(root, R.id.view_bookmark_utils_bar_add_home_ll)
        val delLayout = findChildView(root, R.id.view_bookmark_utils_bar_del_ll) as LinearLayout?
            ?: throw missingView(root, R.id.view_bookmark_utils_bar_del_ll)
        val utilsBar = ValueCallback2(root as ConstraintLayout, homeLayout, delLayout, 3)

        // The views are passed by position. The rest of this file reaches them through properties
        // such as titleView, headerView, labelView and containerView.
        this.binding = LockScreenBinding(
            view as ConstraintLayout,
            tvAdd,
            imageView,
            container,
            tvSearchDel,
            etSearch,
            rlSearchBar,
            titleBar,
            utilsBar
        )

        // This call must come after binding is assigned, because the layout root is taken from the
        // binding.
        this.setContentView(this.binding.layout)

        val immersion = ImmersionBar.with(this)
        // Registers the title bar's root as the view that ImmersionBar adjusts for the status bar.
        immersion.titleBar((binding.primaryWidget as TitleBarBinding).root as View)
        immersion.init()

        this.setTitleText(R.string.bookmarks)
        // A missing extra defaults to false, so a plain launch opens the screen in browse mode.
        val extra = intent.getBooleanExtra(decodeString(byteArrayOf(), byteArrayOf()), false)
        this.pickMode = extra
        this.bookmarkList.pickMode = extra
        if (!this.pickMode) {
            // setMoreText can return null, so the safe call attaches the edit listener only when a
            // view comes back.
            this.setMoreText(R.string.edit)?.setOnClickListener(BookmarksClickListener(this, 0))
        }

        (this.binding.secondaryWidget as ValueCallback2).addHomeLayout.setOnClickListener(BookmarksClickListener(this, 1))
        (this.binding.secondaryWidget as ValueCallback2).delLayout.setOnClickListener(BookmarksClickListener(this, 2))
        // Each control gets its own BookmarksClickListener, and the listeners differ only in the
        // integer argument, from 0 to 4.
        this.binding.titleView.setOnClickListener(BookmarksClickListener(this, 3))
        this.binding.headerView.setOnClickListener(BookmarksClickListener(this, 4))
        (this.binding.labelView as EditText).addTextChangedListener(BookmarkSearchWatcher(this))

        (this.binding.containerView as RecyclerView).setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        // The adapter and the item listener are attached before the load is launched.
        val adapter = BookmarksAdapter(this, this.bookmarkList)
        this.adapter = adapter
        val listener = BookmarkItemListener(this)
        adapter.listener = listener
        (this.binding.containerView as RecyclerView).setAdapter(this.adapter)

        // Loading is handed to launch with a new scope built from DispatcherHolder.dispatcher.
        launch(createScope(DispatcherHolder.dispatcher)) { loadBookmarkList(this@BrowserBookmarksActivity) }
    }

    /**
     * Opens EditBookmarkDialog prefilled with title and url. The id marks the bookmark that a
     * successful save writes back.
     */
    fun showEditDialog(id: Long, title: String, url: String) {
        val dialog = EditBookmarkDialog(title, url)
        val listener = object : EditBookmarkDialog.Listener {
            // Returns false and shows a toast when a field is empty, and returns true after
            // launching the save. The name is checked first, so when both fields are empty only
            // the name error appears.
            override fun onSave(url: View, title: String, icon: String): Boolean {
                if (title.isEmpty()) {
                    this@BrowserBookmarksActivity.showToast(R.string.edit_bookmark_name_error)
                    return false
                }
                if (icon.isEmpty()) {
                    this@BrowserBookmarksActivity.showToast(R.string.edit_bookmark_url_error)
                    return false
                } else {
                    // The second argument is stored as group and the third as url, both under the
                    // original id.
                    val bookmark = Bookmark(id, group = title, url = icon)
                    launch(createScope(DispatcherHolder.dispatcher)) { AddBookmarkCoroutine(this@BrowserBookmarksActivity, bookmark).run() }
                    return true
                }
            }
        }
        dialog.listener = listener
        dialog.show(this.supportFragmentManager, "")
    }
}

// Error for a required view that is missing from the inflated layout.
private fun missingView(parent: View, id: Int): NullPointerException {
    // getResourceName throws Resources.NotFoundException when the id is not a resource, so in that
    // case no message is built.
    val resourceName = parent.resources.getResourceName(id)
    return NullPointerException(decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
}

/**
 * Reloads the list the same way onCreate does. The call reaches the imported function through its
 * alias loadBookmarkList.
 */
fun loadBookmarks(activity: BrowserBookmarksActivity) {
    launch(createScope(DispatcherHolder.dispatcher)) { loadBookmarkList(activity) }
}

/**
 * Returns the bookmark at index as the result and closes the screen. The index must lie within
 * bookmarkList.items, or the lookup throws.
 */
fun selectBookmark(activity: BrowserBookmarksActivity, index: Int, pickMode: Boolean) {
    val string = decodeString(byteArrayOf(), byteArrayOf())
    val intent = Intent()
    intent.putExtra(string, activity.bookmarkList.items[index].url)
    val data2 = decodeString(byteArrayOf(), byteArrayOf())
    // pickMode is sent back to the caller under its own decodeString key, next to the url.
    intent.putExtra(data2, pickMode)
    activity.setResult(Activity.RESULT_OK, intent)
    activity.finish()
}

/**
 * Switches the screen between its empty and filled looks based on bookmarkList.items. With 0 items
 * it shows iconView and titleView, resets the more text to R.string.edit, leaves edit mode and
 * hides the utils bar and footerView. With, for example, 3 items it hides iconView and titleView
 * and shows footerView, and leaves edit mode and the utils bar unchanged.
 */
fun updateEmptyState(activity: BrowserBookmarksActivity) {
    if (activity.bookmarkList.items.size == 0) {
        activity.binding.iconView.visibility = View.VISIBLE
        activity.binding.titleView.visibility = View.VISIBLE
        activity.setMoreText(R.string.edit)
        activity.bookmarkList.editMode = false
        (activity.binding.secondaryWidget as ValueCallback2).root.visibility = View.GONE
        activity.binding.footerView.visibility = View.GONE
        return
    }
    activity.binding.iconView.visibility = View.GONE
    activity.binding.titleView.visibility = View.GONE
    activity.binding.footerView.visibility = View.VISIBLE
}
