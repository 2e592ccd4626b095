/*
 * Shows a full-screen mock of a settings screen inside a container with transparent system bars.
 * The mock layout is chosen by the provider's simulation type. It relies on companion fields that
 * PermissionProxyActivity fills in before launch, and it closes if no provider is set. After
 * inflating the layout it fills in labels, calls the listener's onPermissionDenied and installs an
 * ActivityClickListener on the container. Every activity start and finish here uses the same
 * translucent transition, and onDestroy calls onPermissionGranted before clearing the listener and
 * provider.
 */
package app.locker.android.app.permissions.guide.view.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.locker.android.app.permission.R
import app.locker.android.app.permissions.guide.view.SimulationTypeEnum
import com.gyf.immersionbar.ImmersionBar
import app.util.case__2
import app.permissions.PermissionCallback
import app.permissions.PermissionGuideProvider
import app.permissions.PermissionListener
import click2.ActivityClickListener
import resource.ResourceHelper

internal class PermissionSimulationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_simulation)
        ImmersionBar.with(this).run {
            transparentStatusBar()
            transparentNavigationBar()
            init()
        }
        // The container is emptied before the mock is added. If the container is missing, none of
        // the setup below runs.
        findViewById<ViewGroup>(R.id.container)?.run container@{
            removeAllViews()
            val tmpSimulationInfo = simulationInfo
            // A null provider leaves nothing to show, so the activity finishes, and the return
            // exits onCreate from inside the run block.
            if (tmpSimulationInfo == null) {
                finish()
                return
            }
            // This when is used as a value with no else branch, so it must cover every simulation
            // type, and each type maps to exactly one layout.
            val simulationLayoutId = when (tmpSimulationInfo.getSimulationType()) {
                SimulationTypeEnum.LIST_DEFAULT -> R.layout.view_simulation_list
                SimulationTypeEnum.LIST_SWITCH -> R.layout.view_simulation_list_switch
                SimulationTypeEnum.SWITCH_DETAIL -> R.layout.view_simulation_switch_detail
                SimulationTypeEnum.SETTING_DETAIL_WITH_SWITCH -> R.layout.view_simulation_setting_detail
                SimulationTypeEnum.APP_INFO -> R.layout.view_simulation_app_info
            }
            // The view is inflated with attachToRoot false and then added explicitly, so it gets
            // the container's layout params and is attached only once.
            val view = LayoutInflater.from(this@PermissionSimulationActivity).inflate(simulationLayoutId, this, false)
            this.addView(view)
            // Only the two list layouts and the app-info layout get extra label text. The
            // switch-detail and setting-detail layouts keep the text from their XML.
            if (simulationLayoutId == R.layout.view_simulation_list || simulationLayoutId == R.layout.view_simulation_list_switch) {
                view.findViewById<TextView>(R.id.permission_describe_tv)?.run {
                    text = ResourceHelper.getString(
                        this@PermissionSimulationActivity,
                        case__2.throws__3(byteArrayOf(), byteArrayOf()),
                        R.string.not_allowed
                    )

                }
            } else if (simulationLayoutId == R.layout.view_simulation_switch_detail) {
                // doNothing
            } else if (simulationLayoutId == R.layout.view_simulation_setting_detail) {
                // doNothing
            } else if (simulationLayoutId == R.layout.view_simulation_app_info) {
                view.findViewById<TextView>(R.id.permission_name_tv)?.run {
                    text = ResourceHelper.getString(
                        this@PermissionSimulationActivity,
                        case__2.throws__3(byteArrayOf(), byteArrayOf()),
                        R.string.permissions
                    )
                }
                view.findViewById<TextView>(R.id.permission_describe_tv)?.run {
                    text = ResourceHelper.getString(
                        this@PermissionSimulationActivity,
                        case__2.throws__3(byteArrayOf(), byteArrayOf()),
                        R.string.permissions_describe
                    )
                }
            }
            // Title and description come from the provider. If the chosen layout lacks one of
            // these TextViews, the safe call skips it.
            simulationInfo?.run {
                view.findViewById<TextView>(R.id.describe_title_view)?.setText(getTitle(this@PermissionSimulationActivity))
                view.findViewById<TextView>(R.id.describe_content_view)?.setText(getDescription(this@PermissionSimulationActivity))
            }
            // The listener hears of a denial as soon as the mock is built, and onDestroy later
            // calls onPermissionGranted.
            callback?.onPermissionDenied()
            // A tap anywhere on the container goes to an ActivityClickListener created with this
            // activity and 0.
            setOnClickListener(ActivityClickListener(this@PermissionSimulationActivity, 0))
        }
    }

    /**
     * Each start override applies the translucent enter and exit pair right after the start call,
     * so every launch from here animates the same way.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit)
    }

    /**
     * Closing uses the same animation pair as opening.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit)
    }

    /**
     * onPermissionGranted is called on every destroy without checking the actual permission state.
     */
    override fun onDestroy() {
        callback?.onPermissionGranted()
        // There is no safe call here, so the layout set in onCreate must contain R.id.container.
        findViewById<ViewGroup>(R.id.container).removeAllViews()
        super.onDestroy()
        // The listener and provider are cleared after super.onDestroy, so the next launch needs
        // fresh values, while handler keeps its value.
        callback = null
        simulationInfo = null
    }

    companion object {
        /**
         * PermissionProxyActivity writes these fields just before starting this activity, and
         * onCreate and onDestroy read them.
         */
        internal var simulationInfo: PermissionGuideProvider? = null

        internal var handler: PermissionCallback? = null

        internal var callback: PermissionListener? = null

    }

}
