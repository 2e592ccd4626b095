package app.locker.listener;

import android.view.View;

import app.locker.android.app.main.HomeFragmentActivity;
import util.RuntimeChecks;
import app.locker.vault.ui.VaultSyncSettingActivity;

import callback.Callback;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Callback callback;

    public ActionClickListener2(Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Callback callback = this.callback;
        switch (i) {
            case 0:
                int companionFlag = HomeFragmentActivity.companionFlag;
                RuntimeChecks.checkParameter(callback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                callback.invoke();
                return;
            case 1:
                int companionFlag2 = HomeFragmentActivity.companionFlag;
                RuntimeChecks.checkParameter(callback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                callback.invoke();
                return;
            default:
                VaultSyncSettingActivity.Launcher launcher = VaultSyncSettingActivity.companion;
                RuntimeChecks.checkParameter(callback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                callback.invoke();
                return;
        }
    }
}
