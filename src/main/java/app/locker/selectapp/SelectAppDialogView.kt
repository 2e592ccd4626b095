/*
 * Builds an app-selection dialog from an inflated layout, attaches a list adapter backed by
 * selectedApps, and starts a background load through LoadDataContinuation as soon as it is
 * constructed. Item clicks and the select-all toggle flip each entry's enabled flag, keep
 * selectedCount equal to the number of enabled entries, then refresh the label through
 * updateButtons. Clicking titleText hands the selection to SelectAppsLoadCoroutine, and the close
 * icon calls dismiss. Background work runs on Dispatchers.IO and switches to Main before touching
 * views.
 */
package app.locker.selectapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import d1.AppListAdapter
import app.locker.applock.bean.AppInfoEntity
import app.locker.common.log.LogExpand.GuideDialogDisplayOperatorPositionName
import app.locker.common.manager.FirebaseManager
import app.ui.binding.FormBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectAppDialogView(
    val context: Context,
    val apps: List<AppInfoEntity>,
    position: GuideDialogDisplayOperatorPositionName
) {
    lateinit var binding: FormBinding
    private val positionName: String = position.name
    /**
     * The adapter reads this list directly, so toggled entries show in the list once the adapter
     * is notified; an entry's enabled flag marks it as chosen.
     */
    val selectedApps: ArrayList<AppInfoEntity> = arrayListOf()
    /**
     * Number of entries whose enabled flag is true, adjusted by the click handlers instead of
     * being recounted.
     */
    var selectedCount: Int = 0
    var dismissListener: View.OnClickListener? = null
    /**
     * Host view group that dismiss hides and empties; while it is null those steps do nothing.
     */
    var container: ViewGroup? = null

    init {
        selectedCount = 0
        selectedApps.clear()
        val root = LayoutInflater.from(context).inflate(R.layout.overlay_protect_select_app_dialog, null, false) as ConstraintLayout
        binding = FormBinding(root,
            root.findViewById(R.id.iv_close) ?: npe(root, R.id.iv_close),
            root.findViewById(R.id.action_buttons) ?: npe(root, R.id.action_buttons),
            root.findViewById(R.id.guide_floating_title) ?: npe(root, R.id.guide_floating_title),
            root.findViewById(R.id.protect_title) ?: npe(root, R.id.protect_title),
            root.findViewById(R.id.rcv_app_list) ?: npe(root, R.id.rcv_app_list),
            root.findViewById(R.id.tv_cancel) ?: npe(root, R.id.tv_cancel),
            root.findViewById(R.id.tv_confirm) ?: npe(root, R.id.tv_confirm)
        )

        val adapter = AppListAdapter(context, selectedApps)
        (binding.secondaryAction as RecyclerView).adapter = adapter
        // Keeps the selected count in step with a single item being toggled.
        adapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, it, _ ->
            val app = selectedApps[it]
            app.enabled = !app.enabled
            // Example: with 2 of 5 entries enabled, enabling one more gives 3, and the label ends
            // in 3/5).
            selectedCount += if (app.enabled) 1 else -1
            updateButtons(false)
        }
        (binding.seekBar as TextView).setOnClickListener {
            // The toggle's selected state is set by updateButtons when every entry is enabled, and
            // it decides whether this click clears all entries or enables all of them.
            val selectAll = (binding.seekBar as TextView).isSelected
            CoroutineScope(Dispatchers.IO).launch { ToggleAllCoroutine(this@SelectAppDialogView, selectAll, adapter) }
        }
        (binding.iconView as ImageView).setOnClickListener { dismiss() }
        binding.titleText.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch { SelectAppsLoadCoroutine(this@SelectAppDialogView) }
        }

        CoroutineScope(Dispatchers.IO).launch { LoadDataContinuation(this@SelectAppDialogView).run() }
    }

    /**
     * Stops construction with the missing view's resource name appended to a message prefix.
     */
    private fun npe(root: ConstraintLayout, id: Int): Nothing =
        throw NullPointerException(e4.case__2.throws__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(id))

    fun dismiss() {
        container?.visibility = View.GONE
        container?.removeAllViews()
        logEvent(e4.case__2.throws__3(byteArrayOf(), byteArrayOf()))
        // Passes null as the clicked view, so listeners cannot rely on that argument.
        dismissListener?.onClick(null)
    }

    // true disables the confirm button; false shows the selection count and re-enables it.
    fun updateButtons(selectAll: Boolean) {
        if (selectAll) {
            binding.titleText.isEnabled = false
            binding.titleText.text = context.getString(R.string.protect_all_apps_guide_title)
        } else {
            binding.titleText.text = context.getString(R.string.protect) + e4.case__2.throws__3(byteArrayOf(), byteArrayOf()) + selectedCount + "/" + selectedApps.size + ")"
            (binding.seekBar as TextView).isSelected = selectedCount == selectedApps.size
            binding.titleText.isEnabled = true
        }
    }

    fun logEvent(action: String) {
        FirebaseManager.logEvent(context, action, positionName)
    }
}
