/*
 * Runs a browser search when the keyboard's search action fires on the search bar, passing the
 * bar's text and the WebView to the fragment's loadSearchUrl and then calling toggleKeyboard with
 * true.
 */
package app.listener;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import util.Checks;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final EditText input;
    public final BrowserHomeFragment owner;
    public final WebView webView;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        EditText etSearchBar = input;
        BrowserHomeFragment this$0 = owner;
        WebView mWebView = webView;
        int flags = BrowserHomeFragment.flags;
        Checks.checkNotNullParameter(etSearchBar, Checks.decodeText(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(mWebView, Checks.decodeText(new byte[]{}, new byte[]{}));

        // Returns true only for the search action, so the TextView keeps its default handling for
        // every other action id.
        boolean handled = false;
        // 3 is the IME search action
        if (actionId == 3) {
            // Reads the text at the moment of the action, so whatever is in the bar then becomes
            // the query.
            this$0.loadSearchUrl(mWebView, etSearchBar.getText().toString());
            handled = true;
            this$0.toggleKeyboard(etSearchBar, true);
        }
        return handled;
    }

    public EditorActionListener(EditText input, BrowserHomeFragment owner, WebView webView) {
        this.input = input;
        this.owner = owner;
        this.webView = webView;
    }
}
