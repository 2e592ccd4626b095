/*
 * Dispatches taps on a browser page-grid screen to one of six actions chosen by a fixed index. The
 * branches read and change the fragment's current page index, its page adapter, its layout manager
 * and its title-bar binding. They show or hide the frame view, switch to a page, remove a page and
 * mark the view at the new current index as selected, or open the bookmarks activity. Every branch
 * that touches the binding stops with an exception when the binding is null.
 */
package app.locker.listener;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.GridPageAdapter;
import app.locker.browser.ui.BrowserBookmarksActivity;
import app.locker.binding.TitleBarBinding;
import util.Checks;

// One listener class serves several views; the index picks which action runs.
public final class BookmarksClickListener implements View.OnClickListener {
    /**
     * 0 shows the frame view, 1 and 2 show a page and hide the frame, 3 and 4 remove the current
     * page, and any other value opens the bookmarks activity.
     */
    public final int index;
    public final BrowserFragment bookmarksPage;

    public BookmarksClickListener(BrowserFragment bookmarksPage, int index) {
        this.index = index;
        this.bookmarksPage = bookmarksPage;
    }

    @Override
    public final void onClick(View view) {
        View view2 = null;
        switch (index) {
            case 0:
                BrowserFragment bookmarksPage = this.bookmarksPage;
                int defaultIndex = BrowserFragment.DEFAULT_INDEX;
                Checks.checkParam(bookmarksPage, Checks.decode(new byte[]{}, new byte[]{}));
                TitleBarBinding titleBarBinding = bookmarksPage.binding;
                // throwError is followed by throw null, so this branch can never go on with a null
                // binding, whatever throwError does.
                if (titleBarBinding == null) {
                    Checks.throwError(Checks.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((FrameLayout) titleBarBinding.frameView).setVisibility(0);
                GridPageAdapter gridPageAdapter = bookmarksPage.getPageAdapter();
                // The adapter is given the current index as its selected position and then fully
                // redrawn so the selection shows; a null adapter skips both steps.
                if (gridPageAdapter != null) {
                    gridPageAdapter.setSelectedPosition(bookmarksPage.getCurrentIndex());
                }
                if (gridPageAdapter != null) {
                    gridPageAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                BrowserFragment bookmarksPage2 = this.bookmarksPage;
                int defaultIndex2 = BrowserFragment.DEFAULT_INDEX;
                Checks.checkParam(bookmarksPage2, Checks.decode(new byte[]{}, new byte[]{}));
                // -1 is passed as the page to show, with null as the second argument; then the
                // frame is hidden with 8, which is View.GONE.
                bookmarksPage2.showPage(-1, null);
                TitleBarBinding titleBarBinding2 = bookmarksPage2.binding;
                if (titleBarBinding2 == null) {
                    Checks.throwError(Checks.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((FrameLayout) titleBarBinding2.frameView).setVisibility(8);
                return;
            case 2:
                BrowserFragment bookmarksPage3 = this.bookmarksPage;
                int defaultIndex3 = BrowserFragment.DEFAULT_INDEX;
                Checks.checkParam(bookmarksPage3, Checks.decode(new byte[]{}, new byte[]{}));
                // Shows the page at the current index instead of -1, then hides the frame the same
                // way as case 1.
                bookmarksPage3.showPage(bookmarksPage3.getCurrentIndex(), null);
                TitleBarBinding titleBarBinding3 = bookmarksPage3.binding;
                if (titleBarBinding3 == null) {
                    Checks.throwError(Checks.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((FrameLayout) titleBarBinding3.frameView).setVisibility(8);
                return;
            case 3:
                BrowserFragment bookmarksPage4 = this.bookmarksPage;
                int defaultIndex4 = BrowserFragment.DEFAULT_INDEX;
                Checks.checkParam(bookmarksPage4, Checks.decode(new byte[]{}, new byte[]{}));
                // The current index is read again after removePage, and the adapter is told that
                // position current+1 was removed, one more than the index read after removal.
                bookmarksPage4.removePage(bookmarksPage4.getCurrentIndex());
                RecyclerView.Adapter adapter = bookmarksPage4.getPageAdapter();
                if (adapter != null) {
                    adapter.notifyItemRemoved(bookmarksPage4.getCurrentIndex() + 1);
                }
                // A negative index is clamped to 0, e.g. -1 becomes 0, before the view at that
                // position is looked up.
                if (bookmarksPage4.getCurrentIndex() < 0) {
                    bookmarksPage4.setCurrentIndex(0);
                }
                RecyclerView.LayoutManager layoutManager = bookmarksPage4.getLayoutManager();
                // findViewByPosition returns null when that position has no laid-out view, and
                // then nothing is marked selected.
                if (layoutManager != null) {
                    view2 = layoutManager.findViewByPosition(bookmarksPage4.getCurrentIndex());
                }
                if (view2 != null) {
                    view2.setSelected(true);
                    return;
                }
                return;
            case 4:
                BrowserFragment bookmarksPage5 = this.bookmarksPage;
                int defaultIndex5 = BrowserFragment.DEFAULT_INDEX;
                Checks.checkParam(bookmarksPage5, Checks.decode(new byte[]{}, new byte[]{}));
                // The index is captured before showPage(-1, null), so the page removed is the one
                // that was current at the tap even if showPage changes the current index.
                int i = bookmarksPage5.getCurrentIndex();
                bookmarksPage5.showPage(-1, null);
                bookmarksPage5.removePage(i);
                return;
            default:
                Fragment fragment = this.bookmarksPage;
                int defaultIndex6 = BrowserFragment.DEFAULT_INDEX;
                Checks.checkParam(fragment, Checks.decode(new byte[]{}, new byte[]{}));
                // getContext is null while the fragment is not attached, and requireActivity would
                // then throw, so the bookmarks activity is only started while attached.
                if (fragment.getContext() != null) {
                    BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.Launcher;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Checks.checkExpression(requireActivity, Checks.decode(new byte[]{}, new byte[]{}));
                    launcher.start(requireActivity, false);
                    return;
                }
                return;
        }
    }
}
