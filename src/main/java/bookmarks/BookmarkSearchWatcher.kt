/*
 * Filters the bookmark screen as the user types: each change rebuilds the shown list from the full
 * activity.bookmarks source and tells the adapter to redraw.
 */
package bookmarks

import android.text.Editable
import android.text.TextWatcher
import app.locker.browser.ui.BrowserBookmarksActivity

class BookmarkSearchWatcher(private val activity: BrowserBookmarksActivity) : TextWatcher {
    // Shows only the bookmarks whose group or URL contains the typed text.
    override fun afterTextChanged(editable: Editable?) {
        val search = editable.toString()
        activity.bookmarkList.items.clear()
        for (bookmark in activity.bookmarks) {
            // Matching is case-sensitive and a null group or URL never matches, so an empty search
            // shows each bookmark with a non-null group or URL.
            val groupMatches = bookmark.group?.contains(search, false) ?: false
            val urlMatches = bookmark.url?.contains(search, false) ?: false
            if (groupMatches || urlMatches) {
                activity.bookmarkList.items.add(bookmark)
            }
        }
        activity.adapter?.notifyDataSetChanged()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
