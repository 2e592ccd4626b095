/*
 * Builds the intruder settings screen by inflating its layout, checking each required child view,
 * and wiring a toggle, two click targets and a vertical RecyclerView of InvaderGroup groups whose
 * data loadDataCoroutine loads on a coroutine. A permission result for request 0x337 either checks
 * the toggle, if the first permission was granted, or records a refusal in a stored boolean and,
 * on a later refusal that finds that boolean set, opens a settings screen for this package. A
 * result for request 0x394 that carries a true extra refreshes every child adapter and broadcasts
 * the stored option. updateDeleteButton shows or clears the title bar's delete icon.
 */
package app.locker.applock.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.locker.applock.R
import app.locker.common.manager.MMKVManager
import app.locker.common.ui.BaseActivity

import adapter.InvaderGroupAdapter
import app.locker.click.CheckedChangeListener
import app.locker.click.InvaderClickListener
import app.locker.click.loadDataCoroutine
import app.locker.click.InvaderItemClickListener
import app.ui.binding.SettingsBinding
import app.ads3.BroadcastHelper
import app.ads3.PermissionChecker
import app.parser.ActivityHolder
import model.InvaderGroup
import app.settings.store.SettingsStore
import app.storage2.StoreHolder
import app.locker.binding.TitleBarBinding
import app.locker.util.DispatcherHolder
import util.RuntimeSupport

import com.gyf.immersionbar.ImmersionBar
import com.tencent.mmkv.MMKV

class InvaderActivity : BaseActivity() {
    @JvmField
    var index: Int = 0
    var enabled: Boolean = false
    var mode = 0
    /**
     * This list is the one passed to InvaderGroupAdapter in onCreate.
     */
    var items = ArrayList<InvaderGroup>()

    /**
     * Stays null until onCreate builds it, and refreshItems returns early while it is null.
     */
    var adapter: InvaderGroupAdapter? = null

    /**
     * Assigned only once every view check in onCreate has passed.
     */
    lateinit var binding: SettingsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every required child view must be present; a missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.activity_invader, null, false)
        // id always holds the view being checked, so a null lookup leaves the failing id in place
        // for the exception thrown at the end of onCreate.
        var id = R.id.confirm
        val confirmView = RuntimeSupport.findChildViewById(view, id) as TextView?
        if (confirmView != null) {
            val root = view as ConstraintLayout
            id = R.id.edit_confirm_cl
            val editConfirmLayout = RuntimeSupport.findChildViewById(view, id) as ConstraintLayout?
            if (editConfirmLayout != null) {
                id = R.id.invader_mes
                if ((RuntimeSupport.findChildViewById(view, id) as TextView?) != null) {
                    id = R.id.invader_name
                    if ((RuntimeSupport.findChildViewById(view, id) as TextView?) != null) {
                        id = R.id.invader_recycler_view
                        val recyclerView = RuntimeSupport.findChildViewById(view, id) as RecyclerView?
                        if (recyclerView != null) {
                            id = R.id.invader_rl
                            if ((RuntimeSupport.findChildViewById(view, id) as RelativeLayout?) != null) {
                                id = R.id.invader_switch
                                val invaderSwitch = RuntimeSupport.findChildViewById(view, id) as Switch?
                                if (invaderSwitch != null) {
                                    id = R.id.notification_img
                                    val notificationImage = RuntimeSupport.findChildViewById(view, id) as ImageView?
                                    if (notificationImage != null) {
                                        id = R.id.select_all_icon
                                        val selectAllIcon = RuntimeSupport.findChildViewById(view, id) as ImageView?
                                        if (selectAllIcon != null) {
                                            id = R.id.select_all_text
                                            if ((RuntimeSupport.findChildViewById(view, id) as TextView?) != null) {
                                                id = R.id.title_bar
                                                val titleBarView = RuntimeSupport.findChildViewById(view, id)
                                                if (titleBarView != null) {
                                                    val titleBar = TitleBarBinding.bind(titleBarView)
                                                    id = R.id.tv_line
                                                    if ((RuntimeSupport.findChildViewById(view, id) as TextView?) != null) {
                                                        // Only the views the screen uses are stored; views
                                                        // such as invader_mes and tv_line are checked for
                                                        // presence but not kept.
                                                        binding = SettingsBinding(
                                                            root, confirmView, editConfirmLayout, recyclerView,
                                                            invaderSwitch, notificationImage, selectAllIcon, titleBar
                                                        )
                                                        setContentView(root)
                                                        ImmersionBar.with(this).apply {
                                                            titleBar(binding.controller.getRoot())
                                                            init()
                                                        }
                                                        setTitleText(R.string.intruder)
                                                        // The toggle is set from readOption before its
                                                        // OnCheckedChangeListener is attached, so loading
                                                        // the stored state does not fire
                                                        // CheckedChangeListener.
                                                        binding.toggle.isChecked = StoreHolder.instance.readOption(this)
                                                        binding.toggle.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
                                                        // The integer tags let one listener class tell the
                                                        // click targets apart: 0 and 1 here, and 4 for the
                                                        // delete icon in updateDeleteButton.
                                                        binding.avatarView.setOnClickListener(InvaderClickListener(this, 0))
                                                        binding.titleText.setOnClickListener(InvaderClickListener(this, 1))
                                                        adapter = InvaderGroupAdapter(this, items)
                                                        binding.recyclerView.apply {
                                                            // Vertical, with reverseLayout false, so the first
                                                            // group is shown at the top.
                                                            layoutManager = LinearLayoutManager(
                                                                this@InvaderActivity,
                                                                LinearLayoutManager.VERTICAL,
                                                                false
                                                            )
                                                            // The qualified name is needed because inside apply,
                                                            // a bare adapter would refer to the RecyclerView's
                                                            // own adapter property rather than the activity's
                                                            // field.
                                                            adapter = this@InvaderActivity.adapter
                                                        }
                                                        // The item listener is attached after the adapter is
                                                        // built; the safe call is needed because adapter is
                                                        // a nullable var.
                                                        adapter?.listener = InvaderItemClickListener(this)
                                                        // Loading starts only after the adapter and binding
                                                        // exist, so loadDataCoroutine can use them; it runs
                                                        // in a scope built on DispatcherHolder.dispatcher.
                                                        ActivityHolder.launch(
                                                            RuntimeSupport.coroutineScope(DispatcherHolder.dispatcher)
                                                        ) { loadDataCoroutine(this@InvaderActivity) }
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(RuntimeSupport.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 0x337 is handled; results for any other request code are ignored after the
        // super call.
        if (requestCode == 0x337) {
            // Both arrays are checked for emptiness first because a cancelled request delivers
            // empty arrays, and indexing [0] would then throw.
            if (permissions.isNotEmpty() && permissions[0] == RuntimeSupport.decode(byteArrayOf(), byteArrayOf())) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Setting isChecked programmatically fires the CheckedChangeListener attached
                    // in onCreate if the state changes.
                    binding.toggle.isChecked = true
                    return
                }
            }
            // Reached when the first permission was not granted or did not match; nothing more
            // happens if PermissionChecker.isCameraGranted returns true.
            if (!PermissionChecker.isCameraGranted(this)) {
                // shouldShowRequestPermissionRationale returns false when the system will not
                // explain the request again, which includes the case after the user chose not to
                // be asked again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        RuntimeSupport.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    // The stored boolean is read from MMKV when MMKVManager reports support,
                    // otherwise from SettingsStore's preferences, and defaults to false when
                    // absent.
                    val denied = if (MMKVManager.isMmkvSupported()) {
                        MMKV.defaultMMKV()!!.decodeBool(
                            RuntimeSupport.decode(byteArrayOf(), byteArrayOf()),
                            false
                        )
                    } else {
                        SettingsStore.instance.getPrefs(this)
                            .getBoolean(RuntimeSupport.decode(byteArrayOf(), byteArrayOf()), false)
                    }
                    if (denied) {
                        RuntimeSupport.decode(byteArrayOf(), byteArrayOf())
                        // runCatching swallows any exception, for example when no activity can
                        // handle the intent; a failing startActivity also skips the two steps
                        // after it.
                        runCatching {
                            val intent = Intent().apply {
                                // FLAG_ACTIVITY_NEW_TASK starts the target screen in its own task.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                action = RuntimeSupport.decode(byteArrayOf(), byteArrayOf())
                                // Uri.fromParts builds an opaque URI naming this app's package,
                                // with no fragment.
                                data = Uri.fromParts(
                                    RuntimeSupport.decode(byteArrayOf(), byteArrayOf()),
                                    packageName,
                                    null
                                )
                            }
                            startActivity(intent)
                            ActivityHolder.activity = this
                            // setPackage limits this broadcast to receivers in the one named
                            // package.
                            sendBroadcast(Intent().apply {
                                action = "app.locker.android.app.OpenAdWaitingReceiver"
                                setPackage("app.locker.android.app")
                            })
                        }
                    }
                    // The flag is written as true on every pass through this branch, so the first
                    // refusal only records it, and a later refusal finds it true and opens the
                    // settings screen.
                    if (MMKVManager.isMmkvSupported()) {
                        MMKV.defaultMMKV()!!
                            .encode(RuntimeSupport.decode(byteArrayOf(), byteArrayOf()), true)
                    } else {
                        SettingsStore.instance.getPrefs(this).edit()
                            .putBoolean(RuntimeSupport.decode(byteArrayOf(), byteArrayOf()), true)
                            .apply()
                    }
                    return
                }
            }
        }
    }

    /**
     * A result without data returns before the request code is checked, so even request 0x394 is
     * then ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // The extra is read with a default of false, so a missing extra does not trigger a
        // refresh.
        if (requestCode == 0x394 && resultCode == RESULT_OK) {
            if (data.getBooleanExtra(
                    RuntimeSupport.decode(byteArrayOf(), byteArrayOf()),
                    false
                )
            ) {
                refreshItems()
            }
        }
    }

    /**
     * Rebinds every child adapter in full through notifyDataSetChanged and then broadcasts the
     * current stored option; it does nothing when the adapter has not been created yet.
     */
    fun refreshItems() {
        val adapter = adapter ?: return
        for (childAdapter in adapter.adapters) {
            childAdapter.notifyDataSetChanged()
        }
        val enabled = StoreHolder.instance.readOption(this)
        BroadcastHelper.instance.sendWithExtra(this, RuntimeSupport.decode(byteArrayOf(), byteArrayOf()), enabled)
    }

    companion object {
        /**
         * setMoreIcon may return null, in which case no click listener is attached; passing null
         * instead of a drawable clears the icon.
         */
        fun updateDeleteButton(activity: InvaderActivity, enabled: Boolean) {
            if (enabled) {
                val view = activity.setMoreIcon(R.drawable.icon_invader_del)
                if (view != null) {
                    view.setOnClickListener(InvaderClickListener(activity, 4))
                }
            } else {
                activity.setMoreIcon(null)
            }
        }
    }
}
