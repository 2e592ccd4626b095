/*
 * Reloads the home list from the DAO's folder query and appends the bookmark entry last, replacing
 * the list contents and refreshing the adapter on the main thread.
 */
package app.listener

import app.db.AdLoader2
import app.db.FileEntry
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadHomeDataTask(
    private val fragment: BrowserHomeFragment
) {

    suspend fun run() {

        val dao = AdLoader2.strategy
            .dao(fragment.context!!)

        val folder = AppUtils.decodeString(
            ByteArray(0),
            ByteArray(0)
        )

        val homeData = dao.getFilesInFolder(folder)

        withContext(Dispatchers.Main) {
            fragment.pageItems.items.clear()
            fragment.pageItems.items.addAll(homeData)

            // BrowserItemClickListener opens the bookmarks screen when this entry is tapped.
            fragment.pageItems.items.add(
                FileEntry(
                    -200,
                    fragment.getString(2131820575)
                )
            )

            fragment.pageAdapter?.notifyDataSetChanged()
        }
    }
}
