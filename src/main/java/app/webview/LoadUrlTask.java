/*
 * Runnable that loads a stored script string into a stored WebView, so the load can be posted to
 * the view's handler thread.
 */
package app.webview;

import android.webkit.WebView;

public final class LoadUrlTask implements Runnable {
    public final WebView webView;
    public final String script;
    
    public LoadUrlTask(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
        
    }
    
    @Override
    public final void run() {
        webView.loadUrl(script);
        
    }
}
