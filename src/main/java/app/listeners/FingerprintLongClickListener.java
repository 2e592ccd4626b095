/*
 * Long-press handler on the fingerprint lock screen. It sets the crash flag, hides the crash
 * layout, re-applies the theme with false and calls startFingerprint.
 */
package app.listeners;

import android.view.View;

import app.locker.applock.ui.FingerprintLockActivity;

public final class FingerprintLongClickListener implements View.OnLongClickListener {
    public final FingerprintLockActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        FingerprintLockActivity activity = this.activity;
        FingerprintLockActivity.FingerprintLockActivityStatic companion = FingerprintLockActivity.companion;
        e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        // The flag is set before the view is hidden, so it holds even when crashLayout is null.
        activity.crashViewInflated = true;
        View crashLayout = activity.crashLayout;
        if (crashLayout != null) {
            crashLayout.setVisibility(8);
        }
        activity.applyTheme(false);
        activity.startFingerprint();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
    public FingerprintLongClickListener(FingerprintLockActivity activity) {
        this.activity = activity;
    }
}
