/*
 * Shows the launcher apps on the device in two tabs and lets the user move an app between them:
 * one tab holds apps that match an entry in LockedAppStore, the other holds all the rest.
 * onCreateView builds the binding. onActivityCreated then registers a broadcast receiver, attaches
 * the click listeners and the two adapters, and starts loadApps and a native ad load. loadApps
 * fills the two shared lists on an IO coroutine and publishes them on the main thread;
 * toggleAppSelection later edits those lists in place and hands the change to persistEntry.
 * onResume refreshes the intruder and notification cards and clears stored toggles whose checks no
 * longer pass.
 */
package app.locker.android.app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.AdShimmerPlaceholder
import androidx.viewbinding.ViewBindings
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.applock.bean.AppInfoEntity
import app.locker.common.manager.FirebaseManager
import app.locker.common.manager.MMKVManager
import app.locker.common.ui.BaseFragmentActivity
import app.locker.common.widget.MyNestedScrollView
import d1.GroupedAppAdapter
import app.ads.AdHelper
import utils.AppUtils
import app.ads3.BroadcastHelper
import app.ads3.PermissionChecker
import app.ui.rating.MessageDialog
import app.locker.permission.BasePermissionFragment
import app.locker.data.DatabaseProvider
import app.locker.binding.NativeAdBinding
import app.locker.binding.NativeBannerBinding
import app.locker.listener.ActionClickListener2
import app.locker.listener.AppItemClickListener
import app.locker.listener.FragmentScrollListener
import app.locker.listener.LockFragmentClickListener
import app.locker.listener.NativeAdLoadedCallback
import app.locker.listener.NewLockRefreshLambda
import app.lock.storage.LockedApp
import app.lock.storage.LockedAppStore
import app.data.dao.NotificationDatabaseHolder
import app.settings.store.SettingsStore
import app.storage2.StoreHolder
import strings.StringCipher
import com.airbnb.lottie.LottieAnimationView
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class NewLockFragment : BasePermissionFragment() {
    /**
     * Set once in onCreateView; onPermissionGranted checks isInitialized because it can be called
     * before that happens.
     */
    lateinit var binding: NativeBannerBinding

    /**
     * Backs the first tab: category header entries, each followed by the locked apps of that
     * category. It is cleared and refilled in place and never reassigned.
     */
    @Volatile
    var selectedApps = ArrayList<AppInfoEntity>()

    /**
     * Backs the second tab and has the same header-then-apps layout as selectedApps, but holds the
     * apps that are not locked.
     */
    @Volatile
    var unselectedApps = ArrayList<AppInfoEntity>()

    /**
     * Re-entry guard for toggleAppSelection. It is false only while a move is in progress, and any
     * toggle that arrives during that time is ignored.
     */
    @Volatile
    var ready = true
    var selectAppJob: kotlinx.coroutines.Job? = null
    var appAdapter: GroupedAppAdapter? = null
    var otherAppAdapter: GroupedAppAdapter? = null
    /**
     * Dispatches on the broadcast action. Depending on the action it reloads the app lists,
     * refreshes the intruder card or refreshes the notification card.
     */
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            // Kotlin's when compares the action against each branch value in order and runs only
            // the first branch that matches, so the order of these branches decides which handler
            // wins.
            when (intent.action) {
                StringCipher.stringOf(byteArrayOf(), byteArrayOf()) -> {
                    loadApps()
                }

                StringCipher.stringOf(byteArrayOf(), byteArrayOf()) -> {
                    updateIntruderState()
                }

                StringCipher.stringOf(byteArrayOf(), byteArrayOf()) -> {
                    updateNotifyState()
                }

                // For this action the lists are reloaded unless the string extra equals the
                // compared value; a missing extra is null, which does not match that value, so the
                // lists are reloaded.
                StringCipher.stringOf(byteArrayOf(), byteArrayOf()) -> {
                    if (intent.getStringExtra(StringCipher.stringOf(byteArrayOf(), byteArrayOf())) != StringCipher.stringOf(byteArrayOf(), byteArrayOf())) {
                        loadApps()
                    }
                }
            }
        }
    }

    /**
     * Empty-state visibility depends on the tab views and the lists, so it is posted to run after
     * the root layout's pending work rather than computed right away.
     */
    override fun onPermissionGranted() {
        if (!this::binding.isInitialized) return
        binding.rootLayout.post {
            updateEmptyState()
        }
    }

    /**
     * Shows the locked-tab empty view only when the first tab is selected and selectedApps has no
     * entries, and shows the other empty view only when the second tab is selected and
     * unselectedApps is empty. While loadApps is still running, both lists are empty.
     */
    fun updateEmptyState() {
        if (context == null) return

        binding.run {
            lockedEmptyView.visibility = if (
                tabBar.nativeBannerAd.isSelected && (selectedApps.isEmpty())
            ) View.VISIBLE else View.GONE

            // The action listener (code 0) is attached only when the empty view becomes visible.
            // It is never removed when the view is hidden again.
            if (lockedEmptyView.visibility == View.VISIBLE) {
                emptyActionView.setOnClickListener(LockFragmentClickListener(this@NewLockFragment, 0))
            }

            unlockedEmptyView.visibility = if (
                tabBar.bodyLayout.isSelected && (unselectedApps.isEmpty())
            ) View.VISIBLE else View.GONE
        }
    }

    /**
     * Styles one tab item. Selected gets the rounded background, a selected icon and a white
     * label; unselected gets no background and color3.
     */
    fun styleSelectionItem(view: ViewGroup, selected: Boolean) {
        view.isSelected = selected
        view.background = if (selected) {
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.locker_bg_selectable_item_selected_round_bg
            )
        } else {
            null
        }
        // Expects an ImageView at child index 0 and a TextView at index 1; any other layout throws
        // ClassCastException on these casts.
        val iconTone = view.getChildAt(0) as ImageView
        iconTone.isSelected = selected
        val label = view.getChildAt(1) as TextView
        label.setTextColor(ContextCompat.getColor(
            context!!, if (selected) android.R.color.white else R.color.color3))
    }

    /**
     * activeTab true selects the first tab item on both the inline and the sticky tab bar and
     * shows recycler; false selects the second item on both bars and shows recyclerTwo. Keeping
     * both bars styled the same way means the sticky copy always matches the inline one.
     */
    fun updateToggleStates(activeTab: Boolean, preserveScroll: Boolean) {
        binding.run {
            styleSelectionItem(tabBar.nativeBannerAd as ConstraintLayout, activeTab)
            styleSelectionItem(stickyTabBar.nativeBannerAd as ConstraintLayout, activeTab)

            styleSelectionItem(tabBar.bodyLayout as ConstraintLayout, !activeTab)
            styleSelectionItem(stickyTabBar.bodyLayout as ConstraintLayout, !activeTab)

            // Only one of the two lists is visible at a time, and it is picked by the same flag
            // that styles the tabs.
            recycler.visibility = if (activeTab) View.VISIBLE else View.GONE
            recyclerTwo.visibility = if (activeTab) View.GONE else View.VISIBLE
        }
        // When preserveScroll is true the empty-state views are left as they are;
        // onActivityCreated passes true before any app has been loaded.
        if (preserveScroll) return
        updateEmptyState()
    }

    /**
     * Returns false without showing anything when isAccessibilityEnabled and isOverlayEnabled both
     * report true and queryStatus does not return -1. Otherwise it shows a confirm/cancel dialog
     * and returns true. It also returns true, with no dialog, when the fragment has no context.
     * The step argument only selects which analytics events are logged.
     */
    fun requestPermissions(step: Int): Boolean {
        if (context == null) {
            return true
        }
        val hasNotifyAccess = PermissionChecker.isAccessibilityEnabled(context!!)
        val hasOverlay = PermissionChecker.isOverlayEnabled(context!!)
        val readOption = StoreHolder.queryStatus(context!!)
        // Example: if both checks pass but queryStatus returns -1, the method goes on to show the
        // dialog.
        if (hasNotifyAccess && hasOverlay && readOption != -1) {
            return false
        }
        // Throws ClassCastException if the host activity is not a HomeFragmentActivity.
        val safeActivity = requireActivity() as HomeFragmentActivity
        // Passed to the confirm listener; it logs phase 1 for this step.
        val intruderAction = {
            logFirebaseEvent(step, 1)
        }
        // Passed to the cancel listener; it shows a short toast and logs phase 0 for this step.
        val otherCallback = {
            Toast.makeText(
                context, getString(
                    R.string.locker_there_is_another_way_to_join_us
                ), Toast.LENGTH_SHORT
            ).show()
            logFirebaseEvent(step, 0)
        }
        StringCipher.stringOf(byteArrayOf(), byteArrayOf())
        StringCipher.stringOf(byteArrayOf(), byteArrayOf())
        val notifyDialog = MessageDialog()
        notifyDialog.setTitleText(safeActivity.getString(
            R.string.locker_turn_on_authorize
        ))
        notifyDialog.setMessageText(safeActivity.getString(
            R.string.locker_permission_shifu_notifyx
        ))
        notifyDialog.setConfirmText(safeActivity.getString(
            R.string.locker_continue
        ))
        notifyDialog.setCancelText(safeActivity.getString(R.string.cancel))
        // Each lambda is wrapped together with an index, 0 for confirm and 1 for cancel.
        notifyDialog.setConfirmListener(ActionClickListener2(intruderAction, 0))
        notifyDialog.setCancelListener(ActionClickListener2(otherCallback, 1))
        notifyDialog.show(
            safeActivity.supportFragmentManager, ""
        )
        // Phase -1 records that the dialog was shown. It is logged right after show() returns,
        // before the user has made any choice.
        logFirebaseEvent(step, -1)
        return true
    }

    /**
     * Maps a step and a phase to one analytics event name and logs it with no parameters. Phases
     * -1, 0 and 1 have their own names, and any other phase falls to the else branch.
     */
    fun logFirebaseEvent(step: Int, phase: Int) {
        // Steps 1 to 4 and step 6 each have a nested phase table; any step outside 1 to 6 gets the
        // outer else name.
        val event = when (step) {
            1 -> when (phase) {
                -1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                0 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                else -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
            }

            2 -> when (phase) {
                -1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                0 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                else -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
            }

            3 -> when (phase) {
                -1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                0 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                else -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
            }

            4 -> when (phase) {
                -1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                0 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                else -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
            }

            // Step 5 has a single event name no matter what the phase is.
            5 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())

            6 -> when (phase) {
                -1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                0 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                1 -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                else -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
            }

            else -> StringCipher.stringOf(byteArrayOf(), byteArrayOf())
        }
        // Relies on context being non-null; every call site shown here runs while the fragment is
        // attached.
        FirebaseManager.logEvent(
            context!!, event, null
        )
    }

    /**
     * When intruder capture is enabled, this shows a large white number: the count of rows from
     * the DAO minus a stored offset. When it is disabled, it shows the small warning badge
     * instead.
     */
    fun updateIntruderState() {
        if (context == null) return
        if (StoreHolder.isIntruderEnabled(context!!)) {
            val safeContext = context!!
            // The offset defaults to 1 when nothing is stored. It is read from MMKV when that is
            // supported and from SharedPreferences otherwise.
            val sharing = if (MMKVManager.isMmkvSupported()) {
                MMKV.defaultMMKV().decodeInt(
                    StringCipher.stringOf(byteArrayOf(), byteArrayOf()), 1
                )
            } else {
                SettingsStore.instance.getPrefs(safeContext).getInt(
                    StringCipher.stringOf(byteArrayOf(), byteArrayOf()), 1
                )
            }
            // The database read runs on an IO coroutine and the result is posted back to the main
            // thread, because views may only be touched there.
            CoroutineScope(Dispatchers.IO).launch {
                // Example: 5 stored rows and an offset of 1 show 4. Zero rows with the default
                // offset show -1, because nothing clamps the result.
                val intruderCount = DatabaseProvider.builder.getDao(context!!).getAll()!!.size - sharing
                withContext(Dispatchers.Main) {
                    binding.run {
                        intruderStateText.text = intruderCount.toString()
                        intruderStateText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                android.R.color.white
                            )
                        )
                        intruderStateText.background = null
                        intruderStateText.textSize = 27f
                    }
                }
            }
        } else {
            // Warning style: warning string, color1 text, the warn background and 13sp text, so
            // the badge looks different from the 27sp count.
            binding.run {
                intruderStateText.text = getString(R.string.locker_warning)
                intruderStateText.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.color1
                    )
                )
                intruderStateText.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.locker_bg_warn
                )
                intruderStateText.textSize = 13f
            }
        }
    }

    /**
     * Setup runs in a fixed order: the receiver is registered, the listeners are attached, the
     * adapters are bound, and then the data and ad loads start. Because loadApps reads the
     * adapters, they must exist before it is called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The same four actions are tested in the receiver's when block; the receiver is
        // unregistered from the same activity in onDestroy.
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringCipher.stringOf(byteArrayOf(), byteArrayOf()))
        intentFilter.addAction(StringCipher.stringOf(byteArrayOf(), byteArrayOf()))
        intentFilter.addAction(StringCipher.stringOf(byteArrayOf(), byteArrayOf()))
        intentFilter.addAction(StringCipher.stringOf(byteArrayOf(), byteArrayOf()))
        (this.context as BaseFragmentActivity).registerReceiver(
            this.receiver,
            intentFilter
        )
        // Schedules the first empty-state update; it runs after the root layout's pending work.
        onPermissionGranted()
        binding.run {
            scrollView.setOnScrollChangeListener(FragmentScrollListener(this@NewLockFragment, 0))
            intruderCard.setOnClickListener(LockFragmentClickListener(this@NewLockFragment, 3))
            notifyCard.setOnClickListener(LockFragmentClickListener(this@NewLockFragment, 2))
            toolbarButton.setOnClickListener(LockFragmentClickListener(this@NewLockFragment, 1))
            // Starts on the first tab. Passing true skips the empty-state update, since neither
            // list holds any apps at this point.
            updateToggleStates(true, true)

            // Codes 4 and 5 are the first tab item on the inline and sticky bars, and codes 6 and
            // 7 are the second tab item on each bar.
            tabBar.nativeBannerAd.setOnClickListener(LockFragmentClickListener(this@NewLockFragment, 4))
            stickyTabBar.nativeBannerAd.setOnClickListener(LockFragmentClickListener(this@NewLockFragment, 5))
            tabBar.bodyLayout.setOnClickListener(LockFragmentClickListener(this@NewLockFragment, 6))
            stickyTabBar.bodyLayout.setOnClickListener(LockFragmentClickListener(this@NewLockFragment, 7))

            // The lists are emptied before the adapters are built from them. The same list objects
            // stay with the fragment and are later changed in place, followed by notify calls.
            selectedApps.clear()
            unselectedApps.clear()
            appAdapter = GroupedAppAdapter(context!!, selectedApps)
            recycler.layoutManager = LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
            recycler.adapter = appAdapter
            // Listener code 0 is for clicks in the locked list and code 1 for clicks in the other
            // list.
            appAdapter?.setOnItemClickListener(AppItemClickListener(this@NewLockFragment, 0))
            otherAppAdapter = GroupedAppAdapter(context!!, unselectedApps)
            recyclerTwo.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerTwo.adapter = otherAppAdapter
            otherAppAdapter?.setOnItemClickListener(AppItemClickListener(this@NewLockFragment, 1))
            // Starts the asynchronous reload; the loading view stays visible until the main-thread
            // part of loadApps finishes.
            loadApps()
            headerLayout.visibility = View.VISIBLE

            // A shimmer is shown in the ad container while the native ad loads; the load and
            // refresh callbacks both receive this placeholder.
            val adBinder = AdShimmerPlaceholder(adContainer)
            adBinder.showShimmer(true, false)
            // Posted, so the scroll to the top happens after the pending layout work.
            scrollToTop()
            AdHelper.loadNativeAd(
                requireActivity(),
                "",
                NativeAdLoadedCallback(this@NewLockFragment, adBinder),
                NewLockRefreshLambda(adBinder, this@NewLockFragment)
            )
        }
    }

    /**
     * Inflates the layout without attaching it to a parent, then looks up every required child by
     * id. A missing child fails immediately instead of failing later as a null view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.locker_fragment_new_apps, null, false)

        // Fails like a generated binding when a required child view is missing.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            StringCipher.stringOf(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(id)
        )

        // Each lookup either returns the typed view or throws NullPointerException with the
        // resource name appended to the message.
        val nativeAdView = ViewBindings.findChildViewById<DefaultNativeBannerAdView>(view, R.id.nativeAdView)
            ?: missingView(R.id.nativeAdView)
        val mainview = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mainview)
            ?: missingView(R.id.mainview)
        val normalProgressView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieView)
            ?: missingView(R.id.lottieView)
        val statusBarView = ViewBindings.findChildViewById<View>(view, R.id.statusBarView)
            ?: missingView(R.id.statusBarView)
        val TMARPtitleLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar_title_layout)
            ?: missingView(R.id.toolbar_title_layout)
        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
            ?: missingView(R.id.title_text)
        // This lookup's result is not kept; it still requires the view to be present in the
        // layout.
        ViewBindings.findChildViewById<ImageView>(view, R.id.toolbar_high_text)
            ?: missingView(R.id.toolbar_high_text)
        ViewBindings.findChildViewById<TextView>(view, R.id.toolbar_low_text)
            ?: missingView(R.id.toolbar_low_text)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler)
            ?: missingView(R.id.recycler)
        val TMARPcontentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar_content_layout)
            ?: missingView(R.id.toolbar_content_layout)
        val toolbarHighImage = ViewBindings.findChildViewById<ImageView>(view, R.id.toolbar_high_image)
            ?: missingView(R.id.toolbar_high_image)
        val largeTextView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.toolbar_low_layout)
            ?: missingView(R.id.toolbar_low_layout)
        val lowImage = ViewBindings.findChildViewById<TextView>(view, R.id.toolbar_low_image)
            ?: missingView(R.id.toolbar_low_image)
        val toolbarHighTitle = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar_high_title)
            ?: missingView(R.id.toolbar_high_title)
        val highTitleText = ViewBindings.findChildViewById<TextView>(view, R.id.high_title_text)
            ?: missingView(R.id.high_title_text)
        ViewBindings.findChildViewById<ImageView>(view, R.id.phone_text)
            ?: missingView(R.id.phone_text)
        ViewBindings.findChildViewById<TextView>(view, R.id.toolbar_low_title)
            ?: missingView(R.id.toolbar_low_title)
        val scrollView = ViewBindings.findChildViewById<MyNestedScrollView>(view, R.id.scroll_view)
            ?: missingView(R.id.scroll_view)
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconView)
            ?: missingView(R.id.iconView)
        val relativeRow = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.relative_row)
            ?: missingView(R.id.relative_row)
        val bottomShadow = ViewBindings.findChildViewById<View>(view, R.id.bottom_shadow)
            ?: missingView(R.id.bottom_shadow)
        val lowLayout = ViewBindings.findChildViewById<View>(view, R.id.low_layout)
            ?: missingView(R.id.low_layout)
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.content_layout)
            ?: missingView(R.id.content_layout)
        // Ad sub-layouts are bound through NativeAdBinding, so they have to match that binding's
        // expected views.
        val contentAd = NativeAdBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.contentAd) ?: missingView(R.id.contentAd)
        )
        val viewLine = ViewBindings.findChildViewById<View>(view, R.id.view_line)
            ?: missingView(R.id.view_line)
        val bottomLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottom_layout)
            ?: missingView(R.id.bottom_layout)
        val recyclerTwo = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_two)
            ?: missingView(R.id.recycler_two)
        val tailLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.tail_layout)
            ?: missingView(R.id.tail_layout)
        val bottomImage = ViewBindings.findChildViewById<ImageView>(view, R.id.bottom_image)
            ?: missingView(R.id.bottom_image)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.drawer_layout)
            ?: missingView(R.id.drawer_layout)
        val noContentAd = NativeAdBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.noContentAd) ?: missingView(R.id.noContentAd)
        )
        // The arguments are positional and must follow the constructor's parameter order. The root
        // cast requires the layout's top view to be a ConstraintLayout.
        val newBinding = NativeBannerBinding(
            view as ConstraintLayout,
            nativeAdView,
            mainview,
            normalProgressView,
            statusBarView,
            TMARPtitleLayout,
            titleText,
            recycler,
            TMARPcontentLayout,
            toolbarHighImage,
            largeTextView,
            lowImage,
            toolbarHighTitle,
            highTitleText,
            scrollView,
            iconView,
            relativeRow,
            bottomShadow,
            lowLayout,
            contentLayout,
            contentAd,
            viewLine,
            bottomLayout,
            recyclerTwo,
            tailLayout,
            bottomImage,
            noContentAd
        )
        StringCipher.stringOf(byteArrayOf(), byteArrayOf())
        // binding is assigned before ImmersionBar reads statusBarView from it and before the root
        // view is returned.
        binding = newBinding

        // Uses the status bar view as the inset spacer and asks for dark status bar icons.
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarDarkFont(true).init()
        return binding.rootLayout
    }

    /**
     * A denied permission leaves the screen as it is.
     */
    override fun onPermissionDenied() {
    }

    /**
     * Unregisters the receiver registered in onActivityCreated. This assumes the fragment is still
     * attached to the same BaseFragmentActivity.
     */
    override fun onDestroy() {
        (this.context as BaseFragmentActivity).unregisterReceiver(this.receiver)
        // Clearing the lists drops the entity references held by the adapters' backing lists.
        selectedApps.clear()
        unselectedApps.clear()
        super.onDestroy()
    }

    /**
     * Refreshes both status cards. Then, in three independent checks, it reacts to a stored flag
     * or toggle: it may show the permission dialog, switch off the notification toggle, or switch
     * off the intruder flag.
     */
    override fun onResume() {
        super.onResume()
        if (context == null) return
        updateNotifyState()
        updateIntruderState()
        // This branch runs once per set flag, because the flag is written back as false before the
        // dialog is requested.
        if (context != null && MMKVManager.readFlag(
                context!!
            )
        ) {
            val flagContext = context!!
            StringCipher.stringOf(byteArrayOf(), byteArrayOf())
            // The flag is cleared through SharedPreferences from MMKVManager.getPrefs when
            // isMmkvSupported is true, and through MMKV.defaultMMKV otherwise.
            if (MMKVManager.isMmkvSupported()) {
                MMKVManager.getPrefs(flagContext).edit()
                    .putBoolean(StringCipher.stringOf(byteArrayOf(), byteArrayOf()), false).apply()
            } else {
                MMKV.defaultMMKV()
                    .encode(StringCipher.stringOf(byteArrayOf(), byteArrayOf()), false)
            }
            // Step 1 selects the step-1 event names in logFirebaseEvent.
            requestPermissions(1)
        }
        val notifyContext = context!!
        StringCipher.stringOf(byteArrayOf(), byteArrayOf())
        // If the stored toggle is on but this package is missing from the enabled notification
        // listener packages, the toggle is turned off and an in-package broadcast announces the
        // change.
        if (StoreHolder.readToggle(notifyContext)) {
            StringCipher.stringOf(byteArrayOf(), byteArrayOf())
            if (!NotificationManagerCompat.getEnabledListenerPackages(notifyContext)
                    .contains(notifyContext.packageName)
            ) {
                StoreHolder.writeSetting(
                    notifyContext,
                    false
                )
                val action = StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                // setPackage limits delivery to this app, and FLAG_INCLUDE_STOPPED_PACKAGES lets
                // the broadcast reach components of a stopped package.
                val bReason = Intent(action)
                bReason.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                bReason.setPackage(
                    notifyContext.packageName
                )
                notifyContext.sendBroadcast(bReason)
            }
        }
        val intruderContext = context!!
        StringCipher.stringOf(byteArrayOf(), byteArrayOf())
        // If intruder capture is enabled but isCameraGranted reports false, the flag is written as
        // false and a broadcast carries the false value as an extra.
        if (StoreHolder.isIntruderEnabled(intruderContext) &&
            !PermissionChecker.isCameraGranted(intruderContext)
        ) {
            StoreHolder.writeFlagDirect(
                intruderContext,
                false
            )
            BroadcastHelper.instance.sendWithExtra(
                intruderContext,
                StringCipher.stringOf(byteArrayOf(), byteArrayOf()),
                false
            )
        }
    }

    /**
     * With the toggle on, it shows a white 27sp placeholder right away and replaces it with the
     * stored notification count once the IO read finishes. With the toggle off, it shows the same
     * warning badge style as the intruder card.
     */
    fun updateNotifyState() {
        if (context == null) {
            return
        }
        val readToggle = StoreHolder.readToggle(context!!)
        if (readToggle) {
            binding.run {
                notifyStateText.text = StringCipher.stringOf(byteArrayOf(), byteArrayOf())
                notifyStateText.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        android.R.color.white
                    )
                )
                notifyStateText.background = null
                notifyStateText.textSize = 27f
            }
            // The count is read off the main thread, and the text is set on the main thread.
            CoroutineScope(Dispatchers.IO).launch {
                val notifications = NotificationDatabaseHolder.provider.getNotifications(
                    context!!
                )
                withContext(Dispatchers.Main) {
                    binding.notifyStateText.text = notifications.size.toString()
                }
            }
            return
        }
        // Reached only when the toggle is off, because the other branch returns.
        binding.run {
            notifyStateText.text = getString(R.string.locker_warning)
            notifyStateText.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.color1
                )
            )
            notifyStateText.background = ContextCompat.getDrawable(
                context!!,
                R.drawable.locker_bg_warn
            )
            notifyStateText.textSize = 13f
        }
    }

    /**
     * Rebuilds both lists from scratch. It first clears them and notifies both adapters so stale
     * rows disappear right away. It then classifies every launcher activity on an IO coroutine and
     * refills both lists on the main thread.
     */
    fun loadApps() {
        selectedApps.clear()
        appAdapter?.notifyDataSetChanged()
        unselectedApps.clear()
        otherAppAdapter?.notifyDataSetChanged()
        // The loading view stays visible until the main-thread block below hides it.
        binding.loadingView.visibility = View.VISIBLE
        // The context is captured once on the main thread, where requireContext throws if the
        // fragment is not attached.
        val context = requireContext()
        CoroutineScope(Dispatchers.IO).launch {
            val existingAppEntities =
                LockedAppStore.operations.getAllLocked(
                    context
                )
            val closedLockedAppList = ArrayList<AppInfoEntity>()
            val unlockedAppList = ArrayList<AppInfoEntity>()
            // One entity is built per launcher activity, so a package with several launcher
            // activities produces several entities.
            AppUtils.getLauncherActivities(
                context
            ).forEach { resolveInfo ->
                val entity = AppInfoEntity()
                val safePkg = resolveInfo.activityInfo.packageName
                val hasUnsaved = safePkg.isNullOrEmpty()
                // Entries with a null or empty package name, and this app's own package, are
                // skipped.
                if (!hasUnsaved && safePkg != context.packageName) {
                    // packageName receives the value from getAppLabel, and appName receives the
                    // activity's package name; the lock lookup below matches on appName.
                    entity.packageName = AppUtils.getAppLabel(
                        context, resolveInfo
                    )
                    entity.appName = safePkg
                    entity.type = AppUtils.classifyApp(
                        context, resolveInfo
                    )
                    // An entity counts as locked when any stored item's packageName equals its
                    // appName; the loop stops at the first match.
                    for (lockItem in existingAppEntities) {
                        if (lockItem.packageName == entity.appName) {
                            entity.locked = true
                            break
                        }
                    }
                    if (entity.locked) {
                        closedLockedAppList.add(entity)
                    } else {
                        unlockedAppList.add(entity)
                    }
                }
            }
            // Each non-empty category gets a header entry followed by its apps.
            val lockedGroups = closedLockedAppList.groupBy {
                it.type
            }
            val unlockedGroups = unlockedAppList.groupBy {
                it.type
            }
            // Example: locked apps grouped as type 4 to [X] and type 1 to [Y, Z] produce
            // selectedApps = [header 4, X, header 1, Y, Z]. Groups are always added in the order
            // 4, 3, 1, and apps of any other type go into neither list.
            withContext(Dispatchers.Main) {
                // the adapters' lists are filled here, on the main thread; a reload that ran at the same time filled them first
                selectedApps.clear()
                unselectedApps.clear()
                // A header entry is built with only its type set. toggleAppSelection and
                // persistEntry tell headers from apps by their blank appName.
                val categoryACloseAppList = lockedGroups[4]
                if (!categoryACloseAppList.isNullOrEmpty()) {
                    selectedApps.add(AppInfoEntity(type = 4))
                    selectedApps.addAll(categoryACloseAppList)
                }
                val categoryBCloseAppList = lockedGroups[3]
                if (!categoryBCloseAppList.isNullOrEmpty()) {
                    selectedApps.add(AppInfoEntity(type = 3))
                    selectedApps.addAll(categoryBCloseAppList)
                }
                val categoryCCloseAppList = lockedGroups[1]
                if (!categoryCCloseAppList.isNullOrEmpty()) {
                    selectedApps.add(AppInfoEntity(type = 1))
                    selectedApps.addAll(categoryCCloseAppList)
                }
                val categoryAOpenAppList = unlockedGroups[4]
                if (!categoryAOpenAppList.isNullOrEmpty()) {
                    unselectedApps.add(AppInfoEntity(type = 4))
                    unselectedApps.addAll(categoryAOpenAppList)
                }
                val categoryBOpenAppList = unlockedGroups[3]
                if (!categoryBOpenAppList.isNullOrEmpty()) {
                    unselectedApps.add(AppInfoEntity(type = 3))
                    unselectedApps.addAll(categoryBOpenAppList)
                }
                val categoryCOpenAppList = unlockedGroups[1]
                if (!categoryCOpenAppList.isNullOrEmpty()) {
                    unselectedApps.add(AppInfoEntity(type = 1))
                    unselectedApps.addAll(categoryCOpenAppList)
                }
                // The spinner is hidden and both adapters are refreshed only after both lists have
                // been fully rebuilt.
                binding.loadingView.visibility = View.GONE
                appAdapter?.notifyDataSetChanged()
                otherAppAdapter?.notifyDataSetChanged()
                updateEmptyState()
            }
        }
    }

    /**
     * Only forwards to the superclass; no request code is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Synchronized
    fun toggleAppSelection(entity: AppInfoEntity, position: Int) {
        if (ready && position >= 0) {
            var insertIndex = 0
            // ready stays false for the whole move and is set back to true only at the end.
            ready = false
            // Flipping locked first decides the direction: an entity that becomes locked moves
            // from unselectedApps into selectedApps, and one that becomes unlocked moves the other
            // way.
            entity.locked = !entity.locked
            val anchor: ArrayList<AppInfoEntity>
            val chunks: ArrayList<AppInfoEntity>
            val anchorAdapter: GroupedAppAdapter?
            val chunkAdapter: GroupedAppAdapter?
            // Move the entity from the list it was in to the other one.
            if (entity.locked) {
                anchor = selectedApps
                chunks = unselectedApps
                anchorAdapter = appAdapter
                chunkAdapter = otherAppAdapter
            } else {
                anchor = unselectedApps
                chunks = selectedApps
                anchorAdapter = otherAppAdapter
                chunkAdapter = appAdapter
            }
            // The removal uses position in the source list, so position must be the entity's index
            // in that list. If position is out of range, nothing is removed, but the entity is
            // still inserted into the target list.
            if (chunks.size > position) {
                chunks.removeAt(position)
                chunkAdapter?.notifyItemRemoved(position)
                // Example: the source list [H4, A, H3, B] with position 3 becomes [H4, A, H3].
                // Then left = 2 points at H3 with nothing after it, so H3 is removed too, leaving
                // [H4, A].
                val left = position - 1
                if (left >= 0 && chunks.size > left) {
                    val leftEntity = chunks[left]
                    val rightEntity =
                        if (chunks.size > left + 1) chunks[left + 1] else null
                    // Drop a category header that no longer has any app under it.
                    if (leftEntity.appName.isNullOrBlank() &&
                        (rightEntity == null || rightEntity.type != leftEntity.type)
                    ) {
                        chunks.removeAt(left)
                        chunkAdapter?.notifyItemRemoved(left)
                    }
                }
            }

            // Finds the first entry of the same type in the target list, which is that category's
            // header when the list was built by loadApps.
            val leftKey = entity.type
            var index = -1
            for ((i, item) in anchor.withIndex()) {
                if (leftKey == item.type) {
                    index = i
                    break
                }
            }

            // If the category is missing, a new header and the entity are appended at the end, and
            // insertIndex stays 0.
            if (index < 0) {
                anchor.add(AppInfoEntity(type = leftKey))
                anchor.add(entity)
            } else {
                // Example: the target list [H1, C] with an incoming type-1 entity has index 0, so
                // it becomes [H1, E, C]. insertIndex is 0, and the range notified below is from 1,
                // covering 3 items.
                anchor.add(index + 1, entity)
                insertIndex = index
            }
            // This uses a range-changed notification rather than an insert notification, starting
            // just after the header.
            if (anchor.size > 0 && anchorAdapter != null) {
                anchorAdapter.notifyItemRangeChanged(insertIndex + 1, anchor.size - insertIndex)
            }
            // Persistence starts its own IO coroutine, so the list edit is done before the write
            // finishes.
            persistEntry(entity)
            updateEmptyState()
            // Released only on the path that did the move; calls rejected by the guard do not
            // touch ready.
            ready = true
        }
    }

    /**
     * Writes one app's locked state in the background. Header entries, which have a blank appName,
     * are ignored.
     */
    fun persistEntry(entity: AppInfoEntity) {
        if (entity.appName.isNullOrBlank()) {
            return
        }

        // The record is keyed by appName, which holds the package name, together with the category
        // type.
        val lockedApp = LockedApp(entity.appName!!, entity.type)
        // The application context is captured before the coroutine starts, so the write does not
        // depend on the fragment staying attached.
        if (context != null && context?.applicationContext != null) {
            val builder = context!!.applicationContext
            CoroutineScope(Dispatchers.IO).launch {
                // A locked entity is written with replaceLockedApp; an unlocked one is passed to
                // isLocked.
                if (entity.locked) {
                    LockedAppStore.operations.replaceLockedApp(builder, lockedApp)
                } else {
                    LockedAppStore.operations.isLocked(builder, lockedApp)
                }
            }
        }
    }

    /**
     * Posted to the header so the scroll runs after the pending layout pass instead of before the
     * content is measured.
     */
    fun scrollToTop() {
        binding.headerLayout.post { binding.scrollView.scrollTo(0, 0) }
    }

    companion object {
        const val initialState = 0
    }
}
