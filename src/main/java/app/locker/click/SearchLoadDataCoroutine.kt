/*
 * Loads the entries from AppUtils.getAppInfoEntityList into SearchActivity. After 200 ms it fills
 * filteredList with eleven nulls, since 0..10 is inclusive, and refreshes the adapter on the main
 * thread. The entries are fetched and sorted in the caller's coroutine context. Then both lists
 * are replaced on the main thread.
 */
package app.locker.click

import app.locker.applock.ui.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Collections
import app.locker.sort.AppInfoComparator
import utils.AppUtils

suspend fun searchLoadData(activity: SearchActivity) {
    delay(200)
    withContext(Dispatchers.Main) {
        activity.filteredList.clear()
        for (i in 0..10) {
            activity.filteredList.add(null)
        }
        activity.adapter?.notifyDataSetChanged()
    }
    val appInfoEntities = AppUtils.getAppInfoEntityList(activity)
    delay(500)
    Collections.sort(appInfoEntities, AppInfoComparator())
    withContext(Dispatchers.Main) {
        activity.appList.clear()
        activity.appList.addAll(appInfoEntities)
        activity.filteredList.clear()
        activity.filteredList.addAll(activity.appList)
        activity.adapter?.notifyDataSetChanged()
    }
}
