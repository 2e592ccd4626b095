/*
 * Loads recycle-bin files from the database after a short delay, marks each as selected and
 * replaces the activity's selection list with them. It then updates counts and, on the main
 * dispatcher, toggles the empty-state and list views and refreshes the adapter.
 */
package app.listener

import android.view.View
import android.widget.ImageView
import dao.VaultFileInfoDbHolder
import app.locker.vault.R
import app.locker.vault.ui.RecycleBinActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

    internal suspend fun loadData(activity: RecycleBinActivity) {
        delay(500)
        val list = VaultFileInfoDbHolder.helper.getDao(activity).loadRecycleBinFiles()
        list.forEach {
            // Every loaded file starts selected, so the selected count below is simply the list
            // size.
            it.isSelect = true
        }
        activity.selectedCount = list.size
        activity.selectionState.files.clear()
        activity.selectionState.files.addAll(list)
        activity.itemCount = activity.selectionState.files.size
        withContext(Dispatchers.Main) {
            val empty = list.isEmpty()
            activity.recyclerListBinding.iconView.setImageResource(R.drawable.icon_empty_file)
            // An empty result shows the empty-file icon and label and hides the cancel icon and
            // footer; a non-empty one does the reverse.
            activity.recyclerListBinding.iconView.visibility = if (empty) View.VISIBLE else View.GONE
            activity.recyclerListBinding.labelView.visibility = if (empty) View.VISIBLE else View.GONE
            activity.cancelIcon?.visibility = if (empty) View.GONE else View.VISIBLE
            activity.recyclerListBinding.footerLayout.visibility = if (empty) View.GONE else View.VISIBLE
            (activity.recyclerListBinding.shadowView as ImageView).isSelected = activity.selectedCount == activity.itemCount
            activity.adapter?.notifyDataSetChanged()
        }
    }
