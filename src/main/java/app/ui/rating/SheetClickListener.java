/*
 * Routes the two buttons of a message dialog. Both modes dismiss the dialog first. Mode 0 then
 * forwards the click to the confirm listener, and every other mode forwards it to the cancel
 * listener.
 */
package app.ui.rating;

import android.view.View;

import util.RuntimeChecks;

public final class SheetClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final MessageDialog fragment;

    public SheetClickListener(MessageDialog messageDialog, int i) {
        this.mode = i;
        this.fragment = messageDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MessageDialog messageDialog = this.fragment;
        switch (i) {
            case 0:
                int style = MessageDialog.DEFAULT_STYLE;
                RuntimeChecks.checkNotNull(messageDialog, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                // Dismissal happens before the callback, so the listener runs after dismiss has
                // already been called on the dialog.
                messageDialog.dismiss();
                View.OnClickListener onClickListener = messageDialog.confirmListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                int defaultStyle = MessageDialog.DEFAULT_STYLE;
                RuntimeChecks.checkNotNull(messageDialog, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                messageDialog.dismiss();
                // Any mode other than 0 counts as cancel; a null listener means the click just
                // closes the dialog.
                View.OnClickListener onClickListener2 = messageDialog.cancelListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
        }
    }
}
