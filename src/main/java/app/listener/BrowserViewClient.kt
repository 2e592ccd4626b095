/*
 * Keeps the browser fragment's toolbar and address field in step with WebView navigation. A page
 * start fills the URL field, enables the cache view, unselects the reload button and hands the URL
 * to the owner's launchStateChange. A page finish enables the toolbar webView view from canGoBack
 * and the session view from canGoForward. Non-blank link requests are loaded in this same WebView,
 * and their host is passed to FirebaseManager.validateParams.
 */
package app.listener

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import app.locker.common.manager.FirebaseManager
import app.util.StringDecoder

class BrowserViewClient(
    private val owner: BrowserHomeFragment,
    private val urlEditText: EditText,
    private val reloadButton: ImageView,
    val webView: WebView
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        (owner.toolbarBinding.webView as ImageView).isEnabled = webView.canGoBack()
        (owner.toolbarBinding.session as ImageView).isEnabled = webView.canGoForward()
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        (owner.toolbarBinding.cache as ImageView).isEnabled = true
        urlEditText.setText(url)
        reloadButton.isSelected = false
        // The call is skipped for a blank URL or a detached fragment with no context.
        if (!url.isNullOrBlank() && owner.context != null) {
            owner.launchStateChange(url, reloadButton)
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val requestUrl = request?.url?.toString()
        if (requestUrl.isNullOrBlank()) {
            return super.shouldOverrideUrlLoading(view, request)
        }
        // Loading the URL here and returning true stops the WebView from also handling the
        // request.
        view?.loadUrl(requestUrl)
        if (owner.context == null) {
            return true
        }
        owner.context!!
        FirebaseManager.validateParams(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            owner.extractHost(requestUrl)
        )
        return true
    }
}
