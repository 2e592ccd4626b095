/*
 * Click handler that runs one of five actions chosen by the mode given at construction, reading
 * its three untyped fields as different objects in each mode. The actions are: saving or removing
 * a bookmark for the page in a web view, loading the text typed in a field, toggling an app's lock
 * check in a list, closing an overlay window and cancelling its coroutine job, and pinning a
 * bookmark in a list. Each branch casts first, second and third to the types it expects, so the
 * caller must store matching objects in the matching slots or the click throws ClassCastException.
 */
package app.locker.listener;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import adapter.CommonAppAdapter;
import app.locker.applock.bean.AppInfoEntity;
import app.locker.common.manager.FirebaseManager;
import app.bookmark.Bookmark;
import app.bookmark.BookmarkRoomManager;
import adapter3.BookmarksAdapter;
import adapter3.OnItemCheckedListener;
import kotlin.jvm.internal.Ref;
import app.parser.ActivityHolder;
import kotlinx.coroutines.Job;
import app.locker.util.DispatcherHolder;
import util.RuntimeHelper;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 pick specific actions, and any other value, including
     * a negative one, falls through to the bookmark-pinning branch.
     */
    public final int mode;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * General constructor: obj, obj2 and obj3 land in first, second and third in that order, so
     * callers must pass them in the order the chosen branch casts them.
     */
    public ActionClickListener4(final Object obj, final Object obj2, final Object obj3, final int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(final View view) {
        int i = mode;
        switch (i) {
            case 0:
                WebView webView = (WebView) this.first;
                ImageView imageView = (ImageView) this.second;
                BrowserFragment browserFragment = (BrowserFragment) this.third;
                int defaultIndex = BrowserFragment.DEFAULT_INDEX;
                RuntimeHelper.checkNotNullParameter(webView, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(imageView, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(browserFragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                // A page with no URL yet becomes an empty string, and the branch returns before
                // the icon changes, so nothing is saved or deleted.
                String url = webView.getUrl() != null ? webView.getUrl() : "";
                RuntimeHelper.checkNotNull(url);
                if (url.length() == 0) {
                    return;
                }
                // The icon is flipped before the context check, so a fragment without a context
                // shows the new state even though neither the save nor the delete runs.
                imageView.setSelected(!imageView.isSelected());
                // Built with id 0 from the page's current title and URL; both the insert and the
                // delete below receive this same object.
                Bookmark bookmark = new Bookmark(0L, webView.getTitle(), webView.getUrl());
                if (browserFragment.getContext() == null) {
                    return;
                }
                // Selected: save the bookmark in the background; deselected: delete it.
                if (imageView.isSelected()) {
                    // The insert is handed to ActivityHolder.launch on a new scope built from
                    // DispatcherHolder.io, and the returned value is ignored, so the reporting
                    // call below does not wait for the save.
                    ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.io), (scope, continuation) -> browserFragment.insertBookmark(bookmark, continuation));
                    if (browserFragment.getContext() != null) {
                        FirebaseManager.Companion companion = FirebaseManager.Companion;
                        RuntimeHelper.checkNotNull(browserFragment.getContext());
                        // Reports the host that getHostFromUrl extracts from the page URL rather
                        // than the full address.
                        companion.checkValue(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}), browserFragment.getHostFromUrl(webView.getUrl()));
                        return;
                    }
                    return;
                }
                BookmarkRoomManager.Companion companion2 = BookmarkRoomManager.Companion;
                Context context = browserFragment.getContext();
                RuntimeHelper.checkNotNull(context);
                // Unlike the insert, the delete is called directly inside the click handler.
                companion2.realDelete(context, bookmark);
                return;
            case 1:
                EditText editText = (EditText) this.second;
                BrowserFragment browserFragment2 = (BrowserFragment) this.third;
                WebView webView2 = (WebView) this.first;
                int defaultIndex2 = BrowserFragment.DEFAULT_INDEX;
                RuntimeHelper.checkNotNullParameter(editText, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(browserFragment2, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(webView2, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                // Passes the field's raw text to loadUrlInView first, then calls toggleKeyboard on
                // the same field with true.
                browserFragment2.loadUrlInView(webView2, editText.getText().toString());
                browserFragment2.toggleKeyboard(editText, true);
                return;
            case 2:
                Object obj = this.first;
                AppInfoEntity appInfoEntity = (AppInfoEntity) obj;
                CommonAppAdapter commonAppAdapter = (CommonAppAdapter) this.second;
                Object obj2 = this.third;
                CommonAppAdapter.CommonAppViewHolder commonAppViewHolder = (CommonAppAdapter.CommonAppViewHolder) obj2;
                RuntimeHelper.checkNotNullParameter(appInfoEntity, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(commonAppAdapter, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(commonAppViewHolder, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                // The count drops by one when the entry given at construction is already locked;
                // this check reads that stored entry, not the item at the holder's current
                // position.
                if (appInfoEntity.getLocked()) {
                    commonAppAdapter.setCheckedCount(commonAppAdapter.getCheckedCount() - 1);
                }
                // A negative position, or one at or past the item count, skips the flag update,
                // yet the listener below is still told the current count.
                i = commonAppViewHolder.getAdapterPosition();
                if (i >= 0 && i < commonAppAdapter.getItems().size()) {
                    ((AppInfoEntity) commonAppAdapter.getItems().get(i)).setLocked(!commonAppViewHolder.getCheckView().isSelected());
                    commonAppAdapter.setItemChecked(commonAppViewHolder, ((AppInfoEntity) commonAppAdapter.getItems().get(i)).getLocked());
                }
                CommonAppAdapter.ItemCheckListener itemCheckListener = commonAppAdapter.getListener();
                if (itemCheckListener != null) {
                    itemCheckListener.onItemChecked(commonAppAdapter.getCheckedCount());
                    return;
                }
                return;
            case 3:
                WindowManager windowManager = (WindowManager) this.first;
                View view2 = (View) this.second;
                Ref.ObjectRef overlayHolder = (Ref.ObjectRef) this.third;
                RuntimeHelper.checkNotNullParameter(windowManager, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(overlayHolder, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                // Both removal calls run on the same view before the job is touched; only the
                // cancellation below sits inside the try.
                windowManager.removeView(view2);
                windowManager.removeViewImmediate(view2);
                try {
                    // The job is read from the holder at click time, so a job stored after this
                    // listener was built is still the one cancelled; a null element means there is
                    // nothing to cancel, and any throwable from cancel is ignored.
                    Job coroutineJob = (Job) overlayHolder.element;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            default:
                BookmarksAdapter.BookmarkViewHolder bookmarkViewHolder = (BookmarksAdapter.BookmarkViewHolder) this.first;
                Bookmark bookmark2 = (Bookmark) this.second;
                BookmarksAdapter bookmarksAdapter = (BookmarksAdapter) this.third;
                RuntimeHelper.checkNotNullParameter(bookmarkViewHolder, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(bookmark2, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                RuntimeHelper.checkNotNullParameter(bookmarksAdapter, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                ImageView imageView2 = bookmarkViewHolder.getCheckBox();
                // The new selection becomes the bookmark's pinned flag, which keeps icon and
                // bookmark in step; the listener then receives the clicked view and the holder's
                // current position.
                imageView2.setSelected(!imageView2.isSelected());
                bookmark2.setPinned(bookmarkViewHolder.getCheckBox().isSelected());
                OnItemCheckedListener onItemCheckedListener = bookmarksAdapter.listener;
                if (onItemCheckedListener != null) {
                    RuntimeHelper.checkNotNullExpressionValue(view, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    onItemCheckedListener.onItemChecked(view, bookmarkViewHolder.getAdapterPosition());
                    return;
                }
                return;
        }
    }

    public ActionClickListener4(final EditText editText, final BrowserFragment browserFragment, final WebView webView) {
        this.mode = 1;
        this.second = editText;
        this.third = browserFragment;
        this.first = webView;
    }
}
