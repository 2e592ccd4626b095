// The browser's bookmark list state (home grid and bookmarks screen): the bookmarks shown, edit mode and pick mode.
package app.locker.page

import app.bookmark.Bookmark

class PageList(@JvmField val items: ArrayList<Bookmark>) {
    @JvmField
    var editMode = false

    // The bookmarks screen was opened to pick the home grid's bookmarks
    @JvmField
    var pickMode = false

    val showCheckBox: Boolean
        get() = editMode

    val showAddHomeButton: Boolean
        get() = pickMode
}
