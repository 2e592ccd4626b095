/*
 * Compares two locked-app counts: one from countLocked with the app's package name and one with
 * null. If the second is larger, it shows a RateFragment and stores count plus one in the default
 * MMKV.
 */
package app.locker.listener

import app.locker.android.app.main.HomeFragmentActivity
import app.lock.storage.LockedAppStore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun reportLogic(activity: HomeFragmentActivity, count: Int) {
    val operations = LockedAppStore.operations
    val previous = operations.countLocked(activity, activity.packageName)
    val current = operations.countLocked(activity, null)
    val delta = current - previous
    
    // Show the rating dialog only when the overall count grew past the app's own entries
    if (delta > 0) {
        // The dialog must be created on the main thread, so it and the MMKV write run here. For
        // example, count 3 is stored as 4.
        withContext(Dispatchers.Main) {
            activity.progressDialog = RateFragment(activity).apply {
                timestampClick = ReportTypes.TIMESTAMP_CLICK
                secondClick = ReportTypes.SECOND_CLICK
            }
            activity.progressDialog?.show()
            
            MMKV.defaultMMKV().this__3(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()),
                count + 1
            )
        }
    }
}
