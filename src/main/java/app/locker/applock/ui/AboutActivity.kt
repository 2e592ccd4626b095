/*
 * Shows the about screen. It inflates a generated binding, adjusts its title bar for the status
 * bar, fills in the version and app name text, and sends taps on two views to onClick. For the
 * privacy policy or terms item, onClick logs an analytics event and opens WebActivity with a
 * decoded string.
 */
package app.locker.applock.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.locker.applock.R
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.BaseActivity
import app.locker.binding.NativeAdBinding
import app.locker.binding.TitleBarBinding
import com.gyf.immersionbar.ImmersionBar
import decoder.StringDecoder
import utils.AppUtils

class AboutActivity : BaseActivity() , View.OnClickListener {

   private  lateinit var binding:NativeAdBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NativeAdBinding.inflate(layoutInflater)
        // The binding's iconView is the content view, so every other binding field used below must
        // be a view inside it.
        setContentView(binding.iconView as View)
        ImmersionBar.with(this).titleBar((binding.map as TitleBarBinding).getRoot()).init()
        setTitleText(R.string.about)

        (binding.webView as TextView).text = getString(R.string.version)+ AppUtils .getVersionName(this)
        (binding.descriptionValue as TextView).text = getString(R.string.app_name)

        (binding.sessionType as View).setOnClickListener(this)
        (binding.rootView as View).setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        // The view is nullable. A null view, or any id other than the two below, matches no branch
        // and does nothing.
        when (view?.id) {
            R.id.about_privacy_policy -> {
                // Both the event name and the WebActivity argument are decoded from byte arrays by
                // StringDecoder each time the item is tapped.
                FirebaseManager.logEvent(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                WebActivity.start(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.about_terms -> {
                FirebaseManager.logEvent(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                WebActivity.start(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    companion object
}
