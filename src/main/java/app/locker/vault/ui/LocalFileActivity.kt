/*
 * Shows a list of local files of one media kind, picked by an integer mode from the launching
 * intent, and reports the progress of a transfer of the chosen files. onCreate binds the layout,
 * picks a layout manager and adapter for the mode, wires click listeners and starts a load
 * coroutine that receives this activity. While the activity is started it is registered in the
 * application's registry as a TransferCallback. Its methods update the progress dialog, and
 * onComplete moves on to ResultActivity. Results for request 912 remove a returned file from the
 * shared list by md5.
 */
package app.locker.vault.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.common.widget.HighLightLayout
import app.locker.vault.R
import app.locker.vault.VaultApplication
import app.logging.LogRecord
import app.locker.binding.TitleBarBinding
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar

import vault.adapter.BaseClickAdapter
import vault.adapter.PhotoListAdapter
import vault.adapter.VaultAudioAdapter
import vault.adapter.VideoAdapter
import vault.adapter.VideoListAdapter
import app.parser.ActivityHolder
import decoration.GridSpacingItemDecoration
import app.locker.dialog.MoreProgressDialog
import app.functional.TransferCallback
import app.ads3.BroadcastHelper
import app.ads3.InterstitialAdHelper
import app.locker.listener.ItemClickListener
import app.listener.LocalFileClickListener
import app.listener.localFileLoadCoroutine
import vault.VaultFileState
import app.locker.util.DispatcherHolder
import util.Toolkit

class LocalFileActivity : BaseVaultActivity(), TransferCallback {

    /**
     * Only read through ?. here, so progress messages and the back-press check do nothing until
     * something assigns the dialog.
     */
    var progressView: MoreProgressDialog? = null
    /**
     * Shared list state handed to whichever adapter is built, and edited in onActivityResult.
     */
    var state = VaultFileState()
    var adapter: BaseClickAdapter<out RecyclerView.ViewHolder>? = null
    var remainingCount = 0 // 剩余数量
    var completedCount = 0 // 已完成
    var totalCount = 0 // 总共选择数量

    var cancelIcon: ImageView? = null
    /**
     * Selects the adapter: 0 photo grid, 1 VideoAdapter, 2 audio, 3 video list.
     */
    var mode = 0

    lateinit var binding: LogRecord

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_local_file, null, false)
        // Look up every view of the layout; a missing one fails with its resource name
        var id = R.id.confirm
        // id is reassigned before each lookup, so when the block returns null at the first missing
        // view, id still holds that view's id for the exception message.
        binding = run bind@{
            val confirm = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.edit_cl
            val editCl = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = R.id.edit_confirm_cl
            val editConfirmCl = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = R.id.local_file_empty_icon
            val emptyIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.local_file_empty_mes
            val emptyMes = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.put_in_all_cl
            val putInAllCl = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = R.id.put_in_all_icon
            val putInAllIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.put_in_all_text
            val putInAllText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.title_bar
            val titleBar = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = R.id.vault_file_recycler
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind null
            LogRecord(
                view as ConstraintLayout, confirm, editCl, editConfirmCl, emptyIcon, emptyMes,
                putInAllCl, putInAllIcon, putInAllText, TitleBarBinding.bind(titleBar), recycler
            )
        } ?: throw NullPointerException(view.resources.getResourceName(id))
        setContentView(binding.getLogLevel())
        // Without the extra, mode falls back to 0, the photo grid.
        mode = intent.getIntExtra(Toolkit.decode(byteArrayOf(), byteArrayOf()), 0)

        ImmersionBar.with(this)
            .titleBar((binding.exceptionClass as TitleBarBinding).getRoot())
            .init()

        setTitleText(R.string.local_file)
        state.isLoaded = true
        cancelIcon = setMoreIcon(R.drawable.icon_bar_vault_cancel)
        // The cancel icon starts hidden and is only made visible by code elsewhere.
        cancelIcon?.isVisible = false
        cancelIcon?.setOnClickListener(LocalFileClickListener(this, 0))
        (binding.customData as ConstraintLayout).setOnClickListener(LocalFileClickListener(this, 1))

        // Any mode other than 0 to 3 leaves adapter null and sets no layout manager, so the list
        // stays empty.
        when (mode) {
            1 -> {
                (binding.threadId as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                adapter = VideoAdapter(this, state, true)
            }
            0 -> {
                (binding.threadId as RecyclerView).layoutManager = GridLayoutManager(this, 3)
                (binding.threadId as RecyclerView).addItemDecoration(GridSpacingItemDecoration(3, 1))
                adapter = PhotoListAdapter(this, state, true)
            }
            2 -> {
                (binding.threadId as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                adapter = VaultAudioAdapter(this, state)
            }
            3 -> {
                (binding.threadId as RecyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                adapter = VideoListAdapter(this, state)
            }
        }

        (binding.threadId as RecyclerView).adapter = adapter
        // One shared item listener is attached to whichever adapter was built; with no adapter the
        // safe call skips it.
        adapter?.setOnItemClickListener(ItemClickListener(this, 5))
        (binding.rawLog as TextView).setOnClickListener(LocalFileClickListener(this, 2))
        // The load runs on the holder's dispatcher scope and gets this activity so it can fill
        // state.
        ActivityHolder.launch(Toolkit.scopeOf(DispatcherHolder.dispatcher)) { localFileLoadCoroutine(this@LocalFileActivity) }
    }

    override fun onStart() {
        // Registering in onStart and removing in onStop keeps transfer callbacks limited to the
        // time the activity is started.
        super.onStart()
        (application as VaultApplication).registry.addCallback(this)
    }

    override fun onStop() {
        super.onStop()
        (application as VaultApplication).registry.removeCallback(this)
    }

    override fun onPreviewReady() {
        BroadcastHelper.instance.sendWithExtra(this, Toolkit.decode(byteArrayOf(), byteArrayOf()), true)
    }

    override fun onDoing() {
    }

    override fun onItemStart(entity: VaultFileInfoEntity) {
        // Counted at the start of each item, so with 5 files chosen the first item shows 1 of 5.
        completedCount++
        progressView?.setMessage(String.format(getString(R.string.more_progress), completedCount, totalCount))
    }

    override fun onPreview(entity: VaultFileInfoEntity) {
    }

    override fun onComplete() {
        progressView?.setMessage(getString(R.string.successful))
        // The result page is opened and this page finished only in the callback passed to the
        // interstitial helper.
        InterstitialAdHelper.controller.show(this) {
            ResultActivity.launch(this)
            finish()
        }
    }

    override fun onBatch(entities: List<VaultFileInfoEntity>) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object Launcher {
        fun start(context: Context, mode: Int, highLightLayout: HighLightLayout?) {
            // Visibility is read before the layout is hidden; reading it afterwards would give
            // false. A null layout gives false.
            val hasVisibleHighLightView = highLightLayout != null && highLightLayout.isVisible
            highLightLayout?.isVisible = false
            val intent = Intent()
            intent.setClass(context, LocalFileActivity::class.java)
            intent.putExtra(Toolkit.decode(byteArrayOf(), byteArrayOf()), mode)
            intent.putExtra(Toolkit.decode(byteArrayOf(), byteArrayOf()), hasVisibleHighLightView)
            context.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // While the progress dialog is added, going back is only carried out from the tip dialog's
        // callback, so leaving during a transfer needs a confirmation.
        if (progressView?.isAdded == true) {
            showTipsDialog(R.string.moving_background_run, R.string.ok, {
                super.onBackPressed()
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result is ignored whatever the request code.
        data ?: return
        if (requestCode == 912 && resultCode == Activity.RESULT_OK) {
            // 按 md5 移除返回的文件，列表为空时关闭页面
            val deleteKey = data.getStringExtra(Toolkit.decode(byteArrayOf(), byteArrayOf()))
            // Only the first entry whose md5 equals the returned key is removed; a null key
            // matches only an entry with a null md5.
            for ((index, vaultFileInfoEntity) in state.files.withIndex()) {
                if (deleteKey == vaultFileInfoEntity.md5) {
                    state.files.removeAt(index)
                    adapter?.notifyItemRemoved(index)
                    remainingCount = state.files.size
                    // Leaving the loop right after removeAt stops iteration over a list that was
                    // just changed.
                    break
                }
            }
            // This check runs even if no entry matched, so an already empty list also closes the
            // page.
            if (state.files.size <= 0) {
                finish()
            }
        }
    }
}
