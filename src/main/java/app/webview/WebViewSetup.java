package app.webview;

import android.annotation.SuppressLint;
import android.webkit.WebView;

// wraps a given webview, enabling JavaScript on it if needed
public final class WebViewSetup extends BaseWebView {
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewSetup(final WebView webView) {
        // A null view skips the settings check but is still handed to the bridge.
        if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        bridge = new WebViewBridge(webView);
    }
}
