/*
 * Handles clicks for a BrowserHomeFragment, with the position given at construction choosing the
 * action. Positions 0 to 2 toggle the title bar icon, and then either refresh the thumbnail
 * selection or show a page. Positions 3 and 4 remove the current page. Any other position opens
 * the bookmarks screen when the fragment allows it. The fragment's currentPage, binding,
 * thumbnailAdapter and layoutManager are the state these actions read and write.
 */
package app.listener;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.browser.ui.BrowserBookmarksActivity;
import app.ui.binding.TitleBarBinding;
import app.home.bookmark.PageGridAdapter;
import util.Checks;

public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final BrowserHomeFragment owner;

    public PositionClickListener(BrowserHomeFragment browserHomeFragment, int position) {
        this.position = position;
        this.owner = browserHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.position;
        View selectedView = null;
        BrowserHomeFragment browserHomeFragment = this.owner;
        switch (action) {
            case 0: {
                int zero = BrowserHomeFragment.zero;
                Checks.checkNotNullParameter(browserHomeFragment, Checks.decodeText(new byte[]{}, new byte[]{}));
                TitleBarBinding titleBarBinding = browserHomeFragment.binding;
                // Position 0 shows the title bar icon (0 is View.VISIBLE). It marks currentPage as
                // the selected thumbnail before rebinding the grid, so the highlight follows the
                // current page.
                if (titleBarBinding != null) {
                    ((FrameLayout) titleBarBinding.titleBarIcon).setVisibility(0);
                    PageGridAdapter pageGridAdapter = browserHomeFragment.thumbnailAdapter;
                    if (pageGridAdapter != null) {
                        pageGridAdapter.selectedPosition = browserHomeFragment.currentPage;
                    }
                    if (pageGridAdapter != null) {
                        pageGridAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // With no binding, Checks.throwNpe raises the error; throw null ends the branch
                // for Java's flow analysis.
                Checks.throwNpe(Checks.decodeText(new byte[]{}, new byte[]{}));
                throw null;
            }
            case 1: {
                int zero = BrowserHomeFragment.zero;
                Checks.checkNotNullParameter(browserHomeFragment, Checks.decodeText(new byte[]{}, new byte[]{}));
                // showPage(-1, null) runs before the icon is hidden. 8 is View.GONE, so the icon
                // also gives up its layout space.
                browserHomeFragment.showPage(-1, null);
                TitleBarBinding titleBarBinding = browserHomeFragment.binding;
                if (titleBarBinding != null) {
                    ((FrameLayout) titleBarBinding.titleBarIcon).setVisibility(8);
                    return;
                }
                Checks.throwNpe(Checks.decodeText(new byte[]{}, new byte[]{}));
                throw null;
            }
            case 2: {
                int zero = BrowserHomeFragment.zero;
                Checks.checkNotNullParameter(browserHomeFragment, Checks.decodeText(new byte[]{}, new byte[]{}));
                // Same as position 1, but shows currentPage instead of -1.
                browserHomeFragment.showPage(browserHomeFragment.currentPage, null);
                TitleBarBinding titleBarBinding = browserHomeFragment.binding;
                if (titleBarBinding != null) {
                    ((FrameLayout) titleBarBinding.titleBarIcon).setVisibility(8);
                    return;
                }
                Checks.throwNpe(Checks.decodeText(new byte[]{}, new byte[]{}));
                throw null;
            }
            case 3: {
                int zero = BrowserHomeFragment.zero;
                Checks.checkNotNullParameter(browserHomeFragment, Checks.decodeText(new byte[]{}, new byte[]{}));
                // The page is removed first. The adapter is then told about row currentPage + 1,
                // using the value as it stands after removePage returns.
                browserHomeFragment.removePage(browserHomeFragment.currentPage);
                RecyclerView.Adapter adapter = browserHomeFragment.thumbnailAdapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(browserHomeFragment.currentPage + 1);
                }
                // currentPage is clamped to 0 so findViewByPosition never gets a negative index.
                if (browserHomeFragment.currentPage < 0) {
                    browserHomeFragment.currentPage = 0;
                }
                RecyclerView.LayoutManager layoutManager = browserHomeFragment.layoutManager;
                if (layoutManager != null) {
                    selectedView = layoutManager.findViewByPosition(browserHomeFragment.currentPage);
                }
                // findViewByPosition returns null when that row is not laid out, and then nothing
                // is marked selected.
                if (selectedView != null) {
                    selectedView.setSelected(true);
                    return;
                }
                return;
            }
            case 4: {
                int zero = BrowserHomeFragment.zero;
                Checks.checkNotNullParameter(browserHomeFragment, Checks.decodeText(new byte[]{}, new byte[]{}));
                // currentPage is read before showPage(-1, null), so the page removed is the one
                // current at click time, whatever showPage does to the field.
                int currentPage = browserHomeFragment.currentPage;
                browserHomeFragment.showPage(-1, null);
                browserHomeFragment.removePage(currentPage);
                return;
            }
            default: {
                int zero = BrowserHomeFragment.zero;
                Checks.checkNotNullParameter(browserHomeFragment, Checks.decodeText(new byte[]{}, new byte[]{}));
                // Bookmarks open only when canOpenBookmarks approves the current activity.
                // Checks.checkNotNull then requires the fragment to still have an activity, and
                // false is passed as the launcher's second argument.
                if (browserHomeFragment.canOpenBookmarks(browserHomeFragment.getActivity())) {
                    BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.launcher;
                    FragmentActivity activity = browserHomeFragment.getActivity();
                    Checks.checkNotNull(activity);
                    launcher.launch(activity, false);
                    return;
                }
                return;
            }
        }
    }
}
