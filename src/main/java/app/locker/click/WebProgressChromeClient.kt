/*
 * Mirrors page-load progress in the activity's progress bar, hiding it at completion.
 */
package app.locker.click

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import app.locker.applock.ui.WebActivity

class WebProgressChromeClient(
    val activity: WebActivity,
) : WebChromeClient() {

    /**
     * The bar is shown below 100 and hidden from 100 upward; e.g. 40 shows it at 40, 100 hides it
     * while still storing 100.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        (activity.binding.secondaryView as ProgressBar).visibility =
            if (newProgress >= 100) View.GONE else View.VISIBLE
        (activity.binding.secondaryView as ProgressBar).progress = newProgress
    }
}
