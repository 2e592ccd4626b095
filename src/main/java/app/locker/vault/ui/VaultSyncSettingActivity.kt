/*
 * Shows the vault cloud sync switches and, after a sign-in result, stores the returned token and
 * sends broadcasts. onCreate builds a SwitchRowBinding from the inflated views, sets both switches
 * from KeyValueStore and hands their clicks to VaultSyncClickListener. For request code 902 the
 * token is fetched off the main thread, then applyToken saves it and checkPermissions picks
 * broadcasts from the stored flags and network state.
 */
package app.locker.vault.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.locker.listener.ActionClickListener2
import app.locker.common.ui.BaseActivity
import app.locker.vault.R
import app.ads3.BroadcastHelper
import app.device.NetworkChecks
import app.googledrive.auth.GoogleAuthUtils
import com.gyf.immersionbar.ImmersionBar
import app.ui.binding.SwitchRowBinding
import app.ui.rating.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locker.util.package__2
import app.listener.VaultSyncClickListener
import app.prefs2.KeyValueStore
import app.locker.binding.TitleBarBinding
import app.utils.runWhileAlive

class VaultSyncSettingActivity : BaseActivity() {

    /**
     * Set once in onCreate; applyToken writes to it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SwitchRowBinding

    companion object Launcher {
        fun launch(context: Context) {
            Intent().apply {
                setClass(context, VaultSyncSettingActivity::class.java)
                context.startActivity(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 902) {
            // Only the token lookup moves to Dispatchers.IO, so the toast and switch updates below
            // run on the main thread.
            CoroutineScope(Dispatchers.Main).launch { runWhileAlive(this@VaultSyncSettingActivity) {
                // A canceled result or a missing Intent skips the lookup and yields null.
                val token = if (resultCode == RESULT_OK && data != null) {
                    withContext(Dispatchers.IO) {
                        GoogleAuthUtils.getTokenFromResult(this@VaultSyncSettingActivity, data)
                    }
                } else {
                    null
                }
                if (token == null || token.isBlank()) {
                   showToast(R.string.load_fail)
                }

                // Runs even after a failure, so a null or blank token is still stored and the
                // secondary switch ends up unchecked.
                applyToken(token)
                checkPermissions()
            } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = this.layoutInflater

        val holder = layoutInflater.inflate(R.layout.activity_vault_sync_setting, null, false)
        // A missing child view fails with the name of its id resource
        fun <T : View> requireView(id: Int): T = holder.findViewById<T>(id)
            ?: throw NullPointerException(
                package__2.extends__3(byteArrayOf(), byteArrayOf()) + holder.resources.getResourceName(id)
            )
        val binder = TitleBarBinding.bind(requireView(R.id.title_bar))
        // The root view is passed twice, once typed as ConstraintLayout and once as a plain view,
        // with the title bar binding last.
        binding = SwitchRowBinding(
          holder as ConstraintLayout,
          requireView(R.id.cloud_sync_img),
          requireView(R.id.cloud_sync_mes),
          requireView(R.id.cloud_sync_name),
          requireView(R.id.cloud_sync_only_wifi_name),
          requireView(R.id.cloud_sync_only_wifi_rl),
          requireView(R.id.cloud_sync_only_wifi_switch),
          requireView(R.id.cloud_sync_rl),
          requireView(R.id.cloud_sync_switch),
          holder,
          binder
        )
        setContentView(binding.layout)
        ImmersionBar.with(this).apply {
            titleBar(binding.controller.getRoot())
            init()
        }

        // Switch states are set before the click listeners are attached.
        binding.secondarySwitch.isChecked = KeyValueStore.accessor.readBooleanDefaultFalse(this)
        binding.primarySwitch.isChecked = KeyValueStore.accessor.readBooleanDefaultTrue(this)

        // The second argument tells the shared listener type which switch was clicked.
        binding.secondarySwitch.setOnClickListener(VaultSyncClickListener(this, 0))
        binding.primarySwitch.setOnClickListener(VaultSyncClickListener(this, 1))
    }

    fun showConfirmDialog(title:Int, mes:Int, text1:Int, text2:Int, block:()->Unit){
        val messageDialog = MessageDialog().apply {
            setTitleText(getString(title))
            setMessageText(getString(mes))
            setConfirmText(getString(text1))
            setCancelText(getString(text2))
            // The caller's block becomes the confirm action; no cancel listener is set here.
            setConfirmListener(ActionClickListener2(block, 2))
        }
        messageDialog.show(this.supportFragmentManager, "")
    }

    fun applyToken(token: String?) {
        KeyValueStore.accessor.apply {
            putString2(this@VaultSyncSettingActivity,token)
            // True only for a non-null token with a non-whitespace character; for example, "  "
            // stores false.
            var hasToken = false
            if(token!=null) {
                if(!token.isBlank()) hasToken = true
            }
            putBoolean2(this@VaultSyncSettingActivity, hasToken)
            binding.secondarySwitch.isChecked = hasToken
        }
    }

    fun checkPermissions() {
        BroadcastHelper.instance.apply {
            val action1 = package__2.extends__3(byteArrayOf(), byteArrayOf())
            // This first broadcast is always sent, and at most one more follows.
            sendWithExtra(this@VaultSyncSettingActivity, action1, true)

            // If the default-false flag is off, the second action goes out; otherwise the third is
            // sent when the default-true flag is off or the device is online. With both flags on
            // and no network, only the first broadcast is sent.
            if (!KeyValueStore.accessor.readBooleanDefaultFalse(this@VaultSyncSettingActivity)) {
                val action2 = package__2.extends__3(byteArrayOf(), byteArrayOf())
                sendWithExtra(this@VaultSyncSettingActivity, action2, true)
            } else if (!KeyValueStore.accessor.readBooleanDefaultTrue(this@VaultSyncSettingActivity) ||
              NetworkChecks.instance.isOnline(this@VaultSyncSettingActivity)) {
                val action3 = package__2.extends__3(byteArrayOf(), byteArrayOf())
                sendAction(this@VaultSyncSettingActivity, action3)
            }
        }
    }
}
