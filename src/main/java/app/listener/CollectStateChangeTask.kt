/*
 * Marks the collect icon selected when any stored file's path equals collectKey; with no match the
 * icon is left as it was, and the view is only changed on the main thread.
 */
package app.listener

import android.widget.ImageView
import app.db.AdLoader2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectStateChangeTask(
    private val fragment: BrowserHomeFragment,
    private val collectKey: String,
    private val collectIcon: ImageView
) {

    suspend fun run() {
        val dao = AdLoader2.strategy.dao(fragment.context!!)
        val allItems = dao.getAllFiles()
        for (item in allItems) {
            if (item.path == collectKey) {
                withContext(Dispatchers.Main) {
                    collectIcon.isSelected = true
                }
            }
        }
    }
}
