package app.listeners

import android.view.View
import app.locker.applock.ui.InvaderActivity
import app.database2.InvaderDatabaseHolder
import app.database2.InvaderRecord
import format.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import model.AppItem
import app.prefs.PrefsHolder

suspend fun InvaderActivity.loadDataSuspend() {
    delay(50)

    // Fetch all records
    val invaderRecords = InvaderDatabaseHolder.getDao(this).getAll()

    // Update UI state for list size on main thread
    withContext(Dispatchers.Main) {
        listState = invaderRecords.size
        PrefsHolder.setPosition(this@loadDataSuspend, listState)
    }

    // Group records by formatted date string
    val groupedByDate = invaderRecords.groupBy { record ->
        DateFormatter.formatDate(record.createdAt)
    }

    invaderItems.clear()

    // Convert grouped map to AppItem list
    groupedByDate.forEach { (dateString, recordsForDate) ->
        val appItem = AppItem().apply {
            records = recordsForDate as ArrayList<InvaderRecord>
            isExpanded = false
            title = dateString
        }
        invaderItems.add(appItem)
    }

    // Update UI visibility on main thread
    withContext(Dispatchers.Main) {
        setDeleteIconVisible(invaderItems.isNotEmpty())
        binding.iconView.visibility = if (invaderItems.isNotEmpty()) View.GONE else View.VISIBLE

        invaderAdapter?.notifyDataSetChanged()
    }
}
