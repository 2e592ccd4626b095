/*
 * Hosts four tab fragments in one shared container and switches between them by hiding every
 * fragment and showing one, while guide, permission and app-picker views are layered over the tabs
 * in a separate dialog container. onCreate builds or reuses the fragments by tag, registers each
 * fragment's execution listener, shows the default tab and may forward once to the notification
 * screen based on a stored flag. The app picker fills its list in the background, pre-selects
 * packages returned by AppUtils, sorts selected entries first, and keeps a shared counter in step
 * with the bottom button. onStart refreshes remote config and may preload an interstitial ad based
 * on a stored level and timestamp, while onRestart, openExternalPage and onDestroy set or clear
 * ActivityHolder.currentActivity.
 */
package app.locker.android.app.main

import adapter2.AppListAdapter2
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.locker.android.app.R
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.NotificationActivity
import app.locker.applock.ui.guide.SetLockActivity
import app.locker.common.manager.FetchIntervalConfigurator
import app.locker.common.manager.FirebaseManager
import app.locker.common.dialogview.PermissionDialogView
import app.locker.common.log.LogExpand
import app.locker.common.manager.MMKVManager
import app.locker.common.ui.BaseFragmentActivity
import codec.StringCodec
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.tencent.mmkv.MMKV
import app.locker.binding.BannerBinding
import app.locker.binding.FormBinding
import app.ui.rating.RateFragment
import app.ads3.InterstitialAdHelper
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import app.parser.ActivityHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locker.permission.BasePermissionFragment
import app.locker.permission.PermissionCallback
import app.locker.intent.AppUtils
import app.openad.callback.ActivityProvider
import app.locker.listener.BrowserFragment
import app.locker.listener.UpdateCheckLambda

class HomeFragmentActivity : BaseFragmentActivity(),
    ActivityProvider {

    lateinit var binding: BannerBinding
    /**
     * The title strings double as fragment tags, so fragments restored after recreation are found
     * under the same name. The order (0 lock, 1 vault, 2 browser, 3 setting) must match the when
     * branches in onCreate and getTabFragment.
     */
    val tabTitleResIds = arrayListOf(R.string.lock, R.string.vault, R.string.browser, R.string.setting)

    /**
     * All four ids name the same container, so the fragments overlap and only hide/show decides
     * which one is visible.
     */
    val tabIds = arrayListOf(R.id.home_fragment_container, R.id.home_fragment_container, R.id.home_fragment_container, R.id.home_fragment_container)

    /**
     * Filled in onCreate in title order; selectTab and getTabFragment index into it by tab
     * position.
     */
    val tabFragments = ArrayList<Fragment>()
    /**
     * -1 means no tab is selected yet, so the first selectTab(DEFAULT_TAB) is not rejected by the
     * reselection check.
     */
    var currentTab = -1
    // The lock tab's measured header height, page height and header offset; the browser's pages are sized to them
    var headerHeight = 0
    var contentHeight = 0
    var headerOffset = 0

    // App update
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Dismissed in onDestroy before super runs.
     */
    var progressDialog: RateFragment? = null

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun updateSelectionButton(
            binding: FormBinding,
            activity: HomeFragmentActivity,
            selectedCount: Ref.IntRef,
            appList: List<AppInfoEntity>,
            isLoading: Boolean
        ) {
            // While loading, the button is disabled and the method returns before the count text
            // or the close button state are touched.
            if (isLoading) {
                // 初始状态 - 显示加载中
                binding.bottomButton.isEnabled = false
                binding.bottomButton.text = activity.getString(R.string.common_loading)
                return
            }
            // Worked example: with 3 of 10 entries counted, the text is the prefix, the decoded
            // piece, then "3/10)".
            binding.bottomButton.text =
                activity.getString(R.string.lock_guide_selected_apps_count_prefix) +
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) +
                    selectedCount.element + "/" + appList.size + ")"

            // The close button is selected only when the counter equals the list size; an empty
            // list with a count of 0 also selects it.
            binding.closeButton.isSelected = selectedCount.element == appList.size

            binding.bottomButton.isEnabled = true
        }

        /**
         * 隐藏弹窗
         */
        @JvmStatic
        fun hideAppList(activity: HomeFragmentActivity) {
            // Every child view is removed, so a permission view shown in the same container is
            // removed as well.
            activity.binding.dialogContainer.removeAllViews()
            activity.binding.dialogContainer.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 ViewBinding
        binding = BannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置 Tab 点击事件
        (binding.lockTabText.parent as ViewGroup).setOnClickListener {
            selectTab(0)
        }
        (binding.vaultTabText.parent as ViewGroup).setOnClickListener {
            selectTab(1)
        }

        (binding.browserTabText.parent as ViewGroup).setOnClickListener {
            selectTab(2)
        }
        (binding.settingTabText.parent as ViewGroup).setOnClickListener {
            selectTab(3)
        }

        if (tabIds.isNotEmpty()) {
            val transaction = supportFragmentManager.beginTransaction()
            tabFragments.clear()
            for (i in tabTitleResIds.indices) {
                val tabId = tabIds[i]
                // Looking the fragment up by tag first means a fragment restored by the system is
                // reused; only missing fragments are created and added.
                var fragment = supportFragmentManager.findFragmentByTag(getString(tabTitleResIds[i]))
                if (fragment == null) {
                    fragment =
                        when (i) {
                            1 -> NewVaultFragment()
                            2 -> BrowserFragment()
                            3 -> NewSettingFragment()
                            else -> NewLockFragment()
                        }
                    transaction.add(tabId, fragment, getString(tabTitleResIds[i]))
                }
                // Every tab fragment must extend BasePermissionFragment, and its listener is
                // registered whether it is new or restored.
                listeners.add((fragment as BasePermissionFragment).executionListener)
                tabFragments.add(fragment)

                // All fragments are hidden in the same transaction that then shows the default
                // tab, so nothing flashes on screen.
                transaction.hide(fragment)
            }
            transaction.show(tabFragments[DEFAULT_TAB])
            transaction.commit()
            // Running the transaction immediately ensures the fragments are attached before
            // selectTab calls their tab callbacks.
            supportFragmentManager.executePendingTransactions()
        }

        // 确保初始状态下只显示默认Tab
        selectTab(DEFAULT_TAB)

        val mmkvManager = MMKVManager
        // The flag is read from MMKVManager's prefs when MMKV is supported, otherwise from the
        // default MMKV instance; it defaults to false.
        val shouldNavigate =
            if (mmkvManager.isMmkvSupported()) {
                mmkvManager.getPrefs(this)
                    .getBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
            } else {
                MMKV.defaultMMKV().decodeBool(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
            }
        if (shouldNavigate) {
            val intent = Intent()
            intent.setClass(this, NotificationActivity::class.java)
            startActivity(intent)
            // MMKVManager.writeFlag is called with false right after the notification screen is
            // started.
            mmkvManager.writeFlag(this, false)
        }
    }

    fun selectTab(index: Int) {
        // Out-of-range indexes and reselecting the current tab return early, so a repeated tap
        // neither reruns callbacks nor logs an event.
        if (index < 0 || index >= tabFragments.size || index == currentTab) {
            return
        }
        // 隐藏所有Fragment
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment is hidden, not just the previous one, so exactly one ends up visible.
        for (i in tabFragments.indices) {
            transaction.hide(tabFragments[i])
        }

        // 显示选中的Fragment
        val targetFragment = tabFragments[index]
        transaction.show(targetFragment)
        transaction.commit()
        // The transaction runs before the callbacks, so the fragments see the new visibility when
        // notified.
        supportFragmentManager.executePendingTransactions()
        // Uses the old currentTab. On the first call it is -1, so getTabFragment falls back to tab
        // 0, which then receives onTabUnselected followed by onTabSelected.
        getTabFragment(currentTab).onTabUnselected()
        getTabFragment(index).onTabSelected()

        currentTab = index

        // 更新Tab样式
        val normalColor = ContextCompat.getColor(this, R.color.gray_97)

        // 重置所有Tab状态为未选中
        binding.lockTabIcon.isSelected = false
        binding.lockTabText.setTextColor(normalColor)

        binding.vaultTabIcon.isSelected = false
        binding.vaultTabText.setTextColor(normalColor)

        binding.browserTabIcon.isSelected = false
        binding.browserTabText.setTextColor(normalColor)

        binding.settingTabIcon.isSelected = false
        binding.settingTabText.setTextColor(normalColor)

        val selectedColor = ContextCompat.getColor(this, R.color.text_hint)

        // 设置当前Tab为选中状态，并修改文字颜色
        val logTag =
            when (index) {
                0 -> {
                    binding.lockTabIcon.isSelected = true
                    binding.lockTabText.setTextColor(selectedColor)
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                }
                1 -> {
                    binding.vaultTabIcon.isSelected = true
                    binding.vaultTabText.setTextColor(selectedColor)
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                }
                2 -> {
                    binding.browserTabIcon.isSelected = true
                    binding.browserTabText.setTextColor(selectedColor)
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                }
                3 -> {
                    binding.settingTabIcon.isSelected = true
                    binding.settingTabText.setTextColor(selectedColor)
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                }
                else -> StringCodec.decode(byteArrayOf(), byteArrayOf())
            }
        // Logged once per actual tab change, because reselection returned earlier.
        FirebaseManager.logTagEvent(this, logTag)
    }

    /**
     * 获取指定位置tab对应的fragment
     */
    fun getTabFragment(index: Int): PermissionCallback {
        // Out-of-range indexes, including the initial -1, return the default tab instead of
        // throwing.
        return if (index >= 0 && index < tabFragments.size) {
            // The casts throw ClassCastException if the fragment order no longer matches onCreate.
            // Each fragment must also implement PermissionCallback.
            val fragment = tabFragments[index] as BasePermissionFragment
            when (index) {
                1 -> fragment as NewVaultFragment
                2 -> fragment as BrowserFragment
                3 -> fragment as NewSettingFragment
                else -> fragment as NewLockFragment
            }
        } else {
            tabFragments[DEFAULT_TAB] as PermissionCallback
        }
    }

    fun showLockGuideSelectAppDialog(appList: List<AppInfoEntity>, type: Int) {
        // Types 1 to 6 map to a logged name; any other type logs null.
        val guideTypeName =
            when (type) {
                1 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                2 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                3 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                4 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                5 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                6 -> StringCodec.decode(byteArrayOf(), byteArrayOf())
                else -> null
            }

        val lockGuideBinding = FormBinding.inflate(layoutInflater)
        // The picker is added on top of whatever is already in the container.
        binding.dialogContainer.addView(lockGuideBinding.root)
        FirebaseManager.logDetailEvent(
            this,
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            guideTypeName
        )
        // 显示弹窗
        binding.dialogContainer.visibility = View.VISIBLE

        // 准备数据
        val appListData = ArrayList<AppInfoEntity>()
        val selectedCount = Ref.IntRef()
        // The adapter is bound to the still-empty list, which is filled later on the main thread.
        val appListAdapter = AppListAdapter2(this, appListData)
        (lockGuideBinding.dividerView as RecyclerView).adapter = appListAdapter

        // 监听checkbox点击事件
        appListAdapter.onItemClickListener = AdapterView.OnItemClickListener { _, _, _, _ ->
            // 更新计数并更新按钮状态
            selectedCount.element = appListData.count { it.hidden }
            updateSelectionButton(lockGuideBinding, this, selectedCount, appListData, false)
        }

        // 设置事件监听器：全选 / 取消全选
        lockGuideBinding.bottomButton.setOnClickListener {
            // Toggles selection. For example, with 4 of 10 selected, all 10 become selected; with
            // 10 of 10 selected, the count becomes 0.
            val allSelected = selectedCount.element == appListData.size
            // The flags change on an IO thread, while the counter, adapter and button are updated
            // only on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                for (appInfoEntity in appListData) {
                    appInfoEntity.hidden = !allSelected
                }
                withContext(Dispatchers.Main) {
                    selectedCount.element = if (allSelected) 0 else appListData.size
                    appListAdapter.notifyDataSetChanged()
                    updateSelectionButton(lockGuideBinding, this@HomeFragmentActivity, selectedCount, appListData, false)
                }
            }
        }

        lockGuideBinding.closeIcon.setOnClickListener {
            hideAppList(this)
        }

        lockGuideBinding.confirmText.setOnClickListener {
            // With nothing selected, confirm just closes the picker without starting
            // SetLockActivity.
            if (selectedCount.element == 0) {
                hideAppList(this)
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    // Grouping by the hidden flag collects the selected entries under the key
                    // true.
                    val groupedApps = appListData.groupBy { it.hidden }
                    val selectedApps = groupedApps[true]
                    withContext(Dispatchers.Main) {
                        SetLockActivity.start(
                            this@HomeFragmentActivity,
                            selectedApps as ArrayList<AppInfoEntity>
                        )
                        hideAppList(this@HomeFragmentActivity)
                    }
                }
            }
        }

        // 初始化按钮状态为加载中
        updateSelectionButton(lockGuideBinding, this, selectedCount, appListData, true)

        // 启动协程进行数据处理
        CoroutineScope(Dispatchers.IO).launch {
            // 在后台获取数据，在主线程填充已绑定到列表的数据
            val savedNames = AppUtils.getDefaultProtectedPackages()

            // The list is filled on the main thread because the adapter already holds a reference
            // to it.
            withContext(Dispatchers.Main) {
                // 提前获取并排序应用列表数据
                for (appInfoEntity in appList) {
                    // Each entry is reset first, so selections left over from an earlier opening
                    // do not carry over.
                    appInfoEntity.hidden = false // 默认取消选中

                    // 跳过 null、空字符串或纯空白的 appName
                    if (appInfoEntity.appName.isNullOrBlank()) {
                        // Entries with blank names are skipped entirely: they are neither listed
                        // nor counted.
                        continue
                    }

                    // 根据ID判断是否选中
                    for (savedName in savedNames) {
                        // An entry is pre-selected when its appName equals a returned name, and
                        // the counter rises once for each match.
                        if (appInfoEntity.appName == savedName) {
                            appInfoEntity.hidden = true
                            selectedCount.element++
                        }
                    }

                    appListData.add(appInfoEntity)
                }

                // Only lists with more than one entry are sorted, putting pre-selected apps at the
                // top.
                if (appListData.size > 1) {
                    appListData.sortWith(SelectedFirstComparator())
                }

                appListAdapter.notifyDataSetChanged()
                // 启用底部按钮
                lockGuideBinding.bottomButton.isEnabled = true
                // 更新按钮状态
                updateSelectionButton(lockGuideBinding, this@HomeFragmentActivity, selectedCount, appListData, false)
            }
        }
    }

    /**
     * Compares the negated hidden flags. Since false sorts before true, selected entries come
     * first, and sortWith keeps the original order within each group.
     */
    private class SelectedFirstComparator : Comparator<AppInfoEntity> {
        override fun compare(o1: AppInfoEntity, o2: AppInfoEntity): Int {
            val s1 = !o1.hidden
            val s2 = !o2.hidden
            return s1.compareTo(s2)
        }
    }

    /** Shows the storage permission prompt over the tabs; [onGranted] is the caller's follow-up. */
    fun showPermissionDialog(
        type: PermissionDialogView.PermissionType,
        position: LogExpand.GuideDialogDisplayOperatorPositionName,
        onGranted: () -> Unit
    ) {
        // The view is shown in the same dialog container that the app picker uses and hideAppList
        // clears.
        PermissionDialogView(this, type, position).show(binding.dialogContainer)
    }

    fun openExternalPage(suffix: String) {
        // Builds an intent from a decoded action and a decoded URI prefix followed by suffix,
        // limited to one package.
        val intent = Intent(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            Uri.parse(StringCodec.decode(byteArrayOf(), byteArrayOf()) + suffix)
        )
        intent.setPackage(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // the store app is not installed or is disabled: nothing opens
            return
        }
        // Runs only after the activity started successfully: it records this activity and
        // broadcasts to the waiting receiver within the app's own package.
        ActivityHolder.currentActivity = this
        val waitingIntent = Intent()
        waitingIntent.action = "app.locker.android.app.OpenAdWaitingReceiver"
        waitingIntent.setPackage("app.locker.android.app")
        sendBroadcast(waitingIntent)
    }

    // 实现 ActivityProvider 接口
    override fun getActivity(): Activity {
        return this
    }

    override fun onDestroy() {
        // The dialog is dismissed while the activity is still valid, before super.onDestroy.
        progressDialog?.dismiss()
        super.onDestroy()
        ActivityHolder.currentActivity = null
        val intent = Intent(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        // Including stopped packages lets the broadcast reach this package's receiver even if it
        // is in a stopped state.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    override fun onRestart() {
        // Restores the holder when returning from the stopped state, since openExternalPage and
        // onDestroy change it.
        ActivityHolder.currentActivity = this
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
        val updateCheck = UpdateCheckLambda(this)
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        // Settings are re-applied and a fetch runs on every start. The listener is scoped to this
        // activity, so the Tasks API removes it when the activity stops.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(FetchIntervalConfigurator.instance))
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, androidx.room.UpdateInfoListener(remoteConfig, updateCheck, 2) as OnCompleteListener<Boolean>)

        // The stored level defaults to 0. A negative level skips the preload check entirely.
        val savedLevel = MMKV.defaultMMKV().decodeInt(StringCodec.decode(byteArrayOf(), byteArrayOf()), 0)
        if (savedLevel >= 0) {
            val savedTime = MMKV.defaultMMKV().decodeLong(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            // 间隔小时数随等级变化
            val frequencyLimit =
                when (savedLevel) {
                    0, 1 -> 24
                    2 -> 48
                    3 -> 60
                    else -> 72
                } * 1000 * 60 * 60
            // A stored time of 0 preloads immediately; otherwise the preload runs only after the
            // interval has passed.
            if (savedTime == 0L ||
                System.currentTimeMillis() - savedTime >= frequencyLimit
            ) {
                CoroutineScope(Dispatchers.IO).launch {
                    InterstitialAdHelper.controller
                        .preload(this@HomeFragmentActivity)
                }
            }
        }
    }

    // AppUpdate
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 220615 is handled; results for other codes are ignored.
        when (requestCode) {
            220615 -> {
                // A non-OK result shows a toast. An OK result completes the update only if
                // appUpdateManager has been set.
                if (resultCode != RESULT_OK) {
                    Toast.makeText(
                        this,
                        getString(R.string.common_upgrade_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    appUpdateManager?.completeUpdate()
                }
            }
        }
    }
}
