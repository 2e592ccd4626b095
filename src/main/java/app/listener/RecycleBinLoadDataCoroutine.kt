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
            it.select = true
        }
        activity.selectedCount = list.size
        activity.selectionState.items.clear()
        activity.selectionState.items.addAll(list)
        activity.recyclerListBinding = activity.selectionState.items.size
        withContext(Dispatchers.Main) {
            val empty = list.isEmpty()
            activity.binding.iconView.setImageResource(R.drawable.icon_empty_file)
            activity.binding.iconView.visibility = if (empty) View.VISIBLE else View.GONE
            activity.binding.labelView.visibility = if (empty) View.VISIBLE else View.GONE
            activity.cancelIcon?.visibility = if (empty) View.GONE else View.VISIBLE
            activity.binding.footerLayout.visibility = if (empty) View.GONE else View.VISIBLE
            (activity.binding.shadowView as ImageView).isSelected = activity.selectedCount == activity.recyclerListBinding
            activity.adapter?.notifyDataSetChanged()
        }
    }
