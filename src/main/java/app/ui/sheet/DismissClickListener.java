/*
 * Handles two buttons of an app-update dialog. Mode 0 marks the dialog as handled, dismisses it
 * and notifies its dismiss listener, while any other mode only dismisses it.
 */
package app.ui.sheet;

import android.view.View;

import util.RuntimeChecks;

public final class DismissClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final AppUpdateDialog fragment;

    public DismissClickListener(AppUpdateDialog fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AppUpdateDialog fragment = this.fragment;
        switch (i) {
            case 0:
                int style = AppUpdateDialog.DEFAULT_STYLE;
                RuntimeChecks.checkNotNull(fragment, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                // Only this branch sets the handled flag, and it sets it before dismiss; other
                // modes close the dialog without it.
                fragment.setHandled(true);
                fragment.dismiss();
                View.OnClickListener onClickListener = fragment.getDismissListener();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            default:
                int defaultStyle = AppUpdateDialog.DEFAULT_STYLE;
                RuntimeChecks.checkNotNull(fragment, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                // This path fires no callback and leaves the handled flag untouched.
                fragment.dismiss();
                return;
        }
    }
}
