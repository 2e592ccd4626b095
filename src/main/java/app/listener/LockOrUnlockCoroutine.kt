/*
 * Moves an app entry between the fragment's locked and unlocked lists and flips its visible flag.
 * This happens only after nativeAd returns true for the fragment's context. The entry is removed
 * at position from the list it leaves, along with a header left without apps of its category. It
 * is then inserted after its category's first entry in the other list, or under a new header at
 * the top, with the matching adapters notified.
 */
package app.listener

import androidx.recyclerview.widget.RecyclerView
import d1.GroupedAppAdapter
import app.locker.android.app.main.NewLockFragment
import app.locker.applock.bean.AppInfoEntity

suspend fun lockOrUnlockCoroutine(
    fragment: NewLockFragment,
        appInfoEntity: AppInfoEntity,
        position: Int
): Unit {
    var noName: Boolean
    if (!fragment.nativeAd(fragment.context)) {
        return
    }
    fragment.adsEnabled = false
    appInfoEntity.visible = appInfoEntity.visible.not()
    var adapter: GroupedAppAdapter?
    var lockedApps: MutableList<AppInfoEntity>
    var unlockedApps: MutableList<AppInfoEntity>
    var destAdapter: RecyclerView.Adapter<*>?
    if (appInfoEntity.visible) {
        lockedApps = fragment.viewModel.lockedApps
        unlockedApps = fragment.viewModel.unlockedApps
        adapter = fragment.lockedAppsAdapter
        destAdapter = fragment.unlockedAppsAdapter
    } else {
        lockedApps = fragment.viewModel.unlockedApps
        unlockedApps = fragment.viewModel.lockedApps
        adapter = fragment.unlockedAppsAdapter
        destAdapter = fragment.lockedAppsAdapter
    }
    // An out-of-range position skips removal, but the entry is still inserted below.
    if (unlockedApps.size > position) {
        unlockedApps.removeAt(position)
        destAdapter?.notifyItemRemoved(position)
        val i2 = position - 1
        // For example, removing index 3 checks index 2. If that entry has a blank package name and
        // the new index 3 is absent or of another category, index 2 is removed too.
        if (i2 >= 0 && unlockedApps.size > i2) {
            val appInfoEntity1 = unlockedApps.get(i2)
            val appInfoEntity14 = if (unlockedApps.size > i2 + 1) {
                unlockedApps.get(i2 + 1)
            } else {
                null
            }
            val packageName = appInfoEntity1?.packageName
            if (packageName == null || packageName.isBlank()) {
                noName = true
            } else {
                noName = false
            }
            // A header entry left without any app of its category is removed as well
            if (noName && (appInfoEntity14 == null || appInfoEntity14.category != appInfoEntity1.category)) {
                unlockedApps.removeAt(i2)
                destAdapter?.notifyItemRemoved(i2)
            }
        }
    }
    val category = appInfoEntity.category
    val lockedApps2 = lockedApps
    val iterator = lockedApps2.iterator()
    var i = 0
    var i4 = -1
    // i4 ends as the index of the first entry with the same category, or -1 if there is none.
    while (iterator.hasNext()) {
        if (category == iterator.next().category) {
            i4 = i
            break
        } else {
            i++
        }
    }
    // With no group yet, a new header entry goes to index 0 and the moved entry to index 1.
    if (i4 < 0) {
        val appInfoEntity2 = AppInfoEntity(category, true, 27)
        lockedApps2.add(0, appInfoEntity2)
        if (adapter != null) {
            adapter.notifyItemInserted(0)
        }
        lockedApps2.add(1, appInfoEntity)
        if (adapter != null) {
            adapter.notifyItemInserted(1)
        }
    } else if (adapter != null) {
        val copy = adapter.groups
        val mapCopy = copy
        val arrayList4 = mapCopy.get(category)
        // If the adapter's groups map holds a non-empty list for the category, the entry is
        // appended there without any notify. Otherwise it goes right after index i4. With a null
        // adapter, a found category inserts nothing.
        if (arrayList4 != null && arrayList4.size != 0) {
            arrayList4.add(appInfoEntity)
        } else {
            lockedApps2.add(i4 + 1, appInfoEntity)
            adapter.notifyItemInserted(i4 + 1)
        }
    }
}
