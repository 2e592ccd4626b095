/*
 * Shows a searchable list of apps whose lock state can be toggled. onCreate binds the layout into
 * a ListItemBinding and hooks SearchClickListener and SearchTextWatcher to the input views. It
 * sets up a vertical RecyclerView whose SearchAppAdapter is given filteredList, then starts
 * searchLoadData on an IO coroutine. A broadcast receiver, registered in onCreate and removed in
 * onDestroy, starts the same load again. toggleItemSelected flips an entry's locked flag, persists
 * the change in the background and mirrors it into appList before redrawing the row.
 */
package app.locker.applock.ui

import adapter.SearchAppAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.applock.R
import app.locker.applock.bean.AppInfoEntity
import app.locker.common.ui.BaseActivity
import app.ui.binding.ListItemBinding
import app.locker.click.lockedStateChange
import app.locker.click.SearchClickListener
import app.locker.click.searchLoadData
import app.locker.click.SearchTextWatcher
import com.gyf.immersionbar.ImmersionBar
import androidx.recyclerview.widget.DividerItemDecoration
import app.locker.listener.ItemClickListener
import app.lock.storage.LockedApp
import kotlinx.coroutines.launch
import app.locker.util.DispatcherHolder
import util.Utils

class SearchActivity : BaseActivity() {
    companion object {}

    lateinit var binding: ListItemBinding

    var adapter: SearchAppAdapter? = null
    var builder = StringBuilder()
    /**
     * When an entry is toggled through toggleItemSelected, its new locked flag is copied to the
     * entry here that has the same appName.
     */
    var appList = ArrayList<AppInfoEntity>()
    /**
     * Handed to the adapter in onCreate, so this is the list the RecyclerView renders.
     */
    var filteredList = ArrayList<AppInfoEntity?>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_search, null, false)
        val layout = view as ConstraintLayout
        // Views are looked up one by one; the id of the first missing one ends up in the exception below
        var id = R.id.search_cancel
        val searchCancel = Utils.findChildViewById(view, id) as TextView?
        if (searchCancel != null) {
            id = R.id.search_del_all
            val searchDelAll = Utils.findChildViewById(view, id) as ImageView?
            if (searchDelAll != null) {
                id = R.id.search_ed
                val searchEd = Utils.findChildViewById(view, id) as EditText?
                if (searchEd != null) {
                    id = R.id.search_recycler
                    val searchRecycler = Utils.findChildViewById(view, id) as RecyclerView?
                    if (searchRecycler != null) {
                        id = R.id.search_top
                        // search_top is only checked for presence; it is not kept in the binding.
                        if ((Utils.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = R.id.status_bar_view
                            val statusBarView = Utils.findChildViewById(view, id)
                            if (statusBarView != null) {
                                binding = ListItemBinding(
                                    layout, searchCancel, searchDelAll, searchEd, searchRecycler, statusBarView, 0
                                )
                                setContentView(layout)

                                // ImmersionBar treats dividerView as the title bar and offsets it
                                // for the status bar.
                                ImmersionBar.with(this)
                                    .titleBar(binding.dividerView)
                                    .init()

                                // Both click handlers are SearchClickListener and differ only in
                                // the int passed in: 0 for titleView and 1 for iconView.
                                binding.titleView.setOnClickListener(SearchClickListener(this, 0))
                                binding.inputField.addTextChangedListener(SearchTextWatcher(this))

                                binding.iconView.setOnClickListener(SearchClickListener(this, 1))

                                // The adapter and its click listener are in place before the
                                // background load below is launched.
                                adapter = SearchAppAdapter(this, filteredList)
                                binding.listView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
                                binding.listView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))
                                binding.listView.setAdapter(adapter)

                                adapter?.onItemClickListener = ItemClickListener(this, 3)

                                // The load runs on the IO dispatcher, so onCreate returns without
                                // waiting for it.
                                Utils.createScope(DispatcherHolder.IO).launch { searchLoadData(this@SearchActivity) }
                                val it = IntentFilter()
                                it.addAction(Utils.decode(byteArrayOf(), byteArrayOf()))
                                // Registered once per onCreate, and onDestroy unregisters this
                                // same receiver object.
                                registerReceiver(receiver, it)
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(Utils.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops reload broadcasts from reaching a destroyed
        // activity.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Initialised at construction, before onCreate registers it.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Utils.decode(byteArrayOf(), byteArrayOf())) {
                val packageName = intent!!.getStringExtra(Utils.decode(byteArrayOf(), byteArrayOf()))
                // Every broadcast with the matching action reloads the data, except when the
                // package extra equals one decoded value.
                if (packageName != Utils.decode(byteArrayOf(), byteArrayOf())) {
                    Utils.createScope(DispatcherHolder.IO).launch { searchLoadData(this@SearchActivity) }
                }
            }
        }
    }

    /**
     * Flips the lock state in the UI at once and persists it in a coroutine without waiting for
     * it. For example, an unlocked entry at index 3 becomes locked, the matching appList entry is
     * set locked too, and row 3 is redrawn.
     */
    fun toggleItemSelected(appItem: AppInfoEntity, index: Int) {
        appItem.locked = !appItem.locked
        Utils.createScope(DispatcherHolder.IO).launch {
            lockedStateChange(appItem, this@SearchActivity, LockedApp(appItem.appName!!, appItem.type))
        }
        // Only the first appList entry whose appName matches is updated, because the loop breaks
        // after it.
        for (item in appList) {
            if (item.appName == appItem.appName) {
                item.locked = appItem.locked
                break
            }
        }
        adapter?.notifyItemChanged(index)

    }
}
