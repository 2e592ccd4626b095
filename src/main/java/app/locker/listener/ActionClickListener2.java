/*
 * Runs a stored no-argument callback when a view is clicked. The kind value chosen at construction
 * picks a switch branch, and every branch, including the default, passes the callback to
 * RuntimeChecks.checkParameter and then invokes it.
 */
package app.locker.listener;

import android.view.View;

import app.locker.android.app.main.HomeFragmentActivity;
import util.RuntimeChecks;
import app.locker.vault.ui.VaultSyncSettingActivity;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 and 1 match their own cases, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    public final Function0<?> callback;

    public ActionClickListener2(Function0<?> callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Function0<?> callback = this.callback;
        switch (i) {
            case 0:
                RuntimeChecks.checkParameter(callback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                callback.invoke();
                return;
            case 1:
                RuntimeChecks.checkParameter(callback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                callback.invoke();
                return;
            default:
                VaultSyncSettingActivity.Launcher launcher = VaultSyncSettingActivity.Launcher;
                RuntimeChecks.checkParameter(callback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                callback.invoke();
                return;
        }
    }
}
