/*
 * Drives a progress bar from page-load progress and turns a page's file-upload request into a
 * chooser activity started by BrowserFragment. The page's callback is stored on the host before
 * launching, so the host can hand back the picked URIs when the result for requestFileChooser
 * arrives.
 */
package app.locker.listener

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

class FileChooserChromeClient(
	private val progressBar: ProgressBar,
	private val fileChooserHost: BrowserFragment,
) : WebChromeClient() {
	override fun onProgressChanged(view: WebView?, newProgress: Int) {
		progressBar.visibility = View.VISIBLE
		progressBar.progress = newProgress
		// The bar is made visible on every update and hidden only at exactly 100, so the next page
		// load shows it again.
		if (newProgress == 100) progressBar.visibility = View.GONE
		super.onProgressChanged(view, newProgress)
	}

	override fun onShowFileChooser(
		webView: WebView?,
		filePathCallback: ValueCallback<Array<Uri>>?,
		fileChooserParams: FileChooserParams?
	): Boolean {
        val host = fileChooserHost
        host.filePathCallback = filePathCallback
        val intent = Intent(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
        intent.addCategory(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
        intent.type = l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
        host.startActivityForResult(
            Intent.createChooser(intent, l8.package__2.extends__3(byteArrayOf(), byteArrayOf())),
            host.requestFileChooser)
        // Returning true tells WebView the request is handled, so the host must later invoke the
        // stored callback.
        return true
	}
}
