/*
 * Handles the buttons of a SelectAppDialogView, with one class serving both and the constructor's
 * mode choosing the action. Mode 0 closes the dialog. Any other mode updates the buttons with true
 * and starts SelectAppsLoadCoroutine on a scope built from the IO dispatcher, then logs an event.
 * Both paths first report an event through AppIntrinsics.
 */
package app.locker.selectapp;

import android.view.View;

import app.coroutines.AppCoroutines;
import app.coroutines.AppDispatchers;
import app.util.AppIntrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectAppDialogView target;

    public ClickListener(SelectAppDialogView target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SelectAppDialogView self = target;
                AppIntrinsics.reportEvent(self, AppIntrinsics.buildName(new byte[]{}, new byte[]{}));
                self.dismiss();
                return;
            }
            default: {
                SelectAppDialogView self = target;
                AppIntrinsics.reportEvent(self, AppIntrinsics.buildName(new byte[]{}, new byte[]{}));
                // The buttons are updated before the load is launched, so their new state is in
                // place while the coroutine runs.
                self.updateButtons(true);
                // The coroutine gets the dialog and a null second argument, and runs on a scope
                // backed by the IO dispatcher rather than on the click's thread.
                AppIntrinsics.launchIn(AppCoroutines.scopeOf(AppDispatchers.io), new SelectAppsLoadCoroutine(self, null));
                self.logEvent(AppIntrinsics.buildName(new byte[]{}, new byte[]{}));
                return;
            }
        }
    }
}
