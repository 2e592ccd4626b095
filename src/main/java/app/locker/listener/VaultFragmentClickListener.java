/*
 * Handles two click actions on the vault fragment, chosen by kind. Kind 0 records the fragment's
 * activity in ActivityHolder, sends a broadcast for a fixed action to a fixed package, and starts
 * PermissionProxyActivity with request code 10004. Any other kind checks permissions in sequence:
 * if the first permission is missing it logs an event and requests it, and otherwise it requests
 * overlay permission only when that is missing.
 */
package app.locker.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads3.PermissionChecker;
import app.locker.android.app.main.NewVaultFragment;
import app.locker.common.ui.PermissionProxyActivity;
import util.RuntimeChecks;
import app.parser.ActivityHolder;

public final class VaultFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final NewVaultFragment fragment;

    public VaultFragmentClickListener(NewVaultFragment newVaultFragment, int i) {
        this.kind = i;
        this.fragment = newVaultFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero kind, not only 1, takes the permission branch.
        if (this.kind != 0) {
            NewVaultFragment newVaultFragment = this.fragment;
            int defaultTab = NewVaultFragment.defaultTab;
            RuntimeChecks.checkParameter(newVaultFragment, RuntimeChecks.decodeText(new byte[0], new byte[0]));
            // A detached fragment has no context, so the click does nothing then.
            if (newVaultFragment.getContext() != null) {
                PermissionChecker.PermissionCheckerHelper helper = PermissionChecker.instance;
                Context context = newVaultFragment.getContext();
                RuntimeChecks.checkNotNull(context);
                if (!helper.hasPermission(context)) {
                    Context context1 = newVaultFragment.getContext();
                    RuntimeChecks.trackEvent(context1, RuntimeChecks.decodeText(new byte[]{}, new byte[]{}));
                    // The cast to Activity holds only when the fragment's context is its hosting
                    // activity.
                    helper.requestPermission((Activity) context1);
                } else {
                    Context context1 = newVaultFragment.getContext();
                    RuntimeChecks.checkNotNull(context1);
                    // Overlay permission is checked only after the first permission is granted, so
                    // one click requests at most one permission, and none when both are held.
                    if (!helper.hasOverlayPermission(context1)) {
                        Context context2 = newVaultFragment.getContext();
                        RuntimeChecks.trackEvent(context2, RuntimeChecks.decodeText(new byte[]{}, new byte[]{}));
                        helper.requestOverlayPermission((Activity) context2);
                    }
                }
            }
        } else {
            NewVaultFragment newVaultFragment2 = this.fragment;
            int defaultTab2 = NewVaultFragment.defaultTab;
            RuntimeChecks.checkParameter(newVaultFragment2, RuntimeChecks.decodeText(new byte[0], new byte[0]));
            FragmentActivity activity = newVaultFragment2.getActivity();
            RuntimeChecks.checkNotNull(activity);
            // Writes the activity to the static ActivityHolder.activity before the broadcast and
            // the launch, replacing any activity stored earlier.
            ActivityHolder.activity = activity;
            Intent intent = new Intent();
            intent.setAction("app.locker.android.app.OpenAdWaitingReceiver");
            // setPackage limits delivery to receivers in that one package.
            intent.setPackage("app.locker.android.app");
            activity.sendBroadcast(intent);
            PermissionProxyActivity.Launcher launcher = PermissionProxyActivity.companion;
            Context context3 = newVaultFragment2.getContext();
            RuntimeChecks.checkNotNull(context3);
            launcher.start(context3, 10004);
        }
    }
}
