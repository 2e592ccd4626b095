/*
 * Loads every stored entry after a 50 ms delay and records the total as activity.mode, which is
 * also written through StoreHolder on the main thread. It then groups the entries by
 * AppUtils.formatDate(entry.size) and rebuilds activity.items with one disabled InvaderGroup per
 * key. Back on the main thread it updates the delete button, the empty-state icon and the adapter.
 */
package app.locker.click

import android.view.View
import app.locker.applock.ui.InvaderActivity
import app.locker.data.DatabaseProvider
import app.locker.data.InvaderEntry
import utils.AppUtils
import app.storage2.StoreHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import model.InvaderGroup

suspend fun loadDataCoroutine(activity: InvaderActivity) {
    delay(50)
    val builder = DatabaseProvider.builder
    // A null result is treated as an empty list, so mode becomes 0 and the empty icon is shown.
    val dbEntrys = builder.getDao(activity).getAll() ?: mutableListOf()

    withContext(Dispatchers.Main) {
        activity.mode = dbEntrys.size
        StoreHolder.instance.writeIndex(activity, activity.mode)
    }

    // LinkedHashMap keeps keys in insertion order, so groups appear in the order their first entry
    // was read.
    val sortedMap = LinkedHashMap<String, ArrayList<InvaderEntry>>()
    for (entry in dbEntrys) {
        val entriesList: ArrayList<InvaderEntry>?
        val groupKey = AppUtils.formatDate(entry.size)

        if (sortedMap.containsKey(groupKey)) entriesList = sortedMap[groupKey]
        else {
            entriesList = ArrayList<InvaderEntry>()
            sortedMap.put(groupKey, entriesList)
        }

        entriesList!!.add(entry)
    }

    activity.items.clear()

    for (key in sortedMap.keys) {
        val intruder = InvaderGroup()
        val entries = sortedMap[key]
        if (entries != null) {
            intruder.entries = entries
        }
        intruder.enabled = false
        intruder.title = key
        activity.items.add(intruder)
    }

    withContext(Dispatchers.Main) {
        InvaderActivity.updateDeleteButton(activity, activity.items.size > 0)
        // 0 is the value of View.VISIBLE, so the icon shows only when there are no groups.
        activity.binding.iconView.setVisibility(if (activity.items.size > 0) View.GONE else 0)
        activity.adapter?.notifyDataSetChanged()
    }
}
