/*
 * Click handler for NotificationActivity whose action code picks one of three effects. Action 0
 * passes the current checked state of the binding's switch to setProtectedEnabled. Action 1 calls
 * setProtectedEnabled(true) unconditionally. Any other code clears the activity's permissionDialog
 * reference.
 */
package app.listeners;

import android.view.View;
import android.widget.Switch;

import app.locker.applock.ui.NotificationActivity;

import app.ui.binding.LogEvent;

public final class NotificationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 and 1 are distinct; every other value takes the default
     * branch.
     */
    public final int action;
    public final NotificationActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NotificationActivity activity = this.activity;
                NotificationActivity.Companion companion = NotificationActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                LogEvent logEvent = activity.binding;
                // The switch is read at click time. A null binding ends the branch with throw null
                // instead of changing the setting.
                if (logEvent != null) {
                    activity.setProtectedEnabled(((Switch) logEvent.exceptionClass).isChecked());
                    return;
                } else {
                    e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            case 1: {
                NotificationActivity activity = this.activity;
                NotificationActivity.Companion companion = NotificationActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                // Turns the setting on regardless of the switch's current checked state.
                activity.setProtectedEnabled(true);
                return;
            }
            default: {
                NotificationActivity activity = this.activity;
                NotificationActivity.Companion companion = NotificationActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                // Only drops the activity's reference to the permission dialog.
                activity.permissionDialog = null;
                return;
            }
        }
    }
    public NotificationClickListener(NotificationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
