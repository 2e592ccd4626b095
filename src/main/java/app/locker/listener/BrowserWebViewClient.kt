/*
 * Keeps a browser screen's controls in step with a WebView. When a page starts, it shows the URL
 * and clears the favorite mark. It then reads all bookmarks on the IO dispatcher and switches to
 * Main to mark a match. When a page finishes, it enables the back and forward controls from the
 * WebView history. Link navigation loads into the same WebView.
 */
package app.locker.listener

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import app.locker.common.manager.FirebaseManager
import app.parser.ActivityHolder
import app.bookmark.BookmarkRoomManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrowserWebViewClient(
    private val browser: BrowserFragment,
    private val urlField: EditText,
    private val favoriteButton: ImageView,
    private val webView: WebView
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        // This runs after each load: utilBar.webView is enabled only when the WebView can go back,
        // and sessionType only when it can go forward.
        browser.utilBar.webView.isEnabled = webView.canGoBack()
        (browser.utilBar.sessionType as ImageView).isEnabled = webView.canGoForward()
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        (browser.utilBar.map as ImageView).isEnabled = true
        urlField.setText(url)
        // The mark is cleared before the async lookup, so a previous page's favorite state never
        // carries over when the new URL has no bookmark.
        favoriteButton.isSelected = false

        val browser = browser
        val favoriteButton = favoriteButton
        if (!url.isNullOrBlank() && browser.context != null) {
            // Mark the page as favorite if it is already bookmarked
            ActivityHolder.launch(CoroutineScope(Dispatchers.IO)) {
                val context = browser.context!!
                val bookmarks = BookmarkRoomManager.getDao(context).getAllBookmarks()
                for (bookmark in bookmarks) {
                    if (bookmark.url == url) {
                        withContext(Dispatchers.Main) {
                            favoriteButton.isSelected = true
                        }
                    }
                }
            }
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        // A null or blank URL gets the default WebViewClient handling instead of a manual load.
        if (url.isNullOrBlank()) return super.shouldOverrideUrlLoading(view, request)
        
        view?.loadUrl(url)
        if (browser.context == null) return true
        
        FirebaseManager.checkValue(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), browser.getHostFromUrl(url))
        // Returning true tells the WebView the navigation was handled here, because loadUrl above
        // already started it.
        return true
    }
}
