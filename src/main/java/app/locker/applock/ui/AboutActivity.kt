package app.locker.applock.ui

import android.os.Bundle
import android.view.View
import app.locker.applock.R
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.BaseActivity
import app.locker.binding.NativeAdBinding
import com.gyf.immersionbar.ImmersionBar
import decoder.StringDecoder
import utils.AppUtils

class AboutActivity : BaseActivity() , View.OnClickListener {

   private  lateinit var binding:NativeAdBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NativeAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).titleBar(binding.titleBar.root).init()
        setTitleText(R.string.about)

        binding.webView.text = getString(R.string.version)+ AppUtils .getVersionName(this)
        binding.descriptionValue.text = getString(R.string.app_name)

        binding.sessionType.setOnClickListener(this)
        binding.rootView.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.about_privacy_policy -> {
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
