/*
 * Builds the recycle bin screen. onCreate inflates the layout and looks up each required child
 * view in a fixed order. It wraps them in a DialogBinding, then sets up the title bar, list,
 * adapter and click listeners, and finally starts a background load. If any lookup returns null,
 * setup stops and a NullPointerException naming that view's resource is thrown, so a broken layout
 * fails at startup. The selectionState object is shared with RecycleBinAdapter, and the companion
 * loadData starts the same background load that onCreate does.
 */
package app.locker.vault.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.vault.R
import vault.adapter.RecycleBinAdapter
import app.locker.binding.TitleBarBinding
import app.locker.listener.ItemClickListener
import app.listener.RecycleBinClickListener
import app.parser.ActivityHolder
import app.ui.binding.DialogBinding
import vault.VaultFileState
import util.AppUtils
import app.locker.util.DispatcherHolder
import com.gyf.immersionbar.ImmersionBar

class RecycleBinActivity : BaseVaultActivity() {
    /**
     * Null until onCreate's successful path runs; then it holds the same adapter instance attached
     * to the RecyclerView.
     */
    var adapter: RecycleBinAdapter? = null
    /**
     * One instance is created per activity and passed to RecycleBinAdapter, so the activity and
     * the adapter read and change the same state object.
     */
    var selectionState = VaultFileState()
    /**
     * Holds the icon returned by setMoreIcon; it starts hidden and gets click code 0.
     */
    var cancelIcon: android.widget.ImageView? = null
    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerListBinding: DialogBinding
    var selectedCount = 0
    var itemCount = 0

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and attachToRoot false, so the view is not attached until
        // setContentView.
        val view = this.layoutInflater.inflate(R.layout.activity_recycle_bin, null as android.view.ViewGroup?, false)
        // Id of the required child view currently being looked up; reported if it is missing.
        var missingId = R.id.confirm_delete
        // Each lookup must succeed before the next one runs. The first null ends the chain with
        // missingId still holding that view's id for the error below.
        val confirmDelete = AppUtils.findChildViewById(view, missingId) as TextView?
        if (confirmDelete != null) {
            missingId = R.id.confirm_restore
            val confirmRestore = AppUtils.findChildViewById(view, missingId) as TextView?
            if (confirmRestore != null) {
                // This is an unchecked cast: if the layout root is not a ConstraintLayout, a
                // ClassCastException is thrown here.
                val rootLayout = view as ConstraintLayout
                missingId = R.id.edit_confirm_cl
                val editConfirmCl = AppUtils.findChildViewById(view, missingId) as ConstraintLayout?
                if (editConfirmCl != null) {
                    missingId = R.id.local_file_empty_icon
                    val localFileEmptyIcon = AppUtils.findChildViewById(view, missingId) as ImageView?
                    if (localFileEmptyIcon != null) {
                        missingId = R.id.local_file_empty_mes
                        val localFileEmptyMes = AppUtils.findChildViewById(view, missingId) as TextView?
                        if (localFileEmptyMes != null) {
                            missingId = R.id.put_in_all_cl
                            val putInAllCl = AppUtils.findChildViewById(view, missingId) as ConstraintLayout?
                            if (putInAllCl != null) {
                                missingId = R.id.put_in_all_icon
                                val putInAllIcon = AppUtils.findChildViewById(view, missingId) as ImageView?
                                if (putInAllIcon != null) {
                                    missingId = R.id.put_in_all_text
                                    // This view is only checked for presence; it is not kept or
                                    // passed into the binding.
                                    if ((AppUtils.findChildViewById(view, missingId) as TextView?) != null) {
                                        missingId = R.id.title_bar
                                        val targetView = AppUtils.findChildViewById(view, missingId)
                                        if (targetView != null) {
                                            // The title bar is bound on its own, and that binding
                                            // is then passed into DialogBinding with the other
                                            // views.
                                            val existingListBinding = TitleBarBinding.bind(targetView)
                                            missingId = R.id.vault_file_recycler
                                            val targetView2 = AppUtils.findChildViewById(view, missingId) as RecyclerView?
                                            if (targetView2 != null) {
                                                val localRecyclerListBinding = DialogBinding(rootLayout, confirmDelete, confirmRestore, editConfirmCl, localFileEmptyIcon, localFileEmptyMes, putInAllCl, putInAllIcon, existingListBinding, targetView2)
                                                // The field is assigned only after every required
                                                // view is found, so it never holds a partial
                                                // binding.
                                                recyclerListBinding = localRecyclerListBinding
                                                this.setContentView(rootLayout)
                                                val immersionBar = ImmersionBar.with(this)
                                                // The cast assumes the binding's state is a
                                                // TitleBarBinding; its root view is registered with
                                                // ImmersionBar before init applies the settings.
                                                immersionBar.titleBar((recyclerListBinding.state as TitleBarBinding).getRoot())
                                                immersionBar.init()
                                                setTitleText(R.string.file_recycle_bin)
                                                // Set before the adapter is created, so the adapter
                                                // gets a state that already has this flag set.
                                                selectionState.isLoaded = true
                                                val moreIcon = setMoreIcon(R.drawable.icon_bar_vault_cancel)
                                                cancelIcon = moreIcon
                                                if (moreIcon != null) {
                                                    moreIcon.setVisibility(View.GONE)
                                                }
                                                // Each listener gets this activity plus an integer
                                                // code. Codes 0 to 3 go to the cancel icon, overlay
                                                // view, subtitle view and title view, and code 6
                                                // goes to adapter item clicks.
                                                cancelIcon?.setOnClickListener(RecycleBinClickListener(this, 0))
                                                (recyclerListBinding.overlayView as ConstraintLayout).setOnClickListener(RecycleBinClickListener(this, 1))
                                                (recyclerListBinding.contentView as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                                                val recycledAdapter = RecycleBinAdapter(this, selectionState)
                                                adapter = recycledAdapter
                                                (recyclerListBinding.contentView as RecyclerView).setAdapter(recycledAdapter)
                                                recycledAdapter.setOnItemClickListener(ItemClickListener(this, 6))
                                                recyclerListBinding.subtitleView.setOnClickListener(RecycleBinClickListener(this, 2))
                                                recyclerListBinding.titleView.setOnClickListener(RecycleBinClickListener(this, 3))
                                                // The load runs in a coroutine scope built from the
                                                // shared dispatcher, so onCreate returns without
                                                // waiting for the data. The return skips the error
                                                // path below.
                                                ActivityHolder.launch(AppUtils.scopeOf(DispatcherHolder.dispatcher)) { app.listener.loadData(this@RecycleBinActivity) }
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        // The exception message ends with the resource name of the first view that was not found.
        throw NullPointerException(AppUtils.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    companion object {
        // Launches the recycle bin load coroutine for the given activity.
        @JvmStatic
        fun loadData(activity: RecycleBinActivity) {
            // Uses the same scope and loader call as onCreate; the activity is passed in because
            // this runs without an instance receiver.
            ActivityHolder.launch(AppUtils.scopeOf(DispatcherHolder.dispatcher)) { app.listener.loadData(activity) }
        }
    }
}
