/*
 * Handles long presses for three kinds of view in one listener, chosen by type. Type 0 hides a
 * LockVerifyWindow's crash container, sets crashShown and reapplies its theme to the parent view
 * given as argument. Type 1 and every other value pass the view and the holder's adapter position
 * to the adapter's listener when one is set. Each branch returns true, so the press is consumed.
 */
package click;

import android.view.View;

import app.locker.applock.ui.window.LockVerifyWindow;

import adapter3.BookmarksAdapter;
import adapter3.OnItemCheckedListener;
import app.home.bookmark.BookmarkAdapter2;
import app.home.bookmark.ItemActionListener;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                LockVerifyWindow this$0 = (LockVerifyWindow) this.target;
                View parent = (View) this.argument;
                int i = LockVerifyWindow.INITIAL_STATE;
                View view2 = this$0.crashContainer;
                if (view2 != null) {
                    // 8 is View.GONE, so the hidden container also gives up its layout space.
                    view2.setVisibility(8);
                }
                this$0.crashShown = true;
                this$0.applyTheme(parent, false);
                return true;
            case 1:
                BookmarksAdapter this$02 = (BookmarksAdapter) this.target;
                BookmarksAdapter.BookmarkViewHolder this_apply = (BookmarksAdapter.BookmarkViewHolder) this.argument;
                OnItemCheckedListener itemActionListener = this$02.listener;
                if (itemActionListener != null) {
                    itemActionListener.onItemLongClick(view, this_apply.getAdapterPosition());
                }
                return true;
            default:
                BookmarkAdapter2 this$03 = (BookmarkAdapter2) this.target;
                BookmarkAdapter2.BookmarkViewHolder this_apply2 = (BookmarkAdapter2.BookmarkViewHolder) this.argument;
                ItemActionListener itemActionListener2 = this$03.actionListener;
                if (itemActionListener2 != null) {
                    itemActionListener2.onItemLongClick(view, this_apply2.getAdapterPosition());
                }
                return true;
        }
    }

    /**
     * Parameters come as target, argument, then type, which is not the field order; type decides
     * how onLongClick casts target and argument.
     */
    public LongClickHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }
}
