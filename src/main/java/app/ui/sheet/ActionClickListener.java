/*
 * Handles two buttons of a fingerprint dialog. Mode 0 forwards the click to one listener and
 * leaves the dialog open. Any other mode dismisses the dialog and then forwards the click to a
 * second listener.
 */
package app.ui.sheet;

import android.view.View;

import util.RuntimeChecks;

public final class ActionClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final FingerprintDialog fragment;

    public ActionClickListener(FingerprintDialog fingerprintDialog, int i) {
        this.mode = i;
        this.fragment = fingerprintDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FingerprintDialog fingerprintDialog = this.fragment;
        switch (i) {
            case 0:
                int style = FingerprintDialog.DEFAULT_STYLE;
                RuntimeChecks.checkNotNull(fingerprintDialog, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                // Unlike the other branch, this one does not dismiss, so this listener decides
                // whether the dialog stays visible.
                View.OnClickListener onClickListener = fingerprintDialog.getListener();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                int defaultStyle = FingerprintDialog.DEFAULT_STYLE;
                RuntimeChecks.checkNotNull(fingerprintDialog, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                // Dismiss comes first, then the click listener runs if one is set; with none set,
                // the button only closes the dialog.
                fingerprintDialog.dismiss();
                View.OnClickListener onClickListener2 = fingerprintDialog.getClickListener();
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
        }
    }
}
