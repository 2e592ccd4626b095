/*
 * Handles taps on the two switches of the fingerprint settings screen. Mode 0 works the secondary
 * switch and its stored flag; any other mode works the primary switch and its stored toggle, both
 * through StoreHolder. Each branch first sets its switch from storage, then refuses with a toast
 * when no label is stored. After a change it calls the activity's settings broadcast and logs an
 * analytics event whose name comes from RuntimeUtils.decrypt. Turning the secondary switch off
 * also stores false for the primary toggle and unchecks that switch.
 */
package app.locker.click;

import android.view.View;

import app.locker.applock.R;
import app.locker.applock.ui.FingerprintSettingActivity;
import app.locker.common.manager.FirebaseManager;
import app.fingerprint.FingerprintAuthenticator;
import runtime.RuntimeUtils;
import app.storage2.StoreHolder;

public final class FingerprintSettingClickListener implements View.OnClickListener {
    public final int mode;
    public final FingerprintSettingActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                FingerprintSettingActivity.Companion companion = FingerprintSettingActivity.Companion;
                // Sets the switch from storage before the flip below, so the new value is derived
                // from StoreHolder and not from the state the view drew itself into on the tap.
                this.activity.binding.secondarySwitch.setChecked(StoreHolder.instance.readSetting(this.activity));
                String readLabel = StoreHolder.instance.readLabel(this.activity);
                // z is true when the stored label is null or empty; a label of "" has length 0 and
                // blocks the change.
                if (readLabel == null || readLabel.length() == 0) {
                    z = true;
                }
                if (z) {
                    this.activity.showToast(R.string.only_fingerprint_lock_close_error);
                    return;
                } else if (new FingerprintAuthenticator().isFingerprintAvailable(this.activity)) {
                    // The new state is the inverse of the value just restored, so a stored off
                    // gives true.
                    boolean isChecked = !this.activity.binding.secondarySwitch.isChecked();
                    StoreHolder.instance.writeFlag(this.activity, isChecked);
                    this.activity.binding.secondarySwitch.setChecked(isChecked);
                    // 0 and 8 are View.VISIBLE and View.GONE, so the dependent row is shown only
                    // while this switch is on.
                    this.activity.binding.rowView.setVisibility(isChecked ? 0 : 8);
                    if (!isChecked) {
                        StoreHolder.instance.writeToggle(this.activity, false);
                        this.activity.binding.primarySwitch.setChecked(false);
                        FirebaseManager.instance.logEvent(this.activity, RuntimeUtils.decrypt(new byte[]{}, new byte[]{}));
                    }
                    this.activity.sendSettingsBroadcast();
                    String str = isChecked ? RuntimeUtils.decrypt(new byte[]{}, new byte[]{}) : RuntimeUtils.decrypt(new byte[]{}, new byte[]{});
                    FirebaseManager.instance.logEvent(this.activity, str);
                    return;
                } else {
                    this.activity.binding.secondarySwitch.setChecked(false);
                    this.activity.showToast(R.string.fingerprint_error);
                    return;
                }
            default:
                FingerprintSettingActivity.Companion companion2 = FingerprintSettingActivity.Companion;
                this.activity.binding.primarySwitch.setChecked(StoreHolder.instance.readFlag(this.activity));
                String readLabel2 = StoreHolder.instance.readLabel(this.activity);
                if (readLabel2 == null || readLabel2.length() == 0) {
                    z = true;
                }
                if (z) {
                    this.activity.showToast(R.string.only_fingerprint_lock_close_error);
                    return;
                }
                // Same inversion as in mode 0, but with no fingerprint availability check in this
                // branch.
                boolean isChecked2 = !this.activity.binding.primarySwitch.isChecked();
                StoreHolder.instance.writeToggle(this.activity, isChecked2);
                this.activity.binding.primarySwitch.setChecked(isChecked2);
                this.activity.sendSettingsBroadcast();
                String str2 = isChecked2 ? RuntimeUtils.decrypt(new byte[]{}, new byte[]{}) : RuntimeUtils.decrypt(new byte[]{}, new byte[]{});
                FirebaseManager.instance.logEvent(this.activity, str2);
                return;
        }
    }

    public FingerprintSettingClickListener(FingerprintSettingActivity fingerprintSettingActivity, int i) {
        this.mode = i;
        this.activity = fingerprintSettingActivity;
    }
}
