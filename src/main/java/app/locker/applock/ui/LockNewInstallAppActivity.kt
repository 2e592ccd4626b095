package app.locker.applock.ui

import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.locker.applock.R
import app.locker.common.ui.BaseActivity
import app.locker.binding.PagerBinding
import app.locker.binding.TitleBarBinding
import app.locker.click.CheckedChangeListener
import com.gyf.immersionbar.ImmersionBar
import decoder.StringDecoder
import app.storage2.StoreHolder

/**
 * Settings activity for configuring whether newly installed apps should be locked by default
 * User can toggle this option to automatically lock apps that are recently installed
 */
class LockNewInstallAppActivity : BaseActivity() {

    lateinit var binding: PagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflatedLayout = layoutInflater.inflate(R.layout.activity_lock_new_install_app, null, false)
        val containerView = inflatedLayout as ConstraintLayout
        // Bind the child views; a missing one ends in the exception below
        var id = R.id.lock_new_app_mes
        val messageView = ViewBindings.findChildViewById<TextView>(inflatedLayout, id)
        if (messageView != null) {
            id = R.id.lock_new_app_name
            val nameView = ViewBindings.findChildViewById<TextView>(inflatedLayout, id)
            if (nameView != null) {
                id = R.id.lock_new_app_switch
                val switchView = ViewBindings.findChildViewById<Switch>(inflatedLayout, id)
                if (switchView != null) {
                    id = R.id.title_bar
                    val titleBarView = ViewBindings.findChildViewById<View>(inflatedLayout, id)
                    if (titleBarView != null) {
                        val titleBar = TitleBarBinding.bind(titleBarView)
                        binding = PagerBinding(containerView, messageView, nameView, switchView, titleBar)
                        setContentView(containerView)

                        // Configure immersive status bar using ImmersionBar
                        ImmersionBar.with(this)
                            .titleBar((binding.pager as TitleBarBinding).getRoot())
                            .init()

                        // Set title text
                        setTitleText(R.string.lock_new_app)

                        // Set switch state to reflect the stored setting
                        (binding.contentView as Switch).setChecked(StoreHolder.readSettingOnByDefault(this))
                        
                        // Add listener to detect when user toggles the switch
                        (binding.contentView as Switch).setOnCheckedChangeListener(
                            CheckedChangeListener(this, 2)
                        )
                        return
                    }
                }
            }
        }
        val resourceName = inflatedLayout.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    companion object
}
