/*
 * Click listener that runs a stored no-argument Action0. Mode 0 and every other mode reach the
 * same single invoke after a null check on the action.
 */
package app.listener;

import android.view.View;

import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.vault.ui.VaultSyncSettingActivity;
import functions.Action0;
import util.Checks;

public final class InvokeClickListener implements View.OnClickListener {
    public final int mode;
    public final Action0 target;

    public void onClick(View view) {
        switch (mode) {
            case 0: {
                Action0 handler = target;
                int tabIndex = HomeFragmentActivity.defaultTab;
                Checks.checkNotNullParameter(handler, Checks.decodeText(new byte[]{}, new byte[]{}));

                // The action runs on the click thread, and any exception it throws escapes
                // onClick.
                handler.invoke();
                return;
            }
            default: {
                Action0 callback = target;
                VaultSyncSettingActivity.Starter starter = VaultSyncSettingActivity.starter;
                Checks.checkNotNullParameter(callback, Checks.decodeText(new byte[]{}, new byte[]{}));

                callback.invoke();
                return;
            }
        }
    }

    /**
     * Any mode other than 0 takes the default branch.
     */
    public InvokeClickListener(Action0 target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
