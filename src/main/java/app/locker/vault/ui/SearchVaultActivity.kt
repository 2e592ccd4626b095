/*
 * Lets the user search the vault by name. onCreate checks that every view of the search layout
 * exists, builds the binding and wires the title, input and icon listeners. It then hands
 * filteredFiles to the list adapter and starts SearchDataLoader on a coroutine. allFiles holds the
 * full set and query holds the search text. filterFiles rebuilds filteredFiles from those two and
 * refreshes the adapter. A result for request 1120 removes the returned file from both lists and
 * filters again.
 */
package app.locker.vault.ui

import vault.adapter.SearchVaultAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.common.ui.BaseActivity
import app.locker.vault.R
import app.ui.binding.ListItemBinding
import app.locker.listener.ItemClickListener
import com.gyf.immersionbar.ImmersionBar
import app.locker.util.package__2
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope
import app.listener.SearchDataLoader
import app.listener.SearchTextWatcher
import app.listener.SearchVaultClickListener
import app.parser.ActivityHolder
import app.locker.util.DispatcherHolder

/**
 * Keeps its state in public mutable fields so that the listeners, watcher and loader it passes
 * itself to can reach them.
 */
class SearchVaultActivity : BaseActivity() {

    /**
     * Full set that filterFiles scans; onActivityResult removes entries from it.
     */
    var allFiles = ArrayList<VaultFileInfoEntity>()
    /**
     * The adapter gets this exact list in onCreate, so it is cleared and refilled in place, never
     * replaced.
     */
    var filteredFiles = ArrayList<VaultFileInfoEntity>()
    var adapter: SearchVaultAdapter? = null
    /**
     * Matched against each oldName with ignoreCase, so "PIC" finds "holiday_pic.jpg".
     */
    var query = StringBuilder()
    lateinit var binding: ListItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look up every view of the layout; a missing one fails with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_search_vault, null, false)
        val rootLayout = view as ConstraintLayout
        // id always holds the last resource looked up, so the throw at the end can name the view
        // that was missing.
        var id = R.id.search_cancel
        val cancelView = ViewBindings.findChildViewById(view, id) as TextView?
        if (cancelView != null) {
            id = R.id.search_del_all
            val deleteAllView = ViewBindings.findChildViewById(view, id) as ImageView?
            if (deleteAllView != null) {
                id = R.id.search_ed
                val editText = ViewBindings.findChildViewById(view, id) as EditText?
                if (editText != null) {
                    id = R.id.search_recycler
                    val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.search_top
                        // search_top is only checked for presence; it is not passed into the
                        // binding.
                        if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) != null) {
                            id = R.id.status_bar_view
                            val statusBarView = ViewBindings.findChildViewById<View>(view, id)
                            if (statusBarView != null) {
                                // Built only after all six lookups succeed, so the lateinit
                                // binding is set before any listener below can use it.
                                binding = ListItemBinding(
                                    rootLayout, cancelView, deleteAllView, editText, recyclerView,
                                    statusBarView, 1
                                )
                                setContentView(rootLayout)
                                val immersionBar = ImmersionBar.with(this)
                                immersionBar.titleBar(binding.dividerView)
                                immersionBar.init()
                                binding.titleView.setOnClickListener(
                                    SearchVaultClickListener(this, 0)
                                )
                                binding.inputField.addTextChangedListener(
                                    SearchTextWatcher(this)
                                )
                                binding.iconView.setOnClickListener(SearchVaultClickListener(this, 1))
                                binding.listView.layoutManager =
                                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                                // filteredFiles is still empty here; rows appear once something
                                // fills it and notifies the adapter.
                                val searchAdapter = SearchVaultAdapter(this, filteredFiles)
                                adapter = searchAdapter
                                binding.listView.adapter = searchAdapter
                                adapter?.setItemClickListener(
                                    ItemClickListener(
                                        this, 7
                                    )
                                )
                                // Loading starts last, after the adapter and listeners exist, so
                                // its results have somewhere to go.
                                ActivityHolder.launch(
                                    CoroutineScope(DispatcherHolder.dispatcher)
                                ) { SearchDataLoader(this@SearchVaultActivity).load() }
                                // Returning here is the only way to skip the throw below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id is then the resource of that missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(package__2.extends__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request 1120 with RESULT_OK and a non-null Intent; anything else is
        // ignored.
        if (requestCode == 1120 && resultCode == RESULT_OK && data != null) {
            // Drop the entry whose md5 came back in the result.
            val md5 = data.getStringExtra(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            // Only filteredFiles is searched, so a file that the current query hides is not
            // removed.
            for (fileInfo in filteredFiles) {
                if (fileInfo.md5 == md5) {
                    filteredFiles.remove(fileInfo)
                    allFiles.remove(fileInfo)
                    // Stops right after the removal, so the for-each never advances over the
                    // changed list.
                    break
                }
            }
            // Rebuilds filteredFiles from the pruned allFiles and refreshes the list.
            filterFiles()
            return
        }
    }

    /**
     * Keeps files whose oldName contains query, in allFiles order, then redraws the whole list.
     */
    fun filterFiles() {
        filteredFiles.clear()
        for (fileInfo in allFiles) {
            if (!fileInfo.oldName.contains(query, ignoreCase = true)) {
                continue
            }
            // The size check runs before each add, so up to 51 matches are kept: at size 51, the
            // next match sees 51 > 50 and stops the loop.
            if (filteredFiles.size > 50) {
                break
            }
            filteredFiles.add(fileInfo)
        }
        adapter?.notifyDataSetChanged()
    }

    companion object
}
