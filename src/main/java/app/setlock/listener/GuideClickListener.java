/*
 * Handles clicks on the lock-setup screen, with the step value choosing what a click does. Step 0
 * toggles between the pattern view and the number pad plus its list, then refreshes the lock-type
 * UI. Step 1 switches the fingerprint dialog into verify mode, hides its content, attaches a
 * SetLockCallback and starts fingerprint authentication with a crypto object built from a fresh
 * cipher, then logs an analytics event. Any other step logs one of two events, chosen by whether
 * the dialog's content view is showing.
 */
package app.setlock.listener;

import android.view.View;
import android.widget.TextView;

import app.locker.applock.R;
import app.locker.applock.ui.guide.SetLockActivity;
import app.locker.applock.widget.NumberLockView;
import app.locker.applock.widget.PatternLockView2;
import app.locker.common.manager.FirebaseManager;
import app.util.Intrinsics;

import auth.FingerprintChecker;

import ui.LockListViewHolder;
import ui.sheet.FingerprintDialog;

public final class GuideClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have dedicated branches; every other value falls to the default logging branch.
     */
    public final int step;
    public final SetLockActivity activity;

    public GuideClickListener(SetLockActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (step) {
            case 0: {
                SetLockActivity activity = this.activity;
                SetLockActivity.Companion companion = SetLockActivity.Companion;
                Intrinsics.checkParameter(activity, Intrinsics.decode(new byte[]{}, new byte[]{}));
                // Inverts the current state so each click flips the views. If the pattern is
                // visible, showPattern is false: the pattern becomes GONE (8) and the number pad
                // and list become VISIBLE (0).
                boolean showPattern = !activity.isPatternVisible();
                LockListViewHolder lockListViewHolder = activity.binding;
                if (lockListViewHolder == null) {
                    // The binding must be set before any click arrives; a null binding ends the
                    // handler with an exception.
                    Intrinsics.throwUninitialized(Intrinsics.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((PatternLockView2) lockListViewHolder.patternView).setVisibility(showPattern ? 0 : 8);
                LockListViewHolder lockListViewHolder2 = activity.binding;
                if (lockListViewHolder2 == null) {
                    Intrinsics.throwUninitialized(Intrinsics.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((NumberLockView) lockListViewHolder2.lockView).setVisibility(showPattern ? 8 : 0);
                LockListViewHolder lockListViewHolder3 = activity.binding;
                if (lockListViewHolder3 == null) {
                    Intrinsics.throwUninitialized(Intrinsics.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // The list is shown and hidden together with the number pad.
                lockListViewHolder3.list.setVisibility(showPattern ? 8 : 0);
                // Runs after the visibility changes so the lock-type UI reflects the new state.
                activity.setupLockTypeUi();
                break;
            }
            case 1: {
                SetLockActivity activity = this.activity;
                SetLockActivity.Companion companion = SetLockActivity.Companion;
                Intrinsics.checkParameter(activity, Intrinsics.decode(new byte[]{}, new byte[]{}));
                FingerprintDialog fingerprintDialog = activity.fingerprintDialog;
                // The dialog may be absent; each update is skipped on null.
                TextView textView = fingerprintDialog != null ? fingerprintDialog.messageView : null;
                if (textView != null) {
                    textView.setText(activity.getString(R.string.guide_fingerprint_open_verify));
                }
                FingerprintDialog fingerprintDialog2 = activity.fingerprintDialog;
                View contentView = fingerprintDialog2 != null ? fingerprintDialog2.contentView : null;
                if (contentView != null) {
                    contentView.setVisibility(8);
                }
                FingerprintChecker fingerprintChecker = activity.fingerprintChecker;
                // The callback is set before authentication starts so that results reach
                // SetLockCallback.
                fingerprintChecker.callback = new SetLockCallback(activity);
                fingerprintChecker.startAuthentication(activity, fingerprintChecker.createCryptoObject(fingerprintChecker.createCipher()));
                FirebaseManager.Companion.logEvent(activity, Intrinsics.decode(new byte[]{}, new byte[]{}), null);
                break;
            }
            default: {
                SetLockActivity activity = this.activity;
                SetLockActivity.Companion companion = SetLockActivity.Companion;
                Intrinsics.checkParameter(activity, Intrinsics.decode(new byte[]{}, new byte[]{}));
                FingerprintDialog fingerprintDialog3 = activity.fingerprintDialog;
                // True only when the dialog and its content view both exist and the view is
                // VISIBLE (0).
                boolean contentVisible = fingerprintDialog3 != null && (view = fingerprintDialog3.contentView) != null && view.getVisibility() == 0;
                FirebaseManager.Companion.logEvent(activity, contentVisible ? Intrinsics.decode(new byte[]{}, new byte[]{}) : Intrinsics.decode(new byte[]{}, new byte[]{}), null);
                break;
            }
        }
    }
}
