/*
 * Dispatches clicks for controls of HomeFragmentActivity, with the index given at construction
 * choosing the action. Indexes 0 to 3 switch to the tab of the same number, and 1 to 3 first
 * persist a true boolean flag. Indexes 4 and 5 clear the activity's reference to its permission
 * dialog or locked-apps popup. Any other index shows a short toast and finishes the activity.
 */
package app.listener;

import android.view.View;
import android.widget.Toast;

import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.common.manager.MMKVManager;
import util.Checks;

import com.tencent.mmkv.MMKV;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragmentActivity activity;

    public HomeMenuClickListener(HomeFragmentActivity homeFragmentActivity, int index) {
        this.index = index;
        this.activity = homeFragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        // The index is fixed at construction, so one listener instance always performs the same
        // action.
        switch (this.index) {
            case 0: {
                HomeFragmentActivity homeFragmentActivity = this.activity;
                int defaultTab = HomeFragmentActivity.defaultTab;
                Checks.checkNotNullParameter(homeFragmentActivity, Checks.decodeText(new byte[]{}, new byte[]{}));
                homeFragmentActivity.selectTab(0);
                return;
            }
            case 1: {
                HomeFragmentActivity homeFragmentActivity = this.activity;
                int defaultTab = HomeFragmentActivity.defaultTab;
                Checks.checkNotNullParameter(homeFragmentActivity, Checks.decodeText(new byte[]{}, new byte[]{}));
                MMKVManager.Companion companion = MMKVManager.Companion;
                Checks.decodeText(new byte[]{}, new byte[]{});
                // The flag goes to the preferences from MMKVManager when is64Bit() returns true,
                // and otherwise to the default MMKV instance. Whoever reads it must use the store
                // that the same check selects.
                if (companion.is64Bit()) {
                    companion.getPreferences(homeFragmentActivity).edit().putBoolean(Checks.decodeText(new byte[]{}, new byte[]{}), true).apply();
                } else {
                    MMKV.defaultMMKV().const__3(Checks.decodeText(new byte[]{}, new byte[]{}), true);
                }
                // The flag is written before the tab switch, so code run by selectTab already sees
                // the new value.
                homeFragmentActivity.selectTab(1);
                return;
            }
            case 2: {
                HomeFragmentActivity homeFragmentActivity = this.activity;
                int defaultTab = HomeFragmentActivity.defaultTab;
                Checks.checkNotNullParameter(homeFragmentActivity, Checks.decodeText(new byte[]{}, new byte[]{}));
                MMKVManager.Companion companion = MMKVManager.Companion;
                Checks.decodeText(new byte[]{}, new byte[]{});
                if (companion.is64Bit()) {
                    companion.getPreferences(homeFragmentActivity).edit().putBoolean(Checks.decodeText(new byte[]{}, new byte[]{}), true).apply();
                } else {
                    MMKV.defaultMMKV().const__3(Checks.decodeText(new byte[]{}, new byte[]{}), true);
                }
                // Same store choice and write order as index 1, for tab 2.
                homeFragmentActivity.selectTab(2);
                return;
            }
            case 3: {
                HomeFragmentActivity homeFragmentActivity = this.activity;
                int defaultTab = HomeFragmentActivity.defaultTab;
                Checks.checkNotNullParameter(homeFragmentActivity, Checks.decodeText(new byte[]{}, new byte[]{}));
                MMKVManager.Companion companion = MMKVManager.Companion;
                Checks.decodeText(new byte[]{}, new byte[]{});
                if (companion.is64Bit()) {
                    companion.getPreferences(homeFragmentActivity).edit().putBoolean(Checks.decodeText(new byte[]{}, new byte[]{}), true).apply();
                } else {
                    MMKV.defaultMMKV().const__3(Checks.decodeText(new byte[]{}, new byte[]{}), true);
                }
                // Same store choice and write order as index 1, for tab 3.
                homeFragmentActivity.selectTab(3);
                return;
            }
            case 4: {
                HomeFragmentActivity homeFragmentActivity = this.activity;
                int defaultTab = HomeFragmentActivity.defaultTab;
                Checks.checkNotNullParameter(homeFragmentActivity, Checks.decodeText(new byte[]{}, new byte[]{}));
                // Only the field is cleared here; no dismiss call is made on the dialog.
                homeFragmentActivity.permissionDialog = null;
                return;
            }
            case 5: {
                HomeFragmentActivity homeFragmentActivity = this.activity;
                int defaultTab = HomeFragmentActivity.defaultTab;
                Checks.checkNotNullParameter(homeFragmentActivity, Checks.decodeText(new byte[]{}, new byte[]{}));
                // As with index 4, only the popup reference is dropped.
                homeFragmentActivity.lockedAppsPopup = null;
                return;
            }
            default: {
                HomeFragmentActivity homeFragmentActivity = this.activity;
                Checks.checkNotNullParameter(homeFragmentActivity, Checks.decodeText(new byte[]{}, new byte[]{}));
                // A duration of 0 is Toast.LENGTH_SHORT. The text comes from a string resource,
                // and finish() runs right after the toast is queued.
                Toast.makeText(homeFragmentActivity, homeFragmentActivity.getString(2131820591), 0).show();
                homeFragmentActivity.finish();
                return;
            }
        }
    }
}
