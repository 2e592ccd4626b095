package ui.sheet;

import android.view.View;

/**
 * Click listener for the buttons of {@link FingerprintDialog}.
 *
 * <p>In mode 0 it forwards the click to the dialog's click listener without
 * dismissing the dialog. In any other mode it dismisses the dialog first and then
 * forwards the click to the dialog's dismiss listener. Either listener may be unset.
 */
public final class SheetActionListener implements View.OnClickListener {

    /** Which button this listener is wired to. */
    public final int mode;

    /** Dialog this listener acts on. */
    public final FingerprintDialog owner;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                FingerprintDialog dialog = this.owner;
                View.OnClickListener listener2 = dialog.clickListener;
                if (listener2 != null) {
                    listener2.onClick(v);
                }
                break;
            default:
                FingerprintDialog dismissed = this.owner;
                dismissed.dismiss();
                View.OnClickListener listener3 = dismissed.dismissListener;
                if (listener3 != null) {
                    listener3.onClick(v);
                }
                break;
        }
    }

    public SheetActionListener(FingerprintDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
