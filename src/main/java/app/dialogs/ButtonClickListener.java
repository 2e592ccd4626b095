/*
 * Handles clicks on the two buttons of a FileDeleteDialogFragment, with the action code fixed at
 * construction choosing the branch. Both branches log the click through Utils.logAction and
 * dismiss the sheet; only the non-zero branch also forwards the click to the sheet's listener.
 */
package app.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.Utils;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;

    public final FileDeleteDialogFragment sheet;

    public ButtonClickListener(FileDeleteDialogFragment sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 only closes the sheet; any other value, not just 1, takes the default branch.
        switch (this.action) {
            case 0:
                BottomSheetDialogFragment sheet = this.sheet;
                int style = FileDeleteDialogFragment.defaultStyle;
                Utils.logAction(sheet, Utils.decodeText(new byte[]{},
                        new byte[]{}));
                sheet.dismiss();
                return;
            default:
                FileDeleteDialogFragment sheet2 = this.sheet;
                int style2 = FileDeleteDialogFragment.defaultStyle;
                Utils.logAction(sheet2, Utils.decodeText(new byte[]{},
                        new byte[]{}));
                sheet2.dismiss();
                // The sheet is dismissed before the listener runs; a null listener leaves the
                // click as a plain dismiss.
                if (sheet2.listener != null) {
                    sheet2.listener.onClick(view);
                    return;
                }
                return;
        }
    }
}
