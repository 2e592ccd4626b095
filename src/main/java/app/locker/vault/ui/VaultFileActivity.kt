/*
 * Shows the vault files in the companion list fileItems, which onCreate reads, so it must be
 * filled before this activity starts. The first file's typeInt picks the layout manager and
 * adapter, and state hands the files to that adapter. The class is a TransferCallback and is
 * registered with the application registry only between onStart and onStop. onItemStart advances a
 * progress message in progressDialog. onComplete shows the success text, then runs the
 * interstitial step and opens ResultActivity. A result for request 912 removes the file with the
 * returned md5, and the screen closes when no files remain.
 */
package app.locker.vault.ui

import vault.adapter.BaseClickAdapter
import vault.adapter.PhotoListAdapter
import vault.adapter.VaultAudioAdapter
import vault.adapter.VideoAdapter
import vault.adapter.VideoListAdapter
import app.ads3.BroadcastHelper
import app.ads3.InterstitialAdHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.locker.vault.VaultApplication
import app.functional.TransferCallback
import app.locker.listener.ItemClickListener
import com.gyf.immersionbar.ImmersionBar
import decoration.GridSpacingItemDecoration
import app.locker.dialog.MoreProgressDialog
import kotlin.jvm.internal.Ref
import app.locker.util.package__2
import androidx.viewbinding.ViewBindings
import app.locker.binding.FormBinding
import app.locker.binding.TitleBarBinding
import app.listener.FileActionClickListener
import app.listener.VaultSelectAllListener
import vault.VaultFileState

/**
 * TransferCallback methods fire only while the registry holds this instance, which is between
 * onStart and onStop.
 */
class VaultFileActivity : BaseVaultActivity(), TransferCallback {

    /**
     * Denominator of the progress message built in onItemStart.
     */
    var totalCount = 0
    /**
     * Tracks how many files remain: set from fileItems in onCreate and from state.files after each
     * removal.
     */
    var pendingCount = 0
    /**
     * Incremented once per onItemStart, before the message is built.
     */
    var completedCount = 0
    var progressDialog: MoreProgressDialog? = null
    /**
     * The concrete adapter comes from the first file's typeInt; it stays null when the list is
     * empty or typeInt is not 0 to 3.
     */
    var adapter: BaseClickAdapter<out RecyclerView.ViewHolder>? = null
    lateinit var binding: FormBinding
    /**
     * Holds the file list and a loaded flag that the adapters are given.
     */
    var state = VaultFileState()
    var fileList = ArrayList<VaultFileInfoEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look up every view of the layout; a missing one fails with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_vault_file, null, false)
        // As in the search screen, id follows each lookup so the final throw names the missing
        // view.
        var id = R.id.confirm
        val confirmView = ViewBindings.findChildViewById(view, id) as TextView?
        if (confirmView != null) {
            val rootLayout = view as ConstraintLayout
            id = R.id.edit_confirm_cl
            val editConfirmLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
            if (editConfirmLayout != null) {
                id = R.id.put_out_all_cl
                val putOutAllLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                if (putOutAllLayout != null) {
                    id = R.id.put_out_all_icon
                    val putOutAllIcon = ViewBindings.findChildViewById(view, id) as ImageView?
                    if (putOutAllIcon != null) {
                        id = R.id.put_out_all_text
                        val putOutAllText = ViewBindings.findChildViewById(view, id) as TextView?
                        if (putOutAllText != null) {
                            id = R.id.title_bar
                            val titleBarView = ViewBindings.findChildViewById<View>(view, id)
                            if (titleBarView != null) {
                                // The title bar view is bound separately, and the binding stores
                                // it in its extra field.
                                val titleBarBinding = TitleBarBinding.bind(titleBarView)
                                id = R.id.vault_file_recycler
                                val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                                if (recyclerView != null) {
                                    binding = FormBinding(
                                        rootLayout, confirmView, editConfirmLayout, putOutAllLayout,
                                        putOutAllIcon, putOutAllText, titleBarBinding, recyclerView
                                    )
                                    setContentView(binding.root)
                                    val immersionBar = ImmersionBar.with(this)
                                    // Makes ImmersionBar treat the root of the title bar binding
                                    // as the title bar.
                                    immersionBar.titleBar((binding.extra as TitleBarBinding).getRoot())
                                    immersionBar.init()
                                    setTitleText(R.string.vault_file)
                                    // Counted before any file can be removed, so it starts at the
                                    // full list size.
                                    pendingCount = fileItems.size
                                    // setMoreIcon returns a nullable view, so the select listener
                                    // is attached only when one comes back.
                                    setMoreIcon(R.drawable.icon_bar_vault_edit)?.setOnClickListener(
                                        VaultSelectAllListener(this, 0)
                                    )
                                    (binding.accentBar as ConstraintLayout).visibility = View.GONE
                                    (binding.dividerView as ConstraintLayout).setOnClickListener(
                                        VaultSelectAllListener(this, 1)
                                    )
                                    // state.isLoaded is reset to false alongside the new file
                                    // list.
                                    state.files = fileItems
                                    state.isLoaded = false
                                    // With no files, no layout manager, adapter or listeners are
                                    // set, and the screen stays empty.
                                    if (fileItems.isNotEmpty()) {
                                        // An ObjectRef holder lets FileActionClickListener read
                                        // whichever label the matching branch stores below.
                                        val typeLabel = Ref.ObjectRef<String>()
                                        typeLabel.element = package__2.extends__3(byteArrayOf(), byteArrayOf())
                                        // Layout and adapter follow the type of the first file.
                                        when (fileItems[0].typeInt) {
                                            // Photos go in a three-column grid; the decoration is
                                            // also given 3 to match the span count.
                                            0 -> {
                                                (binding.helper as RecyclerView).layoutManager =
                                                    GridLayoutManager(this, 3)
                                                (binding.helper as RecyclerView).addItemDecoration(
                                                    GridSpacingItemDecoration(3, 1)
                                                )
                                                adapter = PhotoListAdapter(this, state, false)
                                                typeLabel.element =
                                                    package__2.extends__3(byteArrayOf(), byteArrayOf())
                                            }

                                            // Types 1, 2 and 3 all use a vertical list and differ
                                            // only in adapter.
                                            1 -> {
                                                (binding.helper as RecyclerView).layoutManager =
                                                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                                                adapter = VideoAdapter(this, state, false)
                                                typeLabel.element =
                                                    package__2.extends__3(byteArrayOf(), byteArrayOf())
                                            }

                                            2 -> {
                                                (binding.helper as RecyclerView).layoutManager =
                                                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                                                // Unlike the photo and video adapters, the audio
                                                // adapter is given no boolean flag.
                                                adapter = VaultAudioAdapter(this, state)
                                                typeLabel.element =
                                                    package__2.extends__3(byteArrayOf(), byteArrayOf())
                                            }

                                            3 -> {
                                                (binding.helper as RecyclerView).layoutManager =
                                                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                                                adapter = VideoListAdapter(this, state)
                                                typeLabel.element =
                                                    package__2.extends__3(byteArrayOf(), byteArrayOf())
                                            }
                                        }
                                        (binding.helper as RecyclerView).adapter = adapter
                                        // A safe call, so no item listener is attached when no
                                        // branch set an adapter.
                                        adapter?.setOnItemClickListener(ItemClickListener(this, 8))
                                        // Receives the label holder, not the string, so it sees
                                        // the value set in the when branch.
                                        binding.titleText.setOnClickListener(
                                            FileActionClickListener(this, typeLabel, 0)
                                        )
                                    }
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(package__2.extends__3(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onStart() {
        super.onStart()
        (application as VaultApplication).registry.addCallback(this)
    }

    override fun onStop() {
        super.onStop()
        (application as VaultApplication).registry.removeCallback(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent returns before the request code is checked.
        if (data == null) {
            return
        }
        // Only request 912 with RESULT_OK removes a file.
        if (requestCode == 912 && resultCode == RESULT_OK) {
            val extraKey = package__2.extends__3(byteArrayOf(), byteArrayOf())
            // Searches by index so the same index serves removeAt and notifyItemRemoved. For
            // example, removing index 2 of 5 animates row 2 away and leaves 4 files.
            for (i in state.files.indices) {
                if (data.getStringExtra(extraKey) == state.files[i].md5) {
                    state.files.removeAt(i)
                    adapter?.notifyItemRemoved(i)
                    pendingCount = state.files.size
                    // Indices shift after removeAt, so the loop must not go on.
                    break
                }
            }
            // Closing when the list is empty keeps the screen from showing nothing.
            if (state.files.size <= 0) {
                finish()
            }
            return
        }
    }

    override fun onPreviewReady() {
        // Sends a broadcast with the boolean extra set to true whenever a preview is ready.
        BroadcastHelper.instance.sendWithExtra(this, package__2.extends__3(byteArrayOf(), byteArrayOf()), true)
    }

    /**
     * Batch, doing and preview callbacks need no reaction on this screen.
     */
    override fun onBatch(entities: List<VaultFileInfoEntity>) {
    }

    override fun onDoing() {
    }

    /**
     * Called once per item, so the first call shows 1 of totalCount.
     */
    override fun onItemStart(entity: VaultFileInfoEntity) {
        completedCount++
        val progressMessage = getString(R.string.more_progress)
        val message = String.format(progressMessage, completedCount, totalCount)
        // Does nothing if progressDialog is null.
        progressDialog?.setMessage(message)
    }

    override fun onPreview(entity: VaultFileInfoEntity) {
    }

    override fun onComplete() {
        // Shows the success text in the dialog before the interstitial step.
        val successMessage = getString(R.string.successful)
        progressDialog?.setMessage(successMessage)
        // ResultActivity is opened and this activity finished only inside the callback, after the
        // interstitial step runs.
        InterstitialAdHelper.controller.show(this) {
            ResultActivity.launch(this@VaultFileActivity)
            this@VaultFileActivity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and outlives any one
         * activity.
         */
        var fileItems = ArrayList<VaultFileInfoEntity>()
    }
}
