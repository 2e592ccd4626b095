/*
 * Five shared click actions, one per ordinal, exposed as static instances so views can reuse them.
 * Ordinal 0 stores the current wall-clock time in milliseconds in the default MMKV instance.
 * Ordinal 1 resets the shared tracker's counter and then records a time.
 */
package app.listener;

import android.view.View;

import app.locker.applock.ui.InvaderActivity;
import app.locker.vault.ui.DetailBaseActivity;
import app.locker.vault.ui.VaultSyncSettingActivity;
import storage.Trackers;
import util.Checks;

import com.tencent.mmkv.MMKV;

public final class NavigationClickAction implements View.OnClickListener {
    public static final NavigationClickAction TIMESTAMP_ACTION = new NavigationClickAction(0);
    public static final NavigationClickAction PRIVACY_ACTION = new NavigationClickAction(1);
    public static final NavigationClickAction INVADER_ACTION = new NavigationClickAction(2);
    public static final NavigationClickAction DETAIL_ACTION = new NavigationClickAction(3);
    public static final NavigationClickAction VAULT_SYNC_ACTION = new NavigationClickAction(4);

    public final int ordinal;

    public NavigationClickAction(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final void onClick(View view) {
        int action = this.ordinal;
        if (action == 1) {
            Trackers.Tracker tracker = Trackers.tracker;
            // The counter is cleared before the time is recorded.
            tracker.resetCounter();
            tracker.recordTime();
        } else if (action == 2) {
            InvaderActivity.Companion companion = InvaderActivity.Companion;
        } else if (action == 3) {
            int zero = DetailBaseActivity.NO_ACTION;
        } else if (action != 0) {
            VaultSyncSettingActivity.Launcher starter = VaultSyncSettingActivity.Launcher;
        } else {
            MMKV.defaultMMKV().encode(Checks.decodeText(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
    }
}
