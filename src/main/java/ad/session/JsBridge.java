/*
 * Exposes one method to page JavaScript that hands each action string to the listener given at
 * construction.
 */
package ad.session;

import android.webkit.JavascriptInterface;

public final class JsBridge {
    public interface JsActionListener {
        void onAction(String action);
    }

    public JsActionListener callback;

    public JsBridge(JsActionListener callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void performAction(String action) {
        callback.onAction(action);
    }
}
