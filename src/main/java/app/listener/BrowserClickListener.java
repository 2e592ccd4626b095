/*
 * Handles taps on browser and bookmark views, with the mode field choosing the branch. Mode 0
 * toggles a bookmark star for the page in a WebView, mode 1 runs a search with the search-bar
 * text, and any other mode flips a bookmark row's checkbox and notifies the adapter's listener.
 * The three Object fields change meaning with the mode and are cast inside each branch, so the
 * constructor arguments must match the mode or the click throws ClassCastException.
 */
package app.listener;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import app.locker.common.manager.FirebaseManager;
import async.Pools;
import async.Scopes;
import app.home.bookmark.BookmarkAdapter;
import app.home.bookmark.ItemActionListener;
import app.db.AdLoader2;
import app.db.FileEntry;
import util.Checks;

public final class BrowserClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick their own branches; every other value takes the bookmark-row branch.
     */
    public final int mode;
    /**
     * The star ImageView in mode 0, the search EditText in mode 1, and the row's FileEntry
     * otherwise.
     */
    public final Object secondary;
    /**
     * A BrowserHomeFragment in modes 0 and 1, and a BookmarkAdapter otherwise.
     */
    public final Object owner;
    /**
     * Holds the WebView in modes 0 and 1, but the BookmarkAdapter.PageContainer row holder
     * otherwise.
     */
    public final Object webView;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                WebView webView = (WebView) this.webView;
                ImageView starBtn = (ImageView) this.secondary;
                BrowserHomeFragment this$0 = (BrowserHomeFragment) this.owner;
                int flags = BrowserHomeFragment.flags;
                // Each captured reference goes through checkNotNullParameter before any view or
                // stored data is touched.
                Checks.checkNotNullParameter(webView, Checks.decodeText(new byte[]{}, new byte[]{}));
                Checks.checkNotNullParameter(starBtn, Checks.decodeText(new byte[]{}, new byte[]{}));
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));

                // A page with a null or empty URL leaves both the star and storage untouched.
                if (webView.getUrl() != null) {
                    String tag = webView.getUrl();
                    Checks.checkNotNull(tag);
                    if (!(tag.length() == 0)) {
                        // The star is flipped before anything is stored, and its new state picks
                        // the branch below: selected saves, unselected removes.
                        starBtn.setSelected(!starBtn.isSelected());

                        // Generate file entry
                        FileEntry fileEntry = new FileEntry(0L, webView.getTitle(), webView.getUrl(), 24);
                        // Both saving and removal need a Context, so nothing is stored or removed
                        // while the fragment is detached.
                        if (this$0.getContext() != null) {
                            if (starBtn.isSelected()) {
                                // The entry goes to LoadUrlCoroutine on a scope over the IO pool,
                                // so the write does not block the click thread.
                                Checks.launchCoroutine(Scopes.scopeOn(Pools.IO), new BrowserHomeFragment.LoadUrlCoroutine(this$0, fileEntry, null));
                                if (this$0.getContext() != null) {
                                    FirebaseManager.Companion companion = FirebaseManager.companion;
                                    Checks.checkNotNull(this$0.getContext());
                                    // Reports the host that extractHost takes from the URL, not
                                    // the full address.
                                    companion.validateParams(
                                            Checks.decodeText(new byte[]{}, new byte[]{}),
                                            this$0.extractHost(webView.getUrl())
                                    );
                                }
                            } else {
                                // The entry passed to removeEntry is the one just built from the
                                // current title and URL with id 0L.
                                AdLoader2.AdLoadStrategy adWait = AdLoader2.strategy;
                                Context context = this$0.getContext();
                                Checks.checkNotNull(context);
                                adWait.removeEntry(context, fileEntry);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                EditText etSearchBar = (EditText) this.secondary;
                BrowserHomeFragment this$0 = (BrowserHomeFragment) this.owner;
                WebView mWebView = (WebView) this.webView;
                int flags = BrowserHomeFragment.flags;
                Checks.checkNotNullParameter(etSearchBar, Checks.decodeText(new byte[]{}, new byte[]{}));
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                Checks.checkNotNullParameter(mWebView, Checks.decodeText(new byte[]{}, new byte[]{}));
                // These are the same two steps the IME search action runs in EditorActionListener:
                // load the typed text, then call toggleKeyboard with true.
                this$0.loadSearchUrl(mWebView, etSearchBar.getText().toString());
                this$0.toggleKeyboard(etSearchBar, true);
                break;
            }
            default: {
                BookmarkAdapter.PageContainer holder = (BookmarkAdapter.PageContainer) this.webView;
                FileEntry tempRecord = (FileEntry) this.secondary;
                BookmarkAdapter this$0 = (BookmarkAdapter) this.owner;
                Checks.checkNotNullParameter(holder, Checks.decodeText(new byte[]{}, new byte[]{}));
                Checks.checkNotNullParameter(tempRecord, Checks.decodeText(new byte[]{}, new byte[]{}));
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                // The checkbox's new state is copied into the record's isDirectory flag, so the
                // record follows the row's selection.
                holder.checkBox.setSelected(!holder.checkBox.isSelected());
                tempRecord.isDirectory = holder.checkBox.isSelected();
                // With no editMode listener, only the checkbox and the record change. Otherwise
                // the listener gets the clicked view and the holder's current adapter position.
                ItemActionListener clickListener = this$0.editMode;
                if (clickListener != null) {
                    Checks.checkParameter(view, Checks.decodeText(new byte[]{}, new byte[]{}));
                    clickListener.onItemClick(view, holder.getAdapterPosition());
                }
                break;
            }
        }
    }

    public BrowserClickListener(Object webView, Object secondary, Object owner, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.secondary = secondary;
        this.owner = owner;
    }

    /**
     * Fixes mode at 1, the search branch.
     */
    public BrowserClickListener(EditText secondary, BrowserHomeFragment owner, WebView webView) {
        this.mode = 1;
        this.secondary = secondary;
        this.owner = owner;
        this.webView = webView;
    }
}
