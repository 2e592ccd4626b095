/*
 * Shows the settings tab. It builds a view binding by hand from the inflated layout, fills three
 * vertical lists of setting items, and marks which of two unlock methods is active by selecting
 * one of two rows. The active method is an int that comes from StoreHolder's readIndex, from a
 * broadcast, or from an activity result with request code 818, and all three paths end in
 * updateStatus. onCreateView must run first because every other method reads binding. The adapters
 * exist only from onActivityCreated on, so refreshFirstItem and refreshSecondItem, which index
 * into them, run at its end and again on each resume.
 */
package app.locker.android.app.main

import adapter.SettingsAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.DeferredAction
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.common.ui.BaseFragmentActivity
import app.locker.common.widget.MyNestedScrollView
import com.gyf.immersionbar.ImmersionBar
import app.locker.binding.ContentBinding
import app.parser.ActivityHolder
import app.locker.util.package__2
import app.locker.listener.FragmentScrollListener
import app.locker.listener.SettingItemClickListener
import app.locker.listener.SettingItemClickListener2
import model.SettingItem
import app.locker.permission.BasePermissionFragment
import app.preferences.PreferenceStore
import app.storage2.StoreHolder

/**
 * Permission outcomes come from BasePermissionFragment through the two overridden callbacks. Only
 * a grant leads to any work here.
 */
class NewSettingFragment : BasePermissionFragment() {

    /**
     * Assigned only in onCreateView, and only when every required view is found. Reading it
     * earlier throws, which is why onPermissionGranted checks isInitialized first.
     */
    lateinit var binding: ContentBinding
    /**
     * Registered in onActivityCreated and unregistered in onDestroy, so it is live for the
     * lifetime of the fragment's activity-attached state.
     */
    val broadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent is ignored, and so is any action other than the two listed below.
            intent ?: return
            when (intent.action) {
                package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                ), package__2.extends__3(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> {
                    // The status is reread from the store rather than from the intent. If the
                    // context is null, the receiver returns before touching any views.
                    updateStatus(StoreHolder.instance.readIndex(context ?: return))
                }
                else -> {}
            }
        }
    }

    override fun onPermissionGranted() {
        if (!this::binding.isInitialized) return
        // Posting to the root view runs the action on the UI thread after the current message,
        // once the layout is attached.
        binding.root.post(DeferredAction(this, 12))
    }

    /**
     * A denial leaves the screen unchanged.
     */
    override fun onPermissionDenied() {}

    /**
     * Updates only row 0 of the first list, which shows the security entry. Its icon and trailing
     * resource switch to a warning look when protection is incomplete.
     */
    fun refreshFirstItem() {
        val adapter = binding.firstList.adapter as SettingsAdapter
        val firstItem = adapter.settings[0]
        val store = StoreHolder.instance
        val text = store.getProtectQuestion(context!!)
        // Both values must be non-empty for the normal look. For example, a saved question with an
        // empty title still counts as disabled.
        val isDisabled =
            text.isNullOrEmpty() || store.readTitle(context!!).isNullOrEmpty()
        if (isDisabled) {
            firstItem.iconRes = R.drawable.ic_vector_security_100
            firstItem.summaryRes = R.drawable.ic_vector_security_warning
        } else {
            firstItem.iconRes = R.drawable.ic_vector_security
            firstItem.summaryRes = R.drawable.ic_vector_shortcut
        }
        // Only position 0 is rebound, so the other rows keep their current views.
        adapter.notifyItemChanged(0)
    }

    /**
     * Updates row 1 of the grid list. That row starts in onActivityCreated as kind 1 with the
     * unavailable string, and stays that way unless the stored flag is true.
     */
    fun refreshSecondItem() {
        val adapter = binding.gridList.adapter as SettingsAdapter
        val secondItem = adapter.settings[1]
        // A true flag gives kind 0, the normal icon and the shortcut resource. Any other result
        // restores the unavailable look.
        if (PreferenceStore.storage.getBooleanOrFalse(context)) {
            secondItem.kind = 0
            secondItem.iconRes = R.drawable.ic_vector_settings
            secondItem.summaryRes = R.drawable.ic_vector_shortcut
        } else {
            secondItem.kind = 1
            secondItem.iconRes = R.drawable.ic_vector_settings_off
            secondItem.summaryRes = R.string.unavailable
        }
        adapter.notifyItemChanged(1)
    }

    /**
     * Maps the stored index to the two rows. 1 selects the fourth row, 2 selects the third row,
     * and any other value, such as the -1 default from handleActivityResult, selects neither.
     */
    fun updateStatus(status: Int) {
        // Returns early when detached, because the colour lookups below need a context.
        if (context == null) return
        val isBioConfigured: Boolean
        val isPatternConfigured: Boolean
        when (status) {
            1 -> {
                isBioConfigured = true
                isPatternConfigured = false
            }
            2 -> {
                isPatternConfigured = true
                isBioConfigured = false
            }
            else -> {
                isPatternConfigured = false
                isBioConfigured = false
            }
        }
        // With neither method set, the subtitle and footer become visible. With either method set,
        // both are hidden.
        val isNoneConfigured = !isPatternConfigured && !isBioConfigured
        binding.apply {
            if (isNoneConfigured) {
                subtitleText.visibility = View.VISIBLE
                footerText.visibility = View.VISIBLE
            } else {
                subtitleText.visibility = View.GONE
                footerText.visibility = View.GONE
            }
            // The selected row's text turns white, and the other row's text uses R.color.none, so
            // at most one of the two is highlighted.
            fourthRow.isSelected = isBioConfigured
            captionText.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    if (isBioConfigured) android.R.color.white else R.color.none
                )
            )
            thirdRow.isSelected = isPatternConfigured
            headerText.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    if (isPatternConfigured) android.R.color.white else R.color.none
                )
            )
        }
    }

    /**
     * Has a side effect. When the stored index is not above FLAG_NOT_USED, it asks the first tab
     * to request permissions with code 6 before returning false.
     */
    val isConfigured: Boolean
        get() {
            if (StoreHolder.instance.readIndex(
                    context!!
                ) > FLAG_NOT_USED
            ) {
                return true
            } else {
                // Requires the host to be HomeFragmentActivity and tab 0 to be a NewLockFragment.
                // Otherwise the casts throw.
                val fragments = (requireActivity() as HomeFragmentActivity).tabFragments
                val first = fragments[0]
                (first as NewLockFragment).requestPermissions(6)
                return false
            }
        }

    /**
     * Only request code 818 is handled. Other results are ignored.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 818) {
            ActivityHolder.activity = requireActivity()
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or missing extra both give -1, so updateStatus treats the
                // result as neither method configured.
                val index = data?.getIntExtra(
                    package__2.extends__3(byteArrayOf(), byteArrayOf()),
                    -1
                ) ?: -1
                updateStatus(index)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context as BaseFragmentActivity).registerReceiver(broadcastReceiver, IntentFilter().apply {
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
            addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        })
        // The second argument, 1, is passed to the scroll listener alongside this fragment.
        binding.scrollView.setOnScrollChangeListener(
            FragmentScrollListener(
                this,
                1
            )
        )
        // Shows the stored status before any broadcast or result arrives.
        updateStatus(StoreHolder.instance.readIndex(context!!))
        // Each row gets the same listener type with a distinct index from 0 to 3. Changing an
        // index changes which action that row triggers.
        binding.fourthRow.setOnClickListener(SettingItemClickListener(this, 0))
        binding.thirdRow.setOnClickListener(SettingItemClickListener(this, 1))
        binding.firstRow.setOnClickListener(SettingItemClickListener(this, 2))
        binding.secondRow.setOnClickListener(SettingItemClickListener(this, 3))
        // If the fragment is detached here, the method stops and the lists are left without
        // adapters. The later refresh calls would then fail their adapter casts.
        context ?: return
        binding.firstList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Item order matters: refreshFirstItem rewrites position 0 of this list.
        val firstAdapter = SettingsAdapter(context!!, arrayListOf(*arrayOf(
            SettingItem(
                R.drawable.ic_vector_security,
                R.string.about,
                0,
                R.drawable.ic_vector_shortcut
            ),
            SettingItem(
                R.drawable.ic_vector_language,
                R.string.lang,
                0,
                R.drawable.ic_vector_shortcut
            ),
            SettingItem(
                R.drawable.ic_vector_expand,
                R.string.ui,
                0,
                R.drawable.ic_vector_shortcut
            )
        )))
        // The listener index, 0, 1 or 2, tells the shared listener class which of the three lists
        // was tapped.
        firstAdapter.setOnItemClickListener(SettingItemClickListener2(this, 0))
        binding.firstList.adapter = firstAdapter
        context ?: return
        binding.gridList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The second entry starts as kind 1 and unavailable. refreshSecondItem, called at the end
        // of this method, corrects it from the stored flag.
        val gridAdapter = SettingsAdapter(context!!, arrayListOf(*arrayOf(
            SettingItem(
                R.drawable.ic_vector_permission,
                R.string.permission,
                0,
                R.drawable.ic_vector_shortcut
            ),
            SettingItem(
                R.drawable.ic_vector_settings,
                R.string.vault,
                1,
                R.string.unavailable
            )
        )))
        gridAdapter.setOnItemClickListener(SettingItemClickListener2(this, 1))
        binding.gridList.adapter = gridAdapter
        context ?: return
        binding.secondList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        val secondAdapter = SettingsAdapter(context!!, arrayListOf(*arrayOf(
            SettingItem(
                R.drawable.ic_vector_history,
                R.string.history,
                0,
                R.drawable.ic_vector_shortcut
            ),
            SettingItem(
                R.drawable.ic_vector_tutorial,
                R.string.tutorial,
                0,
                R.drawable.ic_vector_shortcut
            ),
            SettingItem(
                R.drawable.ic_vector_estotist,
                R.string.estot,
                0,
                R.drawable.ic_vector_shortcut
            )
        )))
        secondAdapter.setOnItemClickListener(SettingItemClickListener2(this, 2))
        binding.secondList.adapter = secondAdapter
        // Runs only after all three adapters are set, because both refresh methods cast and index
        // into them.
        refreshFirstItem()
        refreshSecondItem()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        arguments: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fr_home_settings, null, false)
        // Every required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.top_bar
        // Each return@run leaves the block early with missingId still holding the id that failed.
        // Views whose results are discarded are still required to exist.
        run {
            root.findViewById<LinearLayout>(missingId) ?: return@run
            missingId = R.id.clickable_area
            val clickableArea = root.findViewById<LinearLayout>(missingId) ?: return@run
            missingId = R.id.first_list
            val firstList = root.findViewById<LinearLayout>(missingId) ?: return@run
            missingId = R.id.general_title
            root.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.grid_list
            val gridList = root.findViewById<RecyclerView>(missingId) ?: return@run
            missingId = R.id.system_info
            val systemInfo = root.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.security_title
            root.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.second_list
            val secondList = root.findViewById<RecyclerView>(missingId) ?: return@run
            missingId = R.id.scroll_view
            val scrollView = root.findViewById<MyNestedScrollView>(missingId) ?: return@run
            missingId = R.id.status_container
            root.findViewById<LinearLayout>(missingId) ?: return@run
            missingId = R.id.fourth_row_content
            root.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.fourth_row_icon
            root.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.fourth_row
            val fourthRow = root.findViewById<LinearLayout>(missingId) ?: return@run
            missingId = R.id.caption_subtitle
            val captionSubtitle = root.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.caption_title
            val captionTitle = root.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.third_row_content
            root.findViewById<ConstraintLayout>(missingId) ?: return@run
            missingId = R.id.third_row_icon
            root.findViewById<ImageView>(missingId) ?: return@run
            missingId = R.id.third_row
            val thirdRow = root.findViewById<LinearLayout>(missingId) ?: return@run
            missingId = R.id.header_subtitle
            val headerSubtitle = root.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.header_title
            val headerTitle = root.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.dividerTwo
            val dividerTwo = root.findViewById<View>(missingId) ?: return@run
            missingId = R.id.footer_text
            val footerText = root.findViewById<View>(missingId) ?: return@run
            missingId = R.id.second_row
            val secondRow = root.findViewById<View>(missingId) ?: return@run
            missingId = R.id.other_title
            root.findViewById<TextView>(missingId) ?: return@run
            missingId = R.id.other_list
            val otherList = root.findViewById<RecyclerView>(missingId) ?: return@run
            // Built only after every lookup succeeded. The root must be a ConstraintLayout, or
            // this cast throws.
            binding = ContentBinding(
                root as ConstraintLayout,
                clickableArea,
                firstList,
                gridList,
                systemInfo,
                secondList,
                scrollView,
                fourthRow,
                captionSubtitle,
                captionTitle,
                thirdRow,
                headerSubtitle,
                headerTitle,
                dividerTwo,
                footerText,
                secondRow,
                otherList
            )
            // Uses dividerTwo as the status-bar placeholder and asks for dark status-bar icons.
            ImmersionBar.with(this).apply {
                statusBarView(binding.dividerTwo)
                statusBarDarkFont(true)
                init()
            }
            return binding.root
        }
        // Reached only when a lookup failed. The exception message ends with the resource name of
        // the first missing id.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(
            package__2.extends__3(byteArrayOf(), byteArrayOf()) + resourceName
        )
    }

    /**
     * Pairs with the registration in onActivityCreated. The host context must still be a
     * BaseFragmentActivity here.
     */
    override fun onDestroy() {
        (context as BaseFragmentActivity).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Re-evaluates both items on every return to the screen, so changes made elsewhere to the
     * stored question, title or flag are shown.
     */
    override fun onResume() {
        super.onResume()
        refreshFirstItem()
        refreshSecondItem()
    }

    companion object {
        /**
         * Stored indexes at or below this value count as not configured in isConfigured.
         */
        const val FLAG_NOT_USED = 0
    }
}
