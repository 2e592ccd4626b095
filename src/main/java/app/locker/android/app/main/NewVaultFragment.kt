/*
 * Drives the vault home screen: a cloud-account header with storage usage, four type entries that
 * open file lists, tab panels that filter the file list, and buttons for search, sync list and
 * sync settings. onActivityCreated registers vaultCallback with the application helper and
 * syncReceiver for two broadcast actions, wires every click target, and starts loadFiles on an IO
 * coroutine. Sync callbacks and broadcasts call loadFiles again and toggle the spinner through
 * showLoading. selectTab rebuilds displayedFiles, the list the adapter reads, from allFiles. The
 * listener and receiver added in onActivityCreated are removed in onDestroy, so the two methods
 * must stay paired.
 */
package app.locker.android.app.main

import app.recyclebin.SearchVaultAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.DeferredAction
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.locker.android.app.MyApplication
import app.locker.android.app.R
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.android.app.googledrive.http.entity.CloudDiskInfoEntity
import app.locker.common.dialogview.PermissionDialogView
import app.locker.common.log.LogExpand
import app.locker.common.manager.FirebaseManager
import app.locker.vault.ui.SearchVaultActivity
import app.locker.vault.ui.VaultFileListActivity
import app.locker.vault.ui.VaultSyncListActivity
import app.locker.vault.ui.VaultSyncSettingActivity
import app.locker.permission.BasePermissionFragment
import app.ui.binding.ScreenBinding
import app.broadcast.BroadcastUtils
import cipher.StringCipher
import coil.load
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import drive.http.CloudManager
import app.device.FormatUtils
import coil.transform.CircleCropTransformation
import holder.Trackers
import image.LoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.listener.getAccountInfo
import app.listener.checkLoginCoroutine
import app.listener.changeSyncViewStateStart
import app.listener.ScrollTintListener
import app.listener.getToken
import app.listener.VaultInitCallback
import app.locker.listener.ItemClickListener
import app.device.PermissionChecks
import app.preferences.PreferenceStore
import app.settings.PrefsStore
import app.functional.OriginDataSyncKit2
import app.functional.SyncListener
import o2.ContextAwareBlock
import o2.FontUtils
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Handles clicks for every tappable view itself. Permission prompts come from
 * ensureStoragePermission, which expects the host activity to be HomeFragmentActivity.
 */
class NewVaultFragment : BasePermissionFragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Header inflated by Trackers.inflateSignedIn. updateDiskInfo shows it when disk info is
     * present and writes the usage text and progress bar into it.
     */
    lateinit var emptyStateHolder: Trackers
    var adapter: SearchVaultAdapter? = null
    /**
     * Header inflated by Trackers.inflateSignedOut. It is shown at startup and whenever
     * updateDiskInfo receives null.
     */
    lateinit var headerHolder: Trackers
    /**
     * onDestroy cancels this job if it is set.
     */
    var loadJob: Job? = null
    lateinit var binding: ScreenBinding


    /**
     * The same list instance is handed to SearchVaultAdapter. Being copy-on-write, it can be
     * cleared and refilled on the IO coroutine in selectTab without main-thread iteration throwing
     * ConcurrentModificationException.
     */
    @Volatile
    var displayedFiles = CopyOnWriteArrayList<VaultFileInfoEntity>()

    /**
     * The unfiltered set that selectTab copies or groups into displayedFiles.
     */
    @Volatile
    var allFiles = CopyOnWriteArrayList<VaultFileInfoEntity>()
    /**
     * -1 shows all files. Values 0 to 3 filter by VaultFileInfoEntity.typeInt and pick the
     * matching panel in tabIndicator.
     */
    var selectedTab = -1

    /**
     * Maps selectedTab to its panel: 0 is centerPanel, 1 bottomPanel, 2 middlePanel, 3 rightPanel,
     * and any other value, including -1, is buttonRow. onClick uses the same mapping.
     */
    val tabIndicator: LinearLayout
        get() = if (selectedTab == 0) binding.centerPanel
        else if (selectedTab == 1) binding.bottomPanel
        else if (selectedTab == 2) binding.middlePanel
        else if (selectedTab == 3) binding.rightPanel
        else binding.buttonRow

    /**
     * Returns null while the fragment has no context. Otherwise it casts the application context
     * to MyApplication and returns its helper.
     */
    val cloudService: OriginDataSyncKit2?
        get() = if (this@NewVaultFragment.context == null) null
        else (this@NewVaultFragment.context!!.applicationContext as MyApplication).helper

    /**
     * Added to cloudService in onActivityCreated and removed in onDestroy. Each callback casts
     * context to Activity and skips UI work while that activity is finishing.
     */
    val vaultCallback = object : SyncListener {
        override fun onFinished(shouldRefresh: Boolean) {
            if (!(context as Activity).isFinishing) {
                loadFiles()
            }
            if (shouldRefresh) {
                // The context is captured before launching, so the block receives the value
                // current at launch time.
                val context = context
                CoroutineScope(Dispatchers.Main).launch {
                    ContextAwareBlock(context) { NewVaultFragmentUpdate(this@NewVaultFragment) }
                }
            }
        }

        // Does nothing unless the stored flag from getBooleanOrFalse is true. fetchDiskInfo
        // requires the same flag, and the first receiver branch writes it as false.
        override fun onFail() {
            if (!PreferenceStore.storage.getBooleanOrFalse(context)) {
                return
            }
            showLoading(false)
            if (cloudService != null) {
                if (!(context as Activity).isFinishing) {
                    loadFiles()
                }
            }
        }

        override fun onStart2() {
            if (cloudService != null) {
                if (!(context as Activity).isFinishing) {
                    // The header switches to the syncing state only while nameText still equals
                    // this string resource.
                    if (binding.nameText.text.toString() == getString(2131820932)) {
                        val context = context
                        CoroutineScope(Dispatchers.Main).launch {
                            ContextAwareBlock(context) { changeSyncViewStateStart() }
                        }
                    }
                }
            }
        }

        override fun onItemDone(entity: VaultFileInfoEntity) {
            (context as Activity).isFinishing
        }

        // Every progress tick calls showLoading(true), which starts a fresh rotation animation
        // each time.
        override fun onProgress(i: Int) {
            if (!(context as Activity).isFinishing) {
                showLoading(true)
            }
        }
    }
    /**
     * Registered in onActivityCreated for two actions. It switches on action.hashCode() and then
     * compares the full string, so a hash match alone never triggers a branch.
     */
    val syncReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                when (action.hashCode()) {
                    760044970 -> if (action == StringCipher.decrypt(byteArrayOf(), byteArrayOf())) {
                        val storage = PreferenceStore.storage
                        // When the stored flag reads false, this branch resets the stored state
                        // and shows the signed-out header. Otherwise it runs OnReceiveCoroutine on
                        // the main thread.
                        if (!storage.getBooleanOrFalse(this@NewVaultFragment.context)) {
                            val fragment = this@NewVaultFragment
                            if (fragment.context == null || fragment.context!!.applicationContext == null || fragment.context is Activity && (fragment.context as Activity?)!!.isFinishing) {
                                return
                            }
                            // The flag is written false and the stored string is cleared to null
                            // before the UI updates.
                            storage.putBoolean(fragment.context, false)
                            storage.putString(fragment.context, null)
                            val prefsContext = fragment.context
                            // shouldUseMmkv picks the backend. The key is nulled in the default
                            // MMKV instance, or else through SharedPreferences from PrefsStore
                            // with an asynchronous apply.
                            if (storage.shouldUseMmkv()) {
                                MMKV.defaultMMKV().encode(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), null as String?)
                            } else if (prefsContext != null) {
                                PrefsStore.instance.getPrefs(prefsContext).edit()
                                    .putString(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), null).apply()
                            }
                            // Passing null makes updateDiskInfo swap the signed-out header back in
                            // and reset the name and avatar.
                            fragment.updateDiskInfo(null)
                            fragment.showLoading(false)
                            if (fragment.context == null) {
                                return
                            }
                            val broadcastContext = fragment.context!!
                            // Announces the reset with a boolean extra of true. The null check
                            // just above prevents the non-null assertion from failing.
                            BroadcastUtils.instance.sendBroadcastWithExtra(
                                broadcastContext,
                                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                                true
                            )
                            return
                        }
                        val fragmentContext = this@NewVaultFragment.context
                        CoroutineScope(Dispatchers.Main).launch {
                            ContextAwareBlock(fragmentContext) { OnReceiveCoroutine(this@NewVaultFragment).run() }
                        }
                    }

                    // The second registered action only reloads the file list.
                    2140654085 -> if (action == StringCipher.decrypt(byteArrayOf(), byteArrayOf())) {
                        loadFiles()
                    }
                }
            }
        }
    }

    /**
     * Suspends until getAccountInfo(refresh) has run on the main dispatcher.
     */
    suspend fun refreshVaultState(refresh: Boolean) {
        withContext(Dispatchers.Main) { getAccountInfo(refresh) }
    }

    override fun onTabSelected() {
        // binding is lateinit. Reading it before onCreateView has assigned it would throw, so the
        // method returns early.
        if (!this::binding.isInitialized) {
            return
        }
        // The action is posted on headerLayout, the root view returned by onCreateView, so it runs
        // after the view's pending layout work.
        binding.headerLayout.post(
            DeferredAction(this, 13)
        )
        fetchDiskInfo()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 902 is handled. A result of -1, which is Activity.RESULT_OK, with data
        // goes to getToken; any other outcome re-runs fetchDiskInfo.
        if (requestCode == 902) {
            if (data != null && resultCode == -1) {
                val context = context
                CoroutineScope(Dispatchers.Main).launch {
                    ContextAwareBlock(context) {
                        withContext(Dispatchers.Main) { getToken(data) }
                    }
                }
            } else {
                animateLoader(true)
                fetchDiskInfo()
            }
        }
    }

    /**
     * onCreateView has already assigned binding, which everything below dereferences.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The API's sync listener is cleared again in onDestroy.
        CloudManager.getApi().syncListener = VaultInitCallback(this)
        cloudService?.addListener(vaultCallback)
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        intentFilter.addAction(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        if (context != null) {
            context!!.registerReceiver(syncReceiver, intentFilter)
        }
        binding.scrollView.setOnScrollChangeListener(ScrollTintListener(this, 2))
        var interFont: Typeface? = null
        interFont = FontUtils.instance.getBoldTypeface(resources)
        // The bold typeface is applied to the four type counters only when FontUtils returns one.
        if (interFont != null) {
            binding.durationText.typeface = interFont
            binding.captionText.typeface = interFont
            binding.hintText.typeface = interFont
            binding.subtitleText.typeface = interFont
        }
        // Both headers are inflated once and reused; updateDiskInfo swaps their roots in
        // imageFrame.
        headerHolder = Trackers.inflateSignedOut(layoutInflater)
        emptyStateHolder = Trackers.inflateSignedIn(layoutInflater)
        binding.imageFrame.removeAllViews()
        binding.imageFrame.addView(headerHolder.getRoot())
        binding.searchLayout.setOnClickListener(this)
        binding.coverImage.setOnClickListener(this)
        binding.logoImage.setOnClickListener(this)
        binding.previewLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.divider.setOnClickListener(this)
        binding.bottomDivider.setOnClickListener(this)
        binding.buttonRow.setOnClickListener(this)
        binding.centerPanel.setOnClickListener(this)
        binding.bottomPanel.setOnClickListener(this)
        binding.middlePanel.setOnClickListener(this)
        binding.rightPanel.setOnClickListener(this)
        // Marks buttonRow as selected and copies allFiles into displayedFiles.
        selectTab(-1)
        // The value 1 is RecyclerView.VERTICAL, and the list is not reversed.
        binding.itemList.layoutManager = LinearLayoutManager(context, 1, false)
        // The adapter wraps the shared displayedFiles list, so selectTab refills that list rather
        // than replacing it.
        adapter = SearchVaultAdapter(
            context!!, displayedFiles
        )
        binding.itemList.adapter = adapter
        adapter?.setItemClickListener(
            ItemClickListener(this, 1)
        )
        loadFiles()
    }

    override fun onClick(view: View) {
        // No click does anything without storage permission. When permission is missing,
        // ensureStoragePermission shows the dialog itself.
        if (!ensureStoragePermission()) {
            return
        }
        val screenBinding = binding
        val eventName: String
        // 文件类型切换、文件列表跳转
        if (view == screenBinding.previewLayout) {
            // Indices 0 to 3 pair each entry with its counter in checkFieldNotEmpty and with the
            // type passed to VaultFileListActivity. An entry whose counter holds the empty marker
            // shows a toast, and the early return skips the event log.
            if (!checkFieldNotEmpty(0)) {
                return
            }
            VaultFileListActivity.start(context!!, 0)
            eventName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        } else if (view == screenBinding.footerLayout) {
            if (!checkFieldNotEmpty(1)) {
                return
            }
            VaultFileListActivity.start(context!!, 1)
            eventName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        } else if (view == screenBinding.divider) {
            if (!checkFieldNotEmpty(2)) {
                return
            }
            VaultFileListActivity.start(context!!, 2)
            eventName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        } else if (view == screenBinding.bottomDivider) {
            if (!checkFieldNotEmpty(3)) {
                return
            }
            VaultFileListActivity.start(context!!, 3)
            eventName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        } else if (view == screenBinding.buttonRow) {
            // Tab panels log an empty event name; each passes its tabIndicator index to selectTab.
            selectTab(-1)
            eventName = ""
        } else if (view == screenBinding.centerPanel) {
            selectTab(0)
            eventName = ""
        } else if (view == screenBinding.bottomPanel) {
            selectTab(1)
            eventName = ""
        } else if (view == screenBinding.middlePanel) {
            selectTab(2)
            eventName = ""
        } else if (view == screenBinding.rightPanel) {
            selectTab(3)
            eventName = ""
        } else if (view == screenBinding.coverImage) {
            if (!ensureStoragePermission() || context == null) {
                return
            }
            val context = context!!
            val intent = Intent()
            intent.setClass(context, SearchVaultActivity::class.java)
            context.startActivity(intent)
            eventName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        } else if (view == screenBinding.logoImage) {
            val context = context!!
            val intent = Intent()
            intent.setClass(context, VaultSyncListActivity::class.java)
            context.startActivity(intent)
            eventName = ""
        } else if (view != screenBinding.searchLayout) {
            eventName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        } else {
            val context = context!!
            VaultSyncSettingActivity.launch(context)
            eventName = ""
        }
        // Runs for every branch that did not return early, including those with an empty event
        // name.
        FirebaseManager.companion.logEvent(context, eventName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, arguments: Bundle?): View {
        // The layout is inflated without a parent, and headerLayout is returned as the fragment's
        // root view.
        val inflated = ScreenBinding.from(inflater, null, false)
        binding = inflated
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarView(binding.topDivider)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(android.R.color.white)
        immersionBar.navigationBarDarkIcon(true)
        // The status bar is padded through topDivider, with dark status-bar text and a white
        // navigation bar with dark icons.
        immersionBar.init()
        return binding.headerLayout
    }

    override fun onDestroy() {
        // The callback is removed both through cloudService and directly from the application
        // helper, which is the same object that cloudService returns.
        cloudService?.removeListener(vaultCallback)
        if (context != null) {
            context!!.unregisterReceiver(syncReceiver)
        }
        CloudManager.getApi().syncListener = null
        if (context != null) {
            (context!!.applicationContext as MyApplication).helper.removeListener(vaultCallback)
        }
        // Exceptions thrown while cancelling the job are swallowed so that super.onDestroy still
        // runs.
        val job = this.loadJob
        if(job!=null){
            try {
                job.cancel()
            } catch (throwable: Throwable) {}
        }
        super.onDestroy()
    }

    override fun onTabUnselected() {

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Skips all work while detached or while the activity is finishing.
     */
    fun selectTab(existing: Int) {
        val context = context
        if (context == null || context.applicationContext == null || context is Activity && context.isFinishing) {
            return
        }
        // The old indicator is deselected before selectedTab changes, because tabIndicator is
        // computed from selectedTab.
        tabIndicator.isSelected = false
        selectedTab = existing
        tabIndicator.isSelected = true
        // The filtering runs on IO, and HistoryGroupCoroutine then runs on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            displayedFiles.clear()
            if (existing < 0) {
                displayedFiles.clear()
                displayedFiles.addAll(allFiles)
            } else {
                // allFiles is grouped by typeInt and only the requested group is kept. For
                // example, with types [0, 2, 0], tab 0 shows two files, and tab 3, having no
                // group, leaves the list empty.
                LinkedHashMap<Int, ArrayList<VaultFileInfoEntity>>().apply {
                    for (DeviceFile in allFiles) {
                        val key = DeviceFile.typeInt
                        val value = getOrPut(key) { ArrayList() }
                        value.add(DeviceFile)
                    }
                }[existing]?.let {
                    if (!it.isEmpty())
                    displayedFiles.addAll(it)
                }
            }
            withContext(Dispatchers.Main) { HistoryGroupCoroutine(this@NewVaultFragment, existing).run() }
        }
    }

    /**
     * Passes the application context to loadFilesCoroutine on an IO coroutine, so the fragment's
     * context is not held by the background work.
     */
    fun loadFiles() {
        val context = context
        if (context == null || context.applicationContext == null || context is Activity && context.isFinishing) {
            return
        }
        val applicationContext = this.context!!.applicationContext
        CoroutineScope(Dispatchers.IO).launch { loadFilesCoroutine(applicationContext, this@NewVaultFragment) }
    }

    /**
     * true marks statusText selected, shows the spinner and title, and starts an endless linear
     * rotation lasting 1000 ms per turn around the image centre. false hides both views and
     * cancels the animation.
     */
    fun showLoading(show: Boolean) {
        if ((context as Activity).isFinishing) {
            return
        }
        if (show) {
            binding.statusText.isSelected = true
            binding.loadingImage.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
            val loaderAnimation: Animation = RotateAnimation(
                0.0f,
                366.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            ).apply {
                interpolator = LinearInterpolator()
                duration = 1000
                repeatMode = Animation.RESTART
                repeatCount = Animation.INFINITE
            }
            binding.loadingImage.startAnimation(loaderAnimation)
            return
        }
        binding.statusText.isSelected = false
        binding.loadingImage.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        val animation = binding.loadingImage.animation
        animation?.cancel()
        binding.loadingImage.clearAnimation()
    }

    /**
     * Does nothing without permissions or the stored flag. Two stored strings are read here and
     * passed to checkLoginCoroutine on the main thread.
     */
    fun fetchDiskInfo() {
        if (!checkPermissions(context)) {
            return
        }
        val storage = PreferenceStore.storage
        if (!storage.getBooleanOrFalse(context)) {
            return
        }
        val loginInfo = storage.readString(context)
        val loginExtra = storage.getString(context)
        val activity: FragmentActivity? = this.activity
        CoroutineScope(Dispatchers.Main).launch {
            ContextAwareBlock(activity) { checkLoginCoroutine(this@NewVaultFragment, loginInfo, loginExtra) }
        }
    }

    /**
     * null shows the signed-out header with the sign-in prompt and default avatar. Otherwise it
     * shows the signed-in header, email and circle-cropped photo, plus used and limit sizes.
     */
    fun updateDiskInfo(diskInfoEntity: CloudDiskInfoEntity?) {
        val context = context
        if (context == null || context.applicationContext == null || context is Activity && context.isFinishing) {
            return
        }
        if (diskInfoEntity == null) {
            binding.imageFrame.removeAllViews()
            binding.imageFrame.addView(headerHolder.getRoot())
            binding.nameText.text = getString(R.string.sign_google_account)
            binding.avatarImage.load(R.drawable.vault) {
                listener(LoadListener())
            }
        } else {
            binding.imageFrame.removeAllViews()
            binding.imageFrame.addView(emptyStateHolder.getRoot())
            binding.nameText.text = diskInfoEntity.user?.emailAddress
            binding.avatarImage.load(diskInfoEntity.user?.photoLink) {
                transformations(CircleCropTransformation())
                listener(LoadListener())
            }
            // A missing quota becomes 0. With usage 5 GB and limit 15 GB, the progress is 5/15*100
            // = 33.3, truncated to 33.
            val usage = diskInfoEntity.storageQuota?.usage ?: 0L
            val limit = diskInfoEntity.storageQuota?.limit ?: 0L
            (emptyStateHolder.statusText as TextView).text = "${FormatUtils.formatter.formatFileSize(usage)}/${FormatUtils.formatter.formatFileSize(limit)}"
            (emptyStateHolder.progressBar as ProgressBar).progress = (usage.toFloat() / limit * 100).toInt()
        }
        // The event is logged only while the stored flag reads false.
        if (!PreferenceStore.storage.getBooleanOrFalse(context)) {
            FirebaseManager.companion.logEvent(
                context, StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            )
        }
        animateLoader(true)
    }

    /**
     * Returns false with no context. On API 30 and later it needs all-files access; below that,
     * the permission must be granted and not denied. Any other failure shows the read/write
     * permission dialog.
     */
    fun ensureStoragePermission(): Boolean {
        if (context == null) {
            return false
        } else {
            val hasPermission = if (Build.VERSION.SDK_INT >= 30) {
                PermissionChecks.instance.hasAllFilesAccess()
            } else {
                PermissionChecks.instance.hasPermission(context!!) && PermissionChecks.instance.isPermissionNotDenied(context!!)
            }
            if (!hasPermission) {
                val activity = this.activity
                (activity as HomeFragmentActivity).showPermissionDialog(
                        PermissionDialogView.PermissionType.READ_WRITE,
                        LogExpand.GuideDialogDisplayOperatorPositionName.OTHER, NoOpLambda
                )
                return false
            }
            return true
        }
    }

    /**
     * Indices 0 to 3 select durationText, captionText, hintText and subtitleText. Any other index
     * returns false.
     */
    fun checkFieldNotEmpty(i: Int): Boolean {
        var view: TextView? = null
        if (i == 0) {
            view = binding.durationText
        } else if (i == 1) {
            view = binding.captionText
        } else if (i == 2) {
            view = binding.hintText
        } else if (i == 3) {
            view = binding.subtitleText
        }
        if (view == null) {
            return false
        }
        // A counter equal to this fixed string counts as empty: the method shows msg_storage_empty
        // and returns false.
        if (view.text.toString() == StringCipher.decrypt(byteArrayOf(), byteArrayOf())) {
            Toast.makeText(context, getString(app.locker.vault.R.string.msg_storage_empty), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun animateLoader(hide: Boolean) {
        val context = context
        if (context == null || context.applicationContext == null || context is Activity && context.isFinishing) {
            return
        }
        if (hide) {
        } else if (this.context == null) {
            return
        } else {
            AnimationUtils.loadAnimation(this.context!!, R.anim.shake_loop).interpolator = LinearInterpolator()
        }
    }

}
