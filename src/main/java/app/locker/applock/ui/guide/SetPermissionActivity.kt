/*
 * Shows a guide screen for two permissions, drawing over other apps and usage access, and walks
 * the user through granting them. Each start waits 800 ms, then refreshPermissionStates reads both
 * grants into permissionStates and recolors the two items. Once both are granted it moves on to
 * SetPermission2Activity; otherwise, while a flow is running, it asks for the next missing one.
 * Requests go through PermissionProxyActivity, and the requested flags stop the refresh from
 * asking again for a permission the user just declined. The next button, the back dialog and the
 * item taps all use the same check methods.
 */
package app.locker.applock.ui.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.locker.applock.R
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.PermissionProxyActivity
import app.ui.binding.CardBinding
import app.ui.rating.MessageDialog
import util.PermissionUtils
import util.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SetPermissionActivity : GuideBaseActivity(), View.OnClickListener {

    /**
     * Set when a request is launched for that permission and cleared only by startPermissionFlow,
     * so after a decline the refresh stops asking until the flow is restarted.
     */
    var overlayRequested = false
    var usageRequested = false
    /**
     * True once the user has started the flow; only then does refreshPermissionStates ask for
     * missing permissions on its own.
     */
    var flowStarted = false
    private var checkJob: Job? = null
    /**
     * Index 0 holds the overlay grant and index 1 holds usage access, rebuilt on each refresh. It
     * stays empty until the first refresh, which is why every reader checks its size first.
     */
    val permissionStates = ArrayList<Boolean>(2)
    lateinit var binding: CardBinding

    companion object Launcher {
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, SetPermissionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        val rootView = inflater.inflate(R.layout.activity_guide_set_permission, null, false)
        val rootLayout = rootView as ConstraintLayout

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> requireView(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException(
                    Utils.decode(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(id)
                )

        requireView<TextView>(R.id.guide_mes)
        requireView<TextView>(R.id.guide_mes_more)
        val oneStateIcon: ImageView = requireView(R.id.guide_permission_one_state_iv)
        val oneStateLayout: RelativeLayout = requireView(R.id.guide_permission_one_state_rl)
        val overlayItem: ConstraintLayout = requireView(R.id.guide_permission_over_cl)
        requireView<TextView>(R.id.guide_permission_over_describe_tv)
        val overlayTag: View = requireView(R.id.guide_permission_over_tag_v)
        requireView<TextView>(R.id.guide_permission_over_title_tv)
        requireView<TextView>(R.id.guide_permission_skip_btn)
        val twoStateIcon: ImageView = requireView(R.id.guide_permission_two_state_iv)
        val twoStateLayout: RelativeLayout = requireView(R.id.guide_permission_two_state_rl)
        val usageItem: ConstraintLayout = requireView(R.id.guide_permission_usage_cl)
        requireView<TextView>(R.id.guide_permission_usage_describe_tv)
        val usageTag: View = requireView(R.id.guide_permission_usage_tag_v)
        requireView<TextView>(R.id.guide_permission_usage_title_tv)
        val nextButton: TextView = requireView(R.id.nextBtn)

        // Only views that are changed or clicked later are kept; the other text views above are
        // just checked to exist.
        binding = CardBinding(
            rootLayout,
            oneStateIcon,
            oneStateLayout,
            overlayItem,
            overlayTag,
            twoStateIcon,
            twoStateLayout,
            usageItem,
            usageTag,
            nextButton
        )
        setContentView(rootLayout)

        // All three clicks go to onClick, which acts by view id: the next button starts the flow
        // and each item asks for its own permission, while any other id does nothing.
        binding.labelView.setOnClickListener(this)
        binding.actionLayout.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
    }

    override fun onBackPressed() {
        var message: String? = null
        // Missing usage access is checked before missing overlay. If no state is false, including
        // before the first refresh, the method returns without calling super, so back does
        // nothing.
        if (permissionStates.size >= 2 && permissionStates[1] == false) {
            message = getString(R.string.permission_exit_mes_one)
        } else if (permissionStates.size >= 1 && permissionStates[0] == false) {
            message = getString(R.string.permission_exit_mes_two)
        }
        if (message == null) return

        // Continue restarts the whole flow, and exit closes the screen.
        val dialog = MessageDialog()
        dialog.setTitleText(getString(R.string.tips))
        dialog.setMessageText(getString(R.string.permission_exit))
        dialog.setConfirmText(getString(R.string.continue_name))
        dialog.setCancelText(getString(R.string.exit))
        dialog.setConfirmListener { startPermissionFlow() }
        dialog.setCancelListener { finish() }
        dialog.show(supportFragmentManager, "")
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.nextBtn -> startPermissionFlow()
            R.id.guide_permission_usage_cl -> {
                checkUsagePermission()
                FirebaseManager.logEvent(this, "馬﬘ؽ骝穃增猴", null)
            }
            R.id.guide_permission_over_cl -> {
                checkOverlayPermission()
                FirebaseManager.logEvent(this, "馬﬘ؽ骝穃增猴", null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Grants are read 800 ms after each start, which includes each return from a permission
        // request. This runs on the main thread because the refresh changes views.
        checkJob = CoroutineScope(Dispatchers.Main).launch {
            delay(800L)
            refreshPermissionStates()
        }
    }

    // the check waits on the screen: stopped (left or finished), it ends, and the next start checks again
    override fun onStop() {
        super.onStop()
        checkJob?.cancel()
    }

    @Synchronized
    fun refreshPermissionStates() {
        permissionStates.clear()
        val isOverlayGranted = PermissionUtils.helper.isOverlayGranted(this)
        permissionStates.add(isOverlayGranted)
        updatePermissionItem(binding.dividerView, binding.headerLayout, binding.iconView, isOverlayGranted)

        val isUsageGranted = PermissionUtils.helper.isUsageGranted(this)
        permissionStates.add(isUsageGranted)
        updatePermissionItem(binding.backgroundView, binding.trailingLayout, binding.arrowView, isUsageGranted)

        // For example, if the user declined usage access, usageRequested is true and the grant is
        // false. The method returns here without reopening the request, so a decline does not
        // cause a fresh request on every return.
        if ((overlayRequested && !isOverlayGranted) || (usageRequested && !isUsageGranted)) {
            return
        }

        if (isOverlayGranted && isUsageGranted) {
            // The broadcast goes only to this app's own package, then the next guide screen
            // replaces this one.
            val broadcastAction = "馬﬘ؽ骝穃爜攎"
            // 32 = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
            sendBroadcast(Intent(broadcastAction).addFlags(32).setPackage(packageName))
            FirebaseManager.logEvent(this, "馬﬘ؽ骝穃ৎ")
            openSetPermission2()
        } else if (flowStarted) {
            // Here overlay is asked first, and usage only when overlay is already granted, so at
            // most one request is launched per refresh.
            if (checkOverlayPermission()) {
                checkUsagePermission()
            }
        }
    }

    /**
     * The flags are reset so that permissions declined earlier can be asked for again. Usage is
     * asked first, and overlay only if usage is already granted.
     */
    fun startPermissionFlow() {
        FirebaseManager.logEvent(this, "馬﬘ؽ骝穃崻", null)
        flowStarted = true
        overlayRequested = false
        usageRequested = false
        if (checkUsagePermission()) {
            checkOverlayPermission()
        }
    }

    /**
     * Returns true only if the last refresh saw the grant. Otherwise it launches the request with
     * code 10001, marks it requested and returns false, so callers ask for one permission at a
     * time.
     */
    fun checkOverlayPermission(): Boolean {
        if (permissionStates.size >= 1 && permissionStates[0] == true) {
            return true
        }
        PermissionProxyActivity.requestPermission(this, 10001)
        overlayRequested = true
        return false
    }

    /**
     * Works like checkOverlayPermission but reads index 1 and uses request code 10002.
     */
    fun checkUsagePermission(): Boolean {
        if (permissionStates.size >= 2 && permissionStates[1] == true) {
            return true
        }
        PermissionProxyActivity.requestPermission(this, 10002)
        usageRequested = true
        return false
    }

    /**
     * A granted item gets the theme color, the selected state and the ok icon. A missing one gets
     * the other color, the unselected state and the no icon.
     */
    fun updatePermissionItem(footerView: View, headerLayout: RelativeLayout, iconView: ImageView, isGranted: Boolean) {
        val bgResId = if (isGranted) R.color.color_theme_1668F5 else R.color.color_FF862C
        footerView.setBackgroundColor(ContextCompat.getColor(this, bgResId))
        headerLayout.isSelected = isGranted
        val iconResId = if (isGranted) R.drawable.icon_ok_white else R.drawable.icon_no_white
        iconView.setImageDrawable(ContextCompat.getDrawable(this, iconResId))
    }

    /**
     * Finishing removes this screen from the back stack, so going back from the next screen does
     * not return here.
     */
    fun openSetPermission2() {
        val intent = Intent()
        intent.setClass(this, SetPermission2Activity::class.java)
        startActivity(intent)
        finish()
    }
}
