/*
 * Feeds page-load progress into the activity's progress bar.
 */
package app.listeners

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import app.locker.applock.ui.WebActivity

class WebProgressClient(private val activity: WebActivity) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        (activity.binding.moreText as ProgressBar).apply {
            // The bar stays visible for values below 100 and is hidden once loading reports 100 or
            // more. The progress value is still set either way.
            visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            progress = newProgress
        }
    }
}
