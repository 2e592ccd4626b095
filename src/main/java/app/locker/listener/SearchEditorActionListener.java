/*
 * Handles the search key on an EditText's soft keyboard. When the editor action is search, it asks
 * the held BrowserFragment to load the typed text in the held WebView, then calls toggleKeyboard
 * on the same field and consumes the event.
 */
package app.locker.listener;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import util.RuntimeChecks;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText input;
    public final BrowserFragment handler;
    public final WebView webView;

    public SearchEditorActionListener(EditText editText, BrowserFragment browserFragment, WebView webView2) {
        this.input = editText;
        this.handler = browserFragment;
        this.webView = webView2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        EditText editText = this.input;
        BrowserFragment browserFragment = this.handler;
        WebView webView2 = this.webView;
        RuntimeChecks.checkParameter(editText, RuntimeChecks.decodeText(new byte[0], new byte[0]));
        RuntimeChecks.checkParameter(browserFragment, RuntimeChecks.decodeText(new byte[0], new byte[0]));
        RuntimeChecks.checkParameter(webView2, RuntimeChecks.decodeText(new byte[0], new byte[0]));
        // 3 is the IME search action
        if (i != 3) {
            // Returning false marks the event as not consumed, so the framework applies its
            // default handling to other actions such as done or next.
            return false;
        }
        // The text is forwarded exactly as typed, with no trimming, so empty input is passed on as
        // well.
        browserFragment.loadUrlInView(webView2, editText.getText().toString());
        browserFragment.toggleKeyboard(editText, true);
        return true;
    }
}
