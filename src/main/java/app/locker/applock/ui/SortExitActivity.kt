/*
 * Shows a vertical list of items from StoreHolder.loadSortItems under a title bar titled with
 * allow_a_brief_exit. onCreate inflates the layout, checks that the recycler and title bar exist,
 * wraps them in a BottomBarBinding and sets it as the content view. ImmersionBar then adjusts the
 * title bar for the status bar. Item clicks go to an ItemClickListener built with this activity.
 */
package app.locker.applock.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.SortExitAdapter
import app.locker.applock.R
import app.locker.binding.TitleBarBinding
import layouts.BottomBarBinding
import app.locker.common.ui.BaseActivity
import app.locker.listener.ItemClickListener
import util.CommonUtils
import app.storage2.StoreHolder
import com.gyf.immersionbar.ImmersionBar

class SortExitActivity : BaseActivity() {
    lateinit var binding: BottomBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the layout and look up its required child views; a missing one aborts with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_sort_exit, null, false)
        val layout = view as ConstraintLayout
        // missingId holds the id currently being looked up, so the exception below names the exact
        // view that was absent: first the recycler, then the title bar.
        var missingId = R.id.sort_exit_recycler
        val recyclerView = CommonUtils.findChildViewById(view, missingId) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.title_bar
            val titleBarView = CommonUtils.findChildViewById(view, missingId)
            if (titleBarView != null) {
                val titleBar = TitleBarBinding.bind(titleBarView)
                // In this binding, root is passed to setContentView, contentView holds the
                // recycler (cast below) and titleBar holds the TitleBarBinding.
                binding = BottomBarBinding(layout, layout, recyclerView, titleBar, 5)
                setContentView(binding.root)
                val immersionBar = ImmersionBar.with(this)
                // ImmersionBar.titleBar offsets the given view so it sits below the status bar;
                // nothing takes effect until init() is called.
                immersionBar.titleBar((binding.titleBar as TitleBarBinding).getRoot())
                    .init()
                setTitleText(R.string.allow_a_brief_exit)

                // The items are loaded once here, when the activity is created; nothing in this
                // class reloads them.
                val sortExitAdapter = SortExitAdapter(this, StoreHolder.instance.loadSortItems(this))
                (binding.contentView as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                (binding.contentView as RecyclerView).adapter = sortExitAdapter
                sortExitAdapter.onItemClickListener = ItemClickListener(this, 4)
                // Returning here skips the throw below, which is reached only when a lookup
                // returned null.
                return
            }
        }
        // getResourceName returns the full package:type/name form of the id that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(CommonUtils.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    companion object
}
