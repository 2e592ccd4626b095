/*
 * Drives a progress bar from page-load progress and answers web file-input requests by launching a
 * system chooser from the owner fragment. The file callback is stored on the owner before the
 * chooser starts, so the owner's result handling for fileChooserRequestCode can deliver the picked
 * files to it.
 */
package app.listener

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import app.util.StringDecoder

class BrowserChromeClient(
    private val progressBar: ProgressBar,
    private val owner: BrowserHomeFragment
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressBar.visibility = View.VISIBLE
        progressBar.progress = newProgress
        // At 100 the bar is hidden again, so it stays visible only while a load is in progress.
        if (newProgress == 100) {
            progressBar.visibility = View.GONE
        }
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        owner.filePathCallback = filePathCallback
        var intent: Intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent = intent.addCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent = intent.setType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        owner.startActivityForResult(
            Intent.createChooser(
                intent,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ), owner.fileChooserRequestCode
        )
        // Returning true tells the WebView the request is taken over and the stored callback will
        // answer it.
        return true
    }
}
