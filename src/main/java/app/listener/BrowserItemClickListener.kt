/*
 * Routes taps on the browser home list: while edit mode is on, a tap only turns it off; the
 * bookmark entry opens the bookmarks screen; any other item opens its path in the current page.
 */
package app.listener

import android.view.View
import app.home.bookmark.ItemActionListener
import app.locker.browser.ui.BrowserBookmarksActivity

class BrowserItemClickListener(
    private val fragment: BrowserHomeFragment
) : ItemActionListener {

    override fun onItemClick(view: View, position: Int) {
        val model = fragment.pageItems

        // Leaving edit mode uses up the tap, so nothing opens and the whole list redraws without
        // the edit state.
        if (model.editMode) {
            model.editMode = false
            fragment.pageAdapter?.notifyDataSetChanged()
            return
        }

        // The bookmark entry is recognised by its -200 value together with the string resource
        // that LoadHomeDataTask gives it.
        val item = model.items[position]

        // 书签入口
        if (
            item.size == -200L &&
            item.name == fragment.getString(2131820575)
        ) {
            val activity = fragment.activity!!
            BrowserBookmarksActivity.launcher.launch(activity, true)
            return
        }

        // 普通页面跳转
        fragment.showPage(fragment.currentPage, item.path)
    }

    override fun onItemLongClick(view: View, position: Int) {
        val model = fragment.pageItems
        model.editMode = true
        fragment.pageAdapter?.notifyDataSetChanged()
    }
}
