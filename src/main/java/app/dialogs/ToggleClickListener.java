/*
 * Handles the two buttons of a NormalMessageDialogFragment; action 0 confirms and any other action
 * cancels. Each branch logs the click, records in dismissedByAction whether the confirm button
 * closed the sheet, and dismisses it.
 */
package app.dialogs;

import android.view.View;

import app.util.Utils;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;

    public final NormalMessageDialogFragment sheet;

    public ToggleClickListener(NormalMessageDialogFragment sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NormalMessageDialogFragment sheet = this.sheet;
                int style = NormalMessageDialogFragment.defaultStyle;
                Utils.logAction(sheet, Utils.decodeText(new byte[]{},
                        new byte[]{}));
                // The flag is set before dismiss() so it already reads true while the sheet
                // closes; only this branch then calls confirmListener, when one is set.
                sheet.dismissedByAction = true;
                sheet.dismiss();
                if (sheet.confirmListener != null) {
                    sheet.confirmListener.onClick(view);
                    return;
                }
                return;
            default:
                NormalMessageDialogFragment sheet2 = this.sheet;
                int style2 = NormalMessageDialogFragment.defaultStyle;
                Utils.logAction(sheet2, Utils.decodeText(new byte[]{},
                        new byte[]{}));
                // Set to false explicitly, so a cancel never leaves a true value from an earlier
                // confirm on the same sheet.
                sheet2.dismissedByAction = false;
                sheet2.dismiss();
                return;
        }
    }
}
