/*
 * One click listener class serves several buttons of SetLockActivity, and the action number given
 * at construction picks the behavior. Action 0 switches between the pattern and number lock inputs
 * and refreshes the prompt. Action 1 updates the fingerprint dialog, starts fingerprint
 * authentication with a new key store and cipher, and logs an event. Any other action logs one of
 * two events, depending on whether the dialog's confirm button is visible.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fingerprint.FingerprintAuthenticator;

import app.locker.applock.R;
import app.locker.applock.ui.guide.SetLockActivity;
import app.locker.applock.widget.NumberLockView;
import app.locker.applock.widget.PatternLockView2;
import app.locker.common.manager.FirebaseManager;

import app.locker.util.RuntimeChecks;

import app.ui.binding.LockScreenBinding;

import app.ui.sheet.FingerprintDialog;

public final class SetLockClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int action;
    public final SetLockActivity activity;

    public SetLockClickListener(SetLockActivity setLockActivity, int i) {
        this.action = i;
        this.activity = setLockActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView;
        View view2;
        switch (this.action) {
            case 0:
                // Toggle between the pattern and the number lock input
                SetLockActivity activity = this.activity;
                RuntimeChecks.checkNotNullParameter(activity, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                // The new state flips the current one: if isPatternVisible() returns true, z is
                // false, so the pattern view becomes GONE (8) and the number view and RecyclerView
                // become VISIBLE (0).
                boolean z = !activity.isPatternVisible();
                LockScreenBinding lockScreenBinding = activity.binding;
                // binding is checked before each use; if it is null, throwUninitialized is called
                // and the following throw null makes sure this path ends in an exception.
                if (lockScreenBinding == null) {
                    RuntimeChecks.throwUninitialized(RuntimeChecks.text(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((PatternLockView2) lockScreenBinding.secondaryWidget).setVisibility(z ? 0 : 8);
                LockScreenBinding lockScreenBinding2 = activity.binding;
                if (lockScreenBinding2 == null) {
                    RuntimeChecks.throwUninitialized(RuntimeChecks.text(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((NumberLockView) lockScreenBinding2.primaryWidget).setVisibility(z ? 8 : 0);
                LockScreenBinding lockScreenBinding3 = activity.binding;
                if (lockScreenBinding3 == null) {
                    RuntimeChecks.throwUninitialized(RuntimeChecks.text(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((RecyclerView) lockScreenBinding3.containerView).setVisibility(z ? 8 : 0);
                // Called last, once the views have their new visibility.
                activity.setupPrompt();
                return;
            case 1:
                SetLockActivity activity2 = this.activity;
                RuntimeChecks.checkNotNullParameter(activity2, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                // The dialog may be absent; each dialog access is null-checked, so a missing
                // dialog only skips the text and button updates while authentication still starts.
                FingerprintDialog fingerprintDialog = activity2.getDialog();
                if (fingerprintDialog != null) {
                    textView = fingerprintDialog.getDescribeView();
                } else {
                    textView = null;
                }
                if (textView != null) {
                    textView.setText(activity2.getString(R.string.guide_fingerprint_open_verify));
                }
                FingerprintDialog fingerprintDialog2 = activity2.getDialog();
                if (fingerprintDialog2 != null) {
                    view2 = fingerprintDialog2.getConfirmButton();
                } else {
                    view2 = null;
                }
                if (view2 != null) {
                    // The confirm button is hidden (GONE) here; the default branch reads this
                    // visibility to choose which event to log.
                    view2.setVisibility(8);
                }
                FingerprintAuthenticator fingerprintAuthenticator = activity2.getPermissionChecker();
                // The callback is set before authenticate so that results reach SetLockCallback.
                fingerprintAuthenticator.setCallback(new SetLockCallback(activity2));
                // A new key store and cipher are created on every click and handed to
                // authenticate.
                fingerprintAuthenticator.authenticate(activity2, fingerprintAuthenticator.createCipher(fingerprintAuthenticator.createKeyStore()));
                FirebaseManager.Companion firebaseManager = FirebaseManager.instance;
                firebaseManager.logEvent(activity2, RuntimeChecks.text(new byte[]{}, new byte[]{}), null);
                return;
            default:
                SetLockActivity activity3 = this.activity;
                RuntimeChecks.checkNotNullParameter(activity3, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                // The logged event depends on whether the confirm button is showing
                FingerprintDialog fingerprintDialog3 = activity3.getDialog();
                // confirmVisible stays false when the dialog or button is missing, or when the
                // button is not VISIBLE (0).
                boolean confirmVisible = false;
                if (fingerprintDialog3 != null) {
                    View view3 = fingerprintDialog3.getConfirmButton();
                    if (view3 != null && view3.getVisibility() == 0) {
                        confirmVisible = true;
                    }
                }
                String str = confirmVisible
                        ? RuntimeChecks.text(new byte[]{}, new byte[]{})
                        : RuntimeChecks.text(new byte[]{}, new byte[]{});
                FirebaseManager.Companion firebaseManager2 = FirebaseManager.instance;
                firebaseManager2.logEvent(activity3, str, null);
                return;
        }
    }
}
