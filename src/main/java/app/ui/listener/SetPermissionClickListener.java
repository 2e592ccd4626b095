/*
 * Click listener for SetPermissionActivity whose action number picks the behavior: action 0 asks
 * the activity to request the permission, and any other action opens PermissionFeedbackActivity
 * with an explicit intent and then finishes the current activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.locker.applock.ui.PermissionFeedbackActivity;
import app.locker.applock.ui.guide.SetPermissionActivity;

import app.locker.util.RuntimeChecks;

public final class SetPermissionClickListener implements View.OnClickListener {
    /**
     * 0 requests the permission; any other value opens the feedback screen.
     */
    public final int action;
    public final SetPermissionActivity activity;

    public SetPermissionClickListener(SetPermissionActivity setPermissionActivity, int i) {
        this.action = i;
        this.activity = setPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SetPermissionActivity activity = this.activity;
                SetPermissionActivity.Launcher launcher = SetPermissionActivity.launcher;
                RuntimeChecks.checkNotNullParameter(activity, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                activity.requestPermission();
                return;
            default:
                SetPermissionActivity activity2 = this.activity;
                SetPermissionActivity.Launcher launcher2 = SetPermissionActivity.launcher;
                RuntimeChecks.checkNotNullParameter(activity2, RuntimeChecks.text(new byte[]{}, new byte[]{}));
                RuntimeChecks.text(new byte[]{}, new byte[]{});
                Intent intent3 = new Intent();
                // The intent names its target class directly, so no intent filter is involved in
                // resolving it.
                intent3.setClass(activity2, PermissionFeedbackActivity.class);
                activity2.startActivity(intent3);
                // finish runs after startActivity, so pressing back on the feedback screen does
                // not return to this one.
                activity2.finish();
                return;
        }
    }
}
