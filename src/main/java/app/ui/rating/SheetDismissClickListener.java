/*
 * Closes a file-deletion dialog. Mode 0 only dismisses it, while any other mode dismisses it and
 * then passes the clicked view to the confirm listener.
 */
package app.ui.rating;

import android.view.View;

import util.RuntimeChecks;

public final class SheetDismissClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final FileDeleteDialog fragment;

    public SheetDismissClickListener(FileDeleteDialog fileDeleteDialog, int i) {
        this.mode = i;
        this.fragment = fileDeleteDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FileDeleteDialog fileDeleteDialog = this.fragment;
        switch (i) {
            case 0:
                int style = FileDeleteDialog.DEFAULT_STYLE;
                RuntimeChecks.checkNotNull(fileDeleteDialog, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                // Mode 0 acts as a cancel path and fires no callback.
                fileDeleteDialog.dismiss();
                return;
            default:
                int defaultStyle = FileDeleteDialog.DEFAULT_STYLE;
                RuntimeChecks.checkNotNull(fileDeleteDialog, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                fileDeleteDialog.dismiss();
                // The confirm listener is read after dismiss, so it runs with the dialog already
                // dismissed; if none is set, the click only closes the dialog.
                View.OnClickListener onClickListener = fileDeleteDialog.confirmListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
        }
    }
}
