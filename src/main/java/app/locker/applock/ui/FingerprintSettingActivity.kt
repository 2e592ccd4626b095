/*
 * Builds the fingerprint settings screen by inflating its layout, checking that each required
 * child view exists, and wrapping the needed ones in a SwitchRowBinding. Two switches start from
 * values stored in StoreHolder.instance (readSetting and readFlag), and each gets a
 * FingerprintSettingClickListener tagged 0 or 1 so one listener type can tell them apart.
 * binding.rowView is shown only while binding.secondarySwitch is checked. sendSettingsBroadcast
 * reads the same two stored values again and sends them as extras in a broadcast delivered only
 * within this app's package.
 */
package app.locker.applock.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.locker.applock.R
import app.locker.common.ui.BaseActivity

import app.locker.click.FingerprintSettingClickListener
import app.ui.binding.SwitchRowBinding
import app.storage2.StoreHolder
import app.locker.binding.TitleBarBinding
import util.RuntimeSupport

import com.gyf.immersionbar.ImmersionBar

class FingerprintSettingActivity : BaseActivity() {
    companion object {}

    /**
     * Assigned once in onCreate, and only after every view check passes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SwitchRowBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every required child view must be present; a missing one is reported by its resource name
        val view = layoutInflater.inflate(R.layout.activity_fingerprint_setting, null, false)
        val root = view as ConstraintLayout
        // id always holds the view being checked, so when a lookup returns null the throw below
        // names that view; for example, if only fingerprint_lock_switch is missing, id still
        // equals R.id.fingerprint_lock_switch when the chain exits.
        var id = R.id.fingerprint_img
        if ((RuntimeSupport.findChildViewById(view, id) as ImageView?) != null) {
            id = R.id.fingerprint_lock_mes
            if ((RuntimeSupport.findChildViewById(view, id) as TextView?) != null) {
                id = R.id.fingerprint_lock_name
                if ((RuntimeSupport.findChildViewById(view, id) as TextView?) != null) {
                    id = R.id.fingerprint_lock_only_name
                    if ((RuntimeSupport.findChildViewById(view, id) as TextView?) != null) {
                        id = R.id.fingerprint_lock_only_rl
                        val onlyRow = RuntimeSupport.findChildViewById(view, id) as RelativeLayout?
                        if (onlyRow != null) {
                            id = R.id.fingerprint_lock_only_switch
                            val onlySwitch = RuntimeSupport.findChildViewById(view, id) as Switch?
                            if (onlySwitch != null) {
                                id = R.id.fingerprint_lock_rl
                                if ((RuntimeSupport.findChildViewById(view, id) as RelativeLayout?) != null) {
                                    id = R.id.fingerprint_lock_switch
                                    val lockSwitch = RuntimeSupport.findChildViewById(view, id) as Switch?
                                    if (lockSwitch != null) {
                                        id = R.id.title_bar
                                        val titleBarView = RuntimeSupport.findChildViewById(view, id)
                                        if (titleBarView != null) {
                                            // The title bar view is wrapped in its own
                                            // TitleBarBinding before it is handed to
                                            // SwitchRowBinding.
                                            val titleBar = TitleBarBinding.bind(titleBarView)
                                            binding = SwitchRowBinding(root, onlyRow, onlySwitch, lockSwitch, titleBar)
                                            // The content view is set only after the full binding
                                            // exists, so a partly bound screen is never shown.
                                            setContentView(root)
                                            // ImmersionBar is told which view is the title bar so
                                            // it can adjust it for the status bar; nothing is
                                            // applied until init() runs.
                                            ImmersionBar.with(this).apply {
                                                titleBar(binding.controller.getRoot())
                                                init()
                                            }
                                            setTitleText(R.string.fingerprint)
                                            // The stored value is assigned before the listener is
                                            // attached, and an OnClickListener reacts only to
                                            // taps, so this initial state change triggers no
                                            // handler.
                                            binding.secondarySwitch.isChecked = StoreHolder.instance.readSetting(this)
                                            binding.secondarySwitch.setOnClickListener(FingerprintSettingClickListener(this, 0))
                                            // Visibility follows the switch state just loaded: a
                                            // stored false gives GONE, which also frees the row's
                                            // space, and true gives VISIBLE.
                                            binding.rowView.visibility = (if (!binding.secondarySwitch.isChecked) View.GONE else View.VISIBLE)
                                            binding.primarySwitch.isChecked = StoreHolder.instance.readFlag(this)
                                            binding.primarySwitch.setOnClickListener(FingerprintSettingClickListener(this, 1))
                                            // Returning here skips the throw that follows, which
                                            // is reached only when a lookup fails.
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
        // getResourceName returns the package-qualified name of the id that failed, and this name
        // is appended to the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(RuntimeSupport.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Both extras come from StoreHolder, not from the switches, so the broadcast carries whatever
     * is currently stored.
     */
    fun sendSettingsBroadcast() {
        val intent = Intent().apply {
            action = RuntimeSupport.decode(byteArrayOf(), byteArrayOf())
            putExtra(
                RuntimeSupport.decode(byteArrayOf(), byteArrayOf()),
                StoreHolder.instance.readSetting(this@FingerprintSettingActivity)
            )
            putExtra(
                RuntimeSupport.decode(byteArrayOf(), byteArrayOf()),
                StoreHolder.instance.readFlag(this@FingerprintSettingActivity)
            )
            RuntimeSupport.decode(byteArrayOf(), byteArrayOf())
            // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in a stopped package get the broadcast,
            // and setting the package confines delivery to this app.
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            `package` = packageName
        }
        sendBroadcast(intent)
    }
}
