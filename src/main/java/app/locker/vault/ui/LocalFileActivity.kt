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
import app.locker.vault.databinding.ActivityLocalFileBinding

import com.gyf.immersionbar.ImmersionBar

import vault.adapter.BaseClickAdapter
import vault.adapter.PhotoListAdapter
import vault.adapter.VaultAudioAdapter
import vault.adapter.VideoAdapter
import vault.adapter.VideoListAdapter
import coroutine.CoroutineLauncher
import decoration.GridSpacingItemDecoration
import app.locker.dialog.MoreProgressDialog
import app.drivesync.TransferCallback
import app.ads3.BroadcastHelper
import app.ads3.InterstitialAdHelper
import app.locker.listener.ItemClickListener
import app.listener.LocalFileClickListener
import app.listener.LocalFileLoadCoroutine
import model.LocalFileState
import app.locker.util.DispatcherHolder
import util.Toolkit

class LocalFileActivity : BaseVaultActivity(), TransferCallback {

    var progressView: MoreProgressDialog? = null
    var state = LocalFileState()
    var adapter: BaseClickAdapter<out RecyclerView.ViewHolder>? = null
    var remainingCount = 0 // 剩余数量
    var completedCount = 0 // 已完成
    var totalCount = 0 // 总共选择数量

    var cancelIcon: ImageView? = null
    var mode = 0

    lateinit var binding: ActivityLocalFileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mode = intent.getIntExtra(Toolkit.decode(byteArrayOf(), byteArrayOf()), 0)

        ImmersionBar.with(this)
            .titleBar(binding.titleBar.root)
            .init()

        setTitleText(R.string.local_file)
        state.isLoaded = true
        cancelIcon = setMoreIcon(R.drawable.icon_bar_vault_cancel)
        cancelIcon?.isVisible = false
        cancelIcon?.setOnClickListener(LocalFileClickListener(this, 0))
        binding.editConfirmCl.setOnClickListener(LocalFileClickListener(this, 1))

        when (mode) {
            1 -> {
                binding.vaultFileRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                adapter = VideoAdapter(this, state, isUnlocked = true)
            }
            0 -> {
                binding.vaultFileRecycler.layoutManager = GridLayoutManager(this, 3)
                binding.vaultFileRecycler.addItemDecoration(GridSpacingItemDecoration(3, 1))
                adapter = PhotoListAdapter(this, state, isUnlocked = true)
            }
            2 -> {
                binding.vaultFileRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                adapter = VaultAudioAdapter(this, state)
            }
            3 -> {
                binding.vaultFileRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                adapter = VideoListAdapter(this, state)
            }
        }

        binding.vaultFileRecycler.adapter = adapter
        adapter?.setOnItemClickListener(ItemClickListener(this, 5))
        binding.putInAllText.setOnClickListener(LocalFileClickListener(this, 2))
        CoroutineLauncher.launch(Toolkit.scopeOf(DispatcherHolder.dispatcher), LocalFileLoadCoroutine(this, null))
    }

    override fun onStart() {
        super.onStart()
        (application as VaultApplication).drivePipe.addFileListListener(this)
    }

    override fun onStop() {
        super.onStop()
        (application as VaultApplication).drivePipe.removeFileListListener(this)
    }

    override fun onReady() {
        BroadcastHelper.send(this, Toolkit.decode(byteArrayOf(), byteArrayOf()), true)
    }

    override fun onError() {
    }

    override fun onFileStarted(local: VaultFileInfoEntity) {
        completedCount++
        progressView?.setMessage(String.format(getString(R.string.more_progress), completedCount, totalCount))
    }

    override fun onFileUpdated(local: VaultFileInfoEntity) {
    }

    override fun onComplete() {
        progressView?.setMessage(getString(R.string.successful))
        InterstitialAdHelper.showAd(this) {
            ResultActivity.start(this)
            finish()
        }
    }

    override fun onFilesLoaded(files: List<VaultFileInfoEntity>) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object Launcher {
        fun start(context: Context, mode: Int, highLightLayout: HighLightLayout?) {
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
        if (progressView?.isAdded == true) {
            showTipsDialog(R.string.moving_background_run, R.string.ok, doOk = {
                super.onBackPressed()
            })
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data ?: return
        if (requestCode == 912 && resultCode == Activity.RESULT_OK) {
            // 按 md5 移除返回的文件，列表为空时关闭页面
            val deleteKey = data.getStringExtra(Toolkit.decode(byteArrayOf(), byteArrayOf()))
            for ((index, vaultFileInfoEntity) in state.files.withIndex()) {
                if (deleteKey == vaultFileInfoEntity.md5) {
                    state.files.removeAt(index)
                    adapter?.notifyItemRemoved(index)
                    remainingCount = state.files.size
                    break
                }
            }
            if (state.files.size <= 0) {
                finish()
            }
        }
    }
}
