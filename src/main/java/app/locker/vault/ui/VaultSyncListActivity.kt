/*
 * Shows the vault's download and upload sync lists behind two tabs and refreshes them as sync
 * events arrive. onCreate inflates the layout, looks up each required view and bundles them into
 * the binding, which every later method reads, so onCreate must run first. The activity registers
 * itself with the application's helper as a listener and removes itself in onDestroy. In between,
 * each progress, finish, failure or item callback calls notifyDataSetChanged on whichever adapters
 * are non-null. Clicking a tab label calls switchTab, and the title bar's footer frame opens the
 * sync settings screen.
 */
package app.locker.vault.ui

import vault.adapter.SyncListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listener.SyncListInitializer
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.common.ui.BaseActivity
import app.locker.vault.R
import app.locker.vault.VaultApplication
import app.locker.binding.TitleBarBinding
import com.gyf.immersionbar.ImmersionBar
import app.functional.SyncListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.locker.util.package__2
import app.logging.LogRecord

class VaultSyncListActivity : BaseActivity(), SyncListener, View.OnClickListener {

    lateinit var binding: LogRecord
    /**
     * Both adapters are only used through safe calls, so a callback that arrives while one is
     * still null skips that list.
     */
    var downloadAdapter: SyncListAdapter? = null
    var uploadAdapter: SyncListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and binds its views, failing on the first one that is missing
        val view = layoutInflater.inflate(R.layout.activity_vault_sync_list, null, false)
        // The cast assumes the layout's root is a ConstraintLayout.
        val rootLayout = view as ConstraintLayout

        // Builds the error for a view id that was not found, appending that id's resource name so
        // the message names the missing view.
        fun missingView(id: Int): NullPointerException {
            val resourceName = view.resources.getResourceName(id)
            return NullPointerException(package__2.extends__3(byteArrayOf(), byteArrayOf()) + resourceName)
        }

        val downRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.download_sync_recycler_view)
            ?: throw missingView(R.id.download_sync_recycler_view)
        val emptyLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.syn_empty_cl)
            ?: throw missingView(R.id.syn_empty_cl)
        val emptyDescribeTv = ViewBindings.findChildViewById<TextView>(view, R.id.syn_empty_describe)
            ?: throw missingView(R.id.syn_empty_describe)
        val emptyImg = ViewBindings.findChildViewById<ImageView>(view, R.id.syn_empty_img)
            ?: throw missingView(R.id.syn_empty_img)
        val downTabTv = ViewBindings.findChildViewById<TextView>(view, R.id.sync_type_download_tv)
            ?: throw missingView(R.id.sync_type_download_tv)
        val typeLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.sync_type_ll)
            ?: throw missingView(R.id.sync_type_ll)
        val upTabTv = ViewBindings.findChildViewById<TextView>(view, R.id.sync_type_upload_tv)
            ?: throw missingView(R.id.sync_type_upload_tv)
        val titleBarView = ViewBindings.findChildViewById<View>(view, R.id.title_bar)
            ?: throw missingView(R.id.title_bar)
        // The title bar is bound with its own binding class, and later code reaches it by casting
        // customData to TitleBarBinding.
        val titleBar = TitleBarBinding.bind(titleBarView)
        val upRv = ViewBindings.findChildViewById<RecyclerView>(view, R.id.upload_sync_recycler_view)
            ?: throw missingView(R.id.upload_sync_recycler_view)

        binding = LogRecord(
            rootLayout, rootLayout, downRv, emptyLayout, emptyDescribeTv, emptyImg,
            downTabTv, typeLayout, upTabTv, titleBar, upRv
        )
        setContentView(binding.getLogLevel())

        // ImmersionBar adjusts the given title bar so it is not drawn under the status bar, and
        // init applies the setting.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar((binding.customData as TitleBarBinding).getRoot())
        immersionBar.init()

        setTitleText(R.string.synchronizing)
        setMoreIcon(R.drawable.icon_vault_sync_setting)
        // This must come after binding is assigned, because switchTab reads it; the download tab
        // starts selected.
        switchTab(true)

        ((binding.customData as TitleBarBinding).footerFrame as View).setOnClickListener(this)
        (binding.context as TextView).setOnClickListener(this)
        (binding.eventId as TextView).setOnClickListener(this)

        val applicationContext = application as VaultApplication
        val vaultFileListener = applicationContext.helper
        // Paired with removeListener in onDestroy, so the helper stops calling back once the
        // activity is gone.
        vaultFileListener.addListener(this)

        CoroutineScope(Dispatchers.Main).launch {
            SyncListInitializer(
                this@VaultSyncListActivity,
                vaultFileListener
            ).initialize()
        }
    }

    override fun onDestroy() {
        val applicationContext = application as VaultApplication
        val vaultFileListener = applicationContext.helper
        vaultFileListener.removeListener(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStart2() {
    }

    /**
     * Matches the clicked view by equality against the three views given this listener in
     * onCreate, and ignores any other view.
     */
    override fun onClick(v: View) {
        when {
            v == (binding.customData as TitleBarBinding).footerFrame -> {
                val intent = Intent()
                intent.setClass(this@VaultSyncListActivity, VaultSyncSettingActivity::class.java)
                startActivity(intent)
            }
            v == (binding.context as TextView) -> {
                switchTab(true)
            }
            v == (binding.eventId as TextView) -> {
                switchTab(false)
            }
        }
    }

    /**
     * Shows the chosen tab's list and hides the other one. The chosen label gets the white
     * background shape and color_424242, and the other label loses its background and takes
     * color_95A2B9. For example, switchTab(false) hides the list in timeZone and shows the list in
     * exceptionClass.
     */
    fun switchTab(isDownloadTab: Boolean) {
        val selectedBgDrawable = ContextCompat.getDrawable(this, R.drawable.shape_sync_type_white_bg)
        val normalTextColor = ContextCompat.getColor(this, R.color.color_424242)
        val selectedTextColor = ContextCompat.getColor(this, R.color.color_95A2B9)
        (binding.context as TextView).background = if (isDownloadTab) selectedBgDrawable else null
        (binding.context as TextView).setTextColor(if (isDownloadTab) normalTextColor else selectedTextColor)
        (binding.timeZone as RecyclerView).visibility = if (isDownloadTab) View.VISIBLE else View.GONE
        (binding.eventId as TextView).background = if (isDownloadTab) null else selectedBgDrawable
        (binding.eventId as TextView).setTextColor(if (isDownloadTab) selectedTextColor else normalTextColor)
        (binding.exceptionClass as RecyclerView).visibility = if (isDownloadTab) View.GONE else View.VISIBLE
    }

    /**
     * Type 0 refreshes only the download adapter and type 1 only the upload adapter; any other
     * value changes nothing.
     */
    override fun onProgress(type: Int) {
        when (type) {
            0 -> {
                downloadAdapter?.notifyDataSetChanged()
            }
            1 -> {
                uploadAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both lists are refreshed whatever isLocation is.
     */
    override fun onFinished(isLocation: Boolean) {
        downloadAdapter?.notifyDataSetChanged()
        uploadAdapter?.notifyDataSetChanged()
    }

    override fun onFail() {
        downloadAdapter?.notifyDataSetChanged()
        uploadAdapter?.notifyDataSetChanged()
    }

    /**
     * Refreshes both lists without checking which list the entity belongs to.
     */
    override fun onItemDone(entity: VaultFileInfoEntity) {
        downloadAdapter?.notifyDataSetChanged()
        uploadAdapter?.notifyDataSetChanged()
    }

    companion object
}
