/*
 * Handles a click on a list item. It changes a shared selection count according to the clicked
 * app's hidden flag. Then HomeFragmentActivity updates the selection button from that count and
 * the app list.
 */
package app.locker.listener

import android.view.View
import android.widget.AdapterView
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.applock.bean.AppInfoEntity
import app.locker.binding.FormBinding
import kotlin.jvm.internal.Ref

class HomeItemClickListener(
    private val apps: List<AppInfoEntity>,
    private val selectedCount: Ref.IntRef,
    private val state: FormBinding,
    private val activity: HomeFragmentActivity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = apps[position]
        // A hidden item raises the count and any other item lowers it. For example, a count of 2
        // plus a click on a hidden item gives 3.
        if (item.hidden) selectedCount.element++ else selectedCount.element--
        HomeFragmentActivity.updateSelectionButton(
            state,
            activity,
            selectedCount,
            apps,
            subtractionSelect = false
        )
    }
}
