/*
 * Click handler for WebView history buttons: code 0 stops any page load and goes back one entry,
 * and any other code stops loading and goes forward one entry.
 */
package app.locker.listener;

import android.view.View;
import android.webkit.WebView;

import util.Checks;

public final class WebNavigationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 means back, so every other value, not just 1, means forward.
     */
    public final int action;
    public final WebView webView;

    public WebNavigationClickListener(WebView webView, int i) {
        this.action = i;
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        WebView webView = this.webView;
        switch (i) {
            case 0:
                int i2 = BrowserFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(webView, Checks.decrypt(new byte[]{}, new byte[]{}));
                webView.stopLoading();
                webView.goBack();
                break;
            default:
                int i3 = BrowserFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(webView, Checks.decrypt(new byte[]{}, new byte[]{}));
                webView.stopLoading();
                webView.goForward();
                break;
        }
    }
}
