/*
 * Handles the vault sync settings screen by action code. Action 0 flips the sync switch and, when
 * a network is available, shows a confirmation dialog whose text depends on a stored flag and
 * whose confirm button runs VaultSyncPermissionCheck. Action 1 handles the Wi-Fi switch: unless
 * that flag is set it shows a toast and restores the switch. Otherwise it logs the choice, stores
 * it in SharedPreferences or MMKV and, when Wi-Fi is not connected, sends a start or stop
 * broadcast to this app. Any other action clears the activity's permissionDialog reference.
 */
package app.vault.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import app.locker.common.manager.FirebaseManager;
import app.locker.vault.R;
import app.locker.vault.ui.VaultSyncSettingActivity;

import bindings.RecycleBinBinding;
import app.listener.InvokeClickListener;
import app.dialogs.NormalMessageDialogFragment;
import app.device.NetworkChecks;
import app.preferences.PreferenceStore;
import runtime.RuntimeSupport;
import app.settings.PrefsStore;

import com.tencent.mmkv.MMKV;

public final class SyncSettingClickListener implements View.OnClickListener {
    /**
     * 0 is the sync switch, 1 the Wi-Fi switch, and any other value only clears permissionDialog.
     */
    public final int action;
    public SyncSettingClickListener(VaultSyncSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final VaultSyncSettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                VaultSyncSettingActivity activity = this.activity;
                VaultSyncSettingActivity.Starter starter = VaultSyncSettingActivity.starter;
                RuntimeSupport.checkNotNullParameter(activity, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // The switch is flipped before the network check, so when offline the toast
                // appears and the switch keeps its new state.
                RecycleBinBinding recycleBinBinding = activity.binding;
                if (recycleBinBinding == null) {
                    RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((Switch) recycleBinBinding.toggleView).setChecked(!((Switch) recycleBinBinding.toggleView).isChecked());
                if (!NetworkChecks.instance.isNetworkConnected(activity)) {
                    activity.showToast(R.string.net_error);
                    return;
                }
                int textId = R.string.account_sync_open;
                // A true flag picks the close message and a false one the open message; the same
                // flag goes to VaultSyncPermissionCheck, so the confirm handler gets the value
                // that chose the text.
                boolean permissionType = PreferenceStore.storage.getBooleanOrFalse(activity);
                if (permissionType) {
                    textId = R.string.account_sync_close;
                }
                String describeText = activity.getString(textId);
                String title = activity.getString(R.string.account_sync);
                String confirmText = activity.getString(R.string.continue_name);
                String cancelText = activity.getString(R.string.later);
                VaultSyncPermissionCheck listener = new VaultSyncPermissionCheck(permissionType, activity);
                NormalMessageDialogFragment permissionDialog = new NormalMessageDialogFragment();
                permissionDialog.setTitleText(title);
                permissionDialog.setDescribeText(describeText);
                permissionDialog.setConfirmText(confirmText);
                permissionDialog.setCancelText(cancelText);
                // The confirm listener wraps the check in InvokeClickListener with action 1; no
                // cancel listener is set here.
                permissionDialog.setConfirmListener(new InvokeClickListener(listener, 1));
                permissionDialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            case 1: {
                VaultSyncSettingActivity activity2 = this.activity;
                VaultSyncSettingActivity.Starter starter2 = VaultSyncSettingActivity.starter;
                RuntimeSupport.checkNotNullParameter(activity2, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // While the flag is false, the Wi-Fi choice is not applied: the switch is reset to
                // the stored value read by getBooleanOrTrue.
                if (!PreferenceStore.storage.getBooleanOrFalse(activity2)) {
                    activity2.showToast(R.string.vault_open_wifi_mes);
                    RecycleBinBinding recycleBinBinding2 = activity2.binding;
                    if (recycleBinBinding2 == null) {
                        RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ((Switch) recycleBinBinding2.wifiSwitch).setChecked(PreferenceStore.storage.getBooleanOrTrue(activity2));
                    return;
                }
                RecycleBinBinding recycleBinBinding3 = activity2.binding;
                if (recycleBinBinding3 == null) {
                    RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // The switch already shows the state after the tap; this value is logged, stored
                // and then picks the broadcast.
                boolean wifiChecked = ((Switch) recycleBinBinding3.wifiSwitch).isChecked();
                FirebaseManager.companion.logEvent(activity2,
                        wifiChecked
                        ? RuntimeSupport.decodeString(new byte[]{}, new byte[]{})
                        : RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // shouldUseMmkv picks the store: SharedPreferences from PrefsStore, written with
                // apply so the disk write happens in the background, or the default MMKV instance.
                if (!PreferenceStore.storage.shouldUseMmkv()) {
                    PrefsStore.Companion companion = PrefsStore.holder;
                    PrefsStore.instance.getPrefs(activity2).edit().putBoolean(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}), wifiChecked).apply();
                } else {
                    MMKV.defaultMMKV().const__3(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}), wifiChecked);
                }
                // With Wi-Fi connected nothing is broadcast and only the stored value changes.
                if (!NetworkChecks.instance.isWifiConnected(activity2)) {
                    // Flag 32 lets the broadcast reach stopped packages.
                    if (wifiChecked) {
                        // A checked switch sends the start action and an unchecked one the stop
                        // action, built the same way.
                        String startAction = RuntimeSupport.decodeString(new byte[]{}, new byte[]{});
                        RuntimeSupport.decodeString(new byte[]{}, new byte[]{});
                        Intent intent = new Intent(startAction);
                        intent.addFlags(32);
                        // setPackage limits delivery to receivers inside this app.
                        intent.setPackage(activity2.getPackageName());
                        activity2.sendBroadcast(intent);
                        return;
                    }
                    String stopAction = RuntimeSupport.decodeString(new byte[]{}, new byte[]{});
                    RuntimeSupport.decodeString(new byte[]{}, new byte[]{});
                    Intent intent2 = new Intent(stopAction);
                    intent2.addFlags(32);
                    intent2.setPackage(activity2.getPackageName());
                    activity2.sendBroadcast(intent2);
                    return;
                }
                return;
            }
            default: {
                VaultSyncSettingActivity activity3 = this.activity;
                VaultSyncSettingActivity.Starter starter3 = VaultSyncSettingActivity.starter;
                RuntimeSupport.checkNotNullParameter(activity3, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // Drops the activity's reference to its permission dialog; nothing else happens
                // for this action.
                activity3.permissionDialog = null;
                return;
            }
        }
    }
}
