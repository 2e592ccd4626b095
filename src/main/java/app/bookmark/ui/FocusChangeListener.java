/*
 * Mirrors a text field's focus onto the selected state of its row in a BookmarkEditDialog, so the
 * row can highlight while its field is being edited. The mode given at construction picks the row:
 * 0 drives nameRow and any other value drives urlRow. Each focus change first reports an event
 * through AppIntrinsics with the dialog as subject.
 */
package app.bookmark.ui;

import android.view.View;

import app.util.AppIntrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final BookmarkEditDialog target;

    public FocusChangeListener(BookmarkEditDialog target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only mode 0 is special-cased; every other mode value falls through to the URL row
        // branch.
        switch (mode) {
            case 0: {
                BookmarkEditDialog self = target;
                int flags = BookmarkEditDialog.NO_FLAGS;
                AppIntrinsics.reportEvent(self, AppIntrinsics.buildName(new byte[]{}, new byte[]{}));
                View row = self.nameRow;
                // A row that has not been set yet is left alone, so a focus change that comes
                // before the row exists just returns.
                if (row != null) {
                    row.setSelected(hasFocus);
                    return;
                }
                return;
            }
            default: {
                BookmarkEditDialog self = target;
                int flags = BookmarkEditDialog.NO_FLAGS;
                AppIntrinsics.reportEvent(self, AppIntrinsics.buildName(new byte[]{}, new byte[]{}));
                View row = self.urlRow;
                if (row != null) {
                    row.setSelected(hasFocus);
                    return;
                }
                return;
            }
        }
    }
}
