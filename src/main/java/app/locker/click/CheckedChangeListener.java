/*
 * Handles the on/off switches of three settings screens, choosing the behaviour by the type given
 * at construction and casting the stored activity to match. Type 0 logs an event, stores the
 * enabled flag and broadcasts the new state. Type 1 does the same for its own setting, but turning
 * it on requires camera permission; otherwise it resets the switch and shows a permission dialog.
 * Any other type logs and stores the setting-on-by-default flag without broadcasting. The type
 * must fit the activity's class, or the cast throws ClassCastException.
 */
package app.locker.click;

import android.widget.CompoundButton;

import app.ads3.BroadcastHelper;
import app.ads3.PermissionChecker;
import app.locker.applock.R;
import app.locker.applock.ui.FakeAppUnlockAndIconActivity;
import app.locker.applock.ui.InvaderActivity;
import app.locker.applock.ui.LockNewInstallAppActivity;
import app.locker.common.manager.FirebaseManager;
import app.locker.common.manager.MMKVManager;
import app.locker.common.ui.BaseActivity;
import app.settings.store.SettingsStore;
import app.storage2.StoreHolder;
import app.ui.binding.SettingsBinding;
import app.ui.rating.MessageDialog;

import com.tencent.mmkv.MMKV;

import java.util.Objects;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which activity's switch this listener handles.
    public final int type;
    /**
     * Cast in onCheckedChanged to FakeAppUnlockAndIconActivity for type 0, InvaderActivity for
     * type 1 and LockNewInstallAppActivity for every other value.
     */
    public final BaseActivity activity;

    public CheckedChangeListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                FakeAppUnlockAndIconActivity fakeAppUnlockAndIconActivity = (FakeAppUnlockAndIconActivity) this.activity;
                FakeAppUnlockAndIconActivity.Companion companion = FakeAppUnlockAndIconActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fakeAppUnlockAndIconActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                // The checked state picks one of two event names, one for on and one for off.
                String decrypt = z ? l8.package__2.extends__3(new byte[]{}, new byte[]{}) : l8.package__2.extends__3(new byte[]{}, new byte[]{});
                FirebaseManager.instance.logEvent(fakeAppUnlockAndIconActivity, decrypt);
                StoreHolder.instance.writeEnabled(fakeAppUnlockAndIconActivity, z);
                // The new state is sent as a boolean extra; only types 0 and 1 broadcast.
                BroadcastHelper.instance.sendWithExtra(fakeAppUnlockAndIconActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}), z);
                return;
            case 1:
                InvaderActivity invaderActivity = (InvaderActivity) this.activity;
                InvaderActivity.Companion companion4 = InvaderActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invaderActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                // Turning the switch off never needs a permission, while turning it on proceeds
                // only when camera permission is held. For example, z=true without the permission
                // skips this block, so nothing is stored or broadcast.
                if (!z || PermissionChecker.isCameraGranted(invaderActivity)) {
                    StoreHolder.instance.write(invaderActivity, z);
                    BroadcastHelper.instance.sendWithExtra(invaderActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}), z);
                    String decrypt2 = z ? l8.package__2.extends__3(new byte[]{}, new byte[]{}) : l8.package__2.extends__3(new byte[]{}, new byte[]{});
                    FirebaseManager.instance.logEvent(invaderActivity, decrypt2);
                    return;
                }
                SettingsBinding settingsBinding = invaderActivity.binding;
                if (settingsBinding != null) {
                    // The switch is put back to off because the permission is missing. This branch
                    // has not stored anything.
                    settingsBinding.toggle.setChecked(false);
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.setTitleText(invaderActivity.getString(R.string.camera_permission));
                    messageDialog.setMessageText(invaderActivity.getString(R.string.camera_permission_mes));
                    messageDialog.setConfirmText(invaderActivity.getString(R.string.grant_permission));
                    messageDialog.setCancelText(invaderActivity.getString(R.string.later));
                    // Confirming the dialog hands control to InvaderClickListener built with type
                    // 2.
                    messageDialog.setConfirmListener(new InvaderClickListener(invaderActivity, 2));
                    messageDialog.show(invaderActivity.getSupportFragmentManager(), "");
                    return;
                }
                // Reached only when the binding was never assigned. The Kotlin helper throws
                // UninitializedPropertyAccessException, so the throw null below is never executed.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                throw null;
            default:
                LockNewInstallAppActivity lockNewInstallAppActivity = (LockNewInstallAppActivity) this.activity;
                LockNewInstallAppActivity.Companion companion8 = LockNewInstallAppActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockNewInstallAppActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                String decrypt3 = z ? l8.package__2.extends__3(new byte[]{}, new byte[]{}) : l8.package__2.extends__3(new byte[]{}, new byte[]{});
                FirebaseManager.instance.logEvent(lockNewInstallAppActivity, decrypt3);
                // This path only logs and stores; unlike the other two cases, no broadcast is
                // sent.
                StoreHolder.instance.writeSettingOnByDefault(lockNewInstallAppActivity, z);
                return;
        }
    }
}
