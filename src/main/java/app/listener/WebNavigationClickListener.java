/*
 * Back and forward buttons for a WebView: kind 0 moves back in its history and any other kind
 * moves forward, each first stopping any page still loading.
 */
package app.listener;

import android.view.View;
import android.webkit.WebView;

public final class WebNavigationClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WebView webView = this.webView;
                int i = BrowserHomeFragment.zero;
                // The current load is cancelled first, so it does not keep running alongside the
                // history step.
                webView.stopLoading();
                webView.goBack();
                return;
            }
            default: {
                WebView webView = this.webView;
                int i2 = BrowserHomeFragment.zero;
                webView.stopLoading();
                webView.goForward();
                return;
            }
        }
    }

    public final int kind;

    public final WebView webView;

    public WebNavigationClickListener(WebView webView2, int kind) {
        this.kind = kind;
        this.webView = webView2;
    }

}
