/*
 * Displays a web page in a WebView under a title bar with a progress bar. Callers open it with
 * start, which stores the URL in an intent extra. onCreate reads that extra under the same
 * decrypted key and loads the URL. The WebView gets a WebProgressChromeClient built with this
 * activity and a SimpleWebViewClient. As in the other screens, a missing child view ends onCreate
 * with a NullPointerException.
 */
package app.locker.applock.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.locker.applock.R
import app.locker.binding.TitleBarBinding
import app.locker.click.SimpleWebViewClient
import app.locker.click.WebProgressChromeClient
import app.locker.common.ui.BaseActivity
import util.CommonUtils
import com.gyf.immersionbar.ImmersionBar

class WebActivity : BaseActivity() {
    lateinit var binding: TitleBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and look up its required child views; a missing one aborts with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_web, null, false)
        val layout = view as ConstraintLayout
        // The lookups run in the order title_bar, web_progress, web_view, and missingId follows
        // them so the error names the first view that was absent.
        var missingId = R.id.title_bar
        val titleBarView = CommonUtils.findChildViewById(view, missingId)
        if (titleBarView != null) {
            val titleBar = TitleBarBinding.bind(titleBarView)
            missingId = R.id.web_progress
            val progressBar = CommonUtils.findChildViewById(view, missingId) as ProgressBar?
            if (progressBar != null) {
                missingId = R.id.web_view
                val webView = CommonUtils.findChildViewById(view, missingId) as WebView?
                if (webView != null) {
                    // In this binding, footerFrame holds the title bar binding and listView holds
                    // the WebView, as the casts below show.
                    binding = TitleBarBinding(layout, layout, titleBar, progressBar, webView, 1)
                    setContentView(binding.root as View)

                    val immersionBar = ImmersionBar.with(this)

                    immersionBar.titleBar((binding.footerFrame as TitleBarBinding).root as View)
                        .init()

                    (binding.listView as WebView).webChromeClient = WebProgressChromeClient(this)
                    (binding.listView as WebView).webViewClient = SimpleWebViewClient()

                    // The key must match the one written in start; if the extra is absent,
                    // getStringExtra gives null, let is skipped and the WebView stays blank.
                    intent.getStringExtra(CommonUtils.decrypt(byteArrayOf(), byteArrayOf()))?.let {
                        (binding.listView as WebView).loadUrl(it)
                    }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(CommonUtils.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    companion object {
        /**
         * Builds an explicit intent for this class and puts the URL under the key that onCreate
         * reads back.
         */
        fun start(context: Context, url: String) {
            val intent = Intent()
            intent.setClass(context, WebActivity::class.java)
            intent.putExtra(CommonUtils.decrypt(byteArrayOf(), byteArrayOf()), url)
            context.startActivity(intent)
        }
    }
}
