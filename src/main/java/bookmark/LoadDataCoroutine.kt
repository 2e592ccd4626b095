package bookmark

import app.db.AdLoader2
import app.locker.browser.ui.BrowserBookmarksActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadData(activity: BrowserBookmarksActivity) {
    val db =  AdLoader2
    val bList = db.createLoader(activity).load()
    for (b in bList) {
        b.isDirectory = false
    }

    withContext(Dispatchers.Main) {
        // the adapter's lists are refilled here, on the main thread, just before the notify
        activity.bookmarkList.list.clear()
        activity.bookmarkList.list.addAll(bList)

        activity.items.clear()
        activity.items.addAll(bList)
        // Notify the data has changed
        activity.adapter?.notifyDataSetChanged()
        BrowserBookmarksActivity.updateEmptyState(activity)
    }
}
