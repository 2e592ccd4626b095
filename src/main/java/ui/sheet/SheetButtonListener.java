package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Click listener for the buttons of {@link UpdateDialog}.
 *
 * <p>In mode 0 it marks the dialog's button as clicked, dismisses the dialog and
 * forwards the click to the dialog's click listener, if one is set. In any other
 * mode it only dismisses the dialog.
 */
public final class SheetButtonListener implements View.OnClickListener {

    /** Which button this listener is wired to. */
    public final int mode;

    /** Dialog this listener acts on. */
    public final UpdateDialog owner;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                UpdateDialog dialog = this.owner;
                dialog.buttonClicked = true;
                dialog.dismiss();
                View.OnClickListener listener = dialog.clickListener;
                if (listener != null) {
                    listener.onClick(v);
                }
                break;
            default:
                BottomSheetDialogFragment sheet = this.owner;
                sheet.dismiss();
                break;
        }
    }

    public SheetButtonListener(UpdateDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
