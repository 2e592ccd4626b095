/*
 * Loads the search screen's app list. After a short delay it fills items with eleven null
 * placeholder rows, then fetches the app info entries and sorts them with AppInfoComparator. On
 * the main thread it puts the sorted list into entities and items.
 */
package app.listeners

import app.locker.applock.ui.SearchActivity
import app.locker.intent.AppUtils
import app.locker.sort.AppInfoComparator
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SearchLoadCoroutine(activity: SearchActivity) {
    delay(200)
    // Fill the list with placeholder rows while the apps load
    withContext(Dispatchers.Main) {
        activity.items.clear()
        var i = 0
        while (i < 11) {
            activity.items.add(null)
            i++
        }
        activity.adapter?.notifyDataSetChanged()
    }
    val appInfoEntityList = AppUtils.getAppInfoEntityList(activity)
    delay(500)
    Collections.sort(appInfoEntityList, AppInfoComparator())
    withContext(Dispatchers.Main) {
        activity.entities.clear()
        activity.entities.addAll(appInfoEntityList)
        // Items is rebuilt from entities, which drops the null placeholders and leaves both lists
        // in the same sorted order.
        activity.items.clear()
        activity.items.addAll(activity.entities)
        activity.adapter?.notifyDataSetChanged()
    }
}
