/*
 * Exposes one method to page JavaScript through a WebView interface and forwards each action name
 * to a listener.
 */
package app.ads4;

import android.webkit.JavascriptInterface;

public final class JsBridge {

    public ActionListener listener;

    /**
     * Runs whenever script calls performAction; listener must be non-null by then, or the call
     * throws NullPointerException.
     */
    @JavascriptInterface
    public void performAction(String actionName) {
        listener.onAction(actionName);
    }

    public interface ActionListener {
        void onAction(String actionName);
    }

    public JsBridge(ActionListener listener) {
      this.listener = listener;
    }
}
