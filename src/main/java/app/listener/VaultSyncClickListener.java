/*
 * Handles two switch rows on the vault sync settings screen. Action 0 flips the secondary switch
 * and shows a confirm dialog whose message depends on a stored boolean, handing the decision to
 * VaultSyncPermissionAction. Any other action works on the primary switch. If the stored boolean
 * is false, it shows a toast and resets the switch from a second stored value. Otherwise it logs
 * an event, saves the switch state to MMKV or SharedPreferences and, when not on Wi-Fi, sends a
 * broadcast to this app's package.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import app.locker.common.manager.FirebaseManager;
import app.locker.vault.R;
import app.locker.vault.ui.VaultSyncSettingActivity;
import app.device.NetworkChecks;
import app.settings.backup.SettingsBackup;
import app.prefs2.KeyValueStore;
import app.ui.binding.SwitchRowBinding;
import util.GifAction;

import com.tencent.mmkv.MMKV;

import java.util.Objects;

public final class VaultSyncClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs
    public final int action;
    public final VaultSyncSettingActivity syncActivity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                VaultSyncSettingActivity vaultSyncSettingActivity = this.syncActivity;
                VaultSyncSettingActivity.Launcher companion = VaultSyncSettingActivity.Launcher;
                GifAction.checkNotNullParameter(vaultSyncSettingActivity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                SwitchRowBinding switchRowBinding = vaultSyncSettingActivity.binding;
                if (switchRowBinding != null) {
                    Switch secondarySwitch = switchRowBinding.secondarySwitch;
                    // The switch is flipped before the dialog opens, so it already shows the new
                    // position while the user decides.
                    secondarySwitch.setChecked(!secondarySwitch.isChecked());
                    int account_sync_open = R.string.account_sync_open;
                    // The stored value chooses the message, account_sync_close when true and
                    // account_sync_open when false, and the same value is passed to
                    // VaultSyncPermissionAction.
                    boolean readBooleanDefaultFalse = KeyValueStore.accessor.readBooleanDefaultFalse(vaultSyncSettingActivity);
                    vaultSyncSettingActivity.showConfirmDialog(R.string.account_sync, readBooleanDefaultFalse ? R.string.account_sync_close : account_sync_open, R.string.continue_name, R.string.later, new VaultSyncPermissionAction(readBooleanDefaultFalse, vaultSyncSettingActivity));
                    return;
                } else {
                    GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            default: {
                VaultSyncSettingActivity vaultSyncSettingActivity2 = this.syncActivity;
                VaultSyncSettingActivity.Launcher companion2 = VaultSyncSettingActivity.Launcher;
                GifAction.checkNotNullParameter(vaultSyncSettingActivity2, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                KeyValueStore.Accessor accessor = KeyValueStore.accessor;
                // When the stored flag is false the change is refused: a toast is shown and the
                // primary switch is reset from the default-true value, so nothing is logged, saved
                // or broadcast.
                if (!accessor.readBooleanDefaultFalse(vaultSyncSettingActivity2)) {
                    vaultSyncSettingActivity2.showToast(R.string.vault_open_wifi_mes);
                    SwitchRowBinding switchRowBinding2 = vaultSyncSettingActivity2.binding;
                    if (switchRowBinding2 == null) {
                        GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    switchRowBinding2.primarySwitch.setChecked(accessor.readBooleanDefaultTrue(vaultSyncSettingActivity2));
                    return;
                }
                SwitchRowBinding switchRowBinding3 = vaultSyncSettingActivity2.binding;
                if (switchRowBinding3 != null) {
                    Switch primarySwitch = switchRowBinding3.primarySwitch;
                    // isChecked is read once and drives the logged event, the stored value and the
                    // broadcast.
                    boolean isChecked = primarySwitch.isChecked();
                    FirebaseManager.instance.logEvent(vaultSyncSettingActivity2, isChecked ? GifAction.GIFACTION(new byte[]{}, new byte[]{}) : GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                    // The value goes to MMKV when it is supported and otherwise to the
                    // SettingsBackup preferences, so only one store is written per click.
                    if (accessor.isMmkvSupported()) {
                        MMKV.defaultMMKV().encode(GifAction.GIFACTION(new byte[]{}, new byte[]{}), isChecked);
                    } else {
                        SettingsBackup.Companion backupCompanion = SettingsBackup.Companion;
                        SettingsBackup instance = backupCompanion.getInstance();
                        // requireNonNull turns a missing SettingsBackup instance into a
                        // NullPointerException before getPrefs is reached.
                        Objects.requireNonNull(instance);
                        // apply commits the preference asynchronously, so the value may not yet be
                        // on disk when the broadcast below is sent.
                        instance.getPrefs(vaultSyncSettingActivity2).edit().putBoolean(GifAction.GIFACTION(new byte[]{}, new byte[]{}), isChecked).apply();
                    }
                    // On Wi-Fi nothing follows the save. Off Wi-Fi a broadcast is sent whether the
                    // switch is now on or off.
                    if (!NetworkChecks.INSTANCE.getInstance().isOnWifi(vaultSyncSettingActivity2)) {
                        if (isChecked) {
                            String intentAction = GifAction.GIFACTION(new byte[]{}, new byte[]{});
                            GifAction.GIFACTION(new byte[]{}, new byte[]{});
                            Intent intent = new Intent(intentAction);
                            // FLAG_INCLUDE_STOPPED_PACKAGES
                            intent.addFlags(32);
                            // setPackage limits delivery to receivers in this app's own package.
                            intent.setPackage(vaultSyncSettingActivity2.getPackageName());
                            vaultSyncSettingActivity2.sendBroadcast(intent);
                            return;
                        }
                        String intentAction2 = GifAction.GIFACTION(new byte[]{}, new byte[]{});
                        GifAction.GIFACTION(new byte[]{}, new byte[]{});
                        Intent intent2 = new Intent(intentAction2);
                        intent2.addFlags(32);
                        intent2.setPackage(vaultSyncSettingActivity2.getPackageName());
                        vaultSyncSettingActivity2.sendBroadcast(intent2);
                        return;
                    }
                    return;
                }
                GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
    }

    /**
     * Action 0 selects the secondary-switch path; every other value selects the primary-switch
     * path.
     */
    public VaultSyncClickListener(VaultSyncSettingActivity vaultSyncSettingActivity, int i) {
        this.action = i;
        this.syncActivity = vaultSyncSettingActivity;
    }
}
