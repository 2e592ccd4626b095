/*
 * Handles the notification-protection switch (mode 0) and the confirm button of its permission
 * dialog (any other mode). Turning the switch on first checks whether this package holds
 * notification-listener access. Without access, the switch is left off and a dialog appears whose
 * confirm button runs the second mode: a broadcast to an ad-waiting receiver, then the permission
 * proxy activity with code 10003. Otherwise, including when turning off, the state is stored, the
 * listener service is rebound if not running, and a package-scoped broadcast and an analytics
 * event follow.
 */
package app.locker.click;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Switch;

import androidx.core.app.NotificationManagerCompat;

import app.locker.applock.R;
import app.locker.applock.service.NotificationService;
import app.locker.applock.ui.NotificationActivity;
import app.locker.common.manager.FirebaseManager;
import app.locker.common.ui.PermissionProxyActivity;
import app.parser.ActivityHolder;
import app.ui.rating.MessageDialog;
import runtime.RuntimeUtils;
import app.storage2.StoreHolder;
import utils.AppUtils;

import java.util.Set;

public final class NotificationClickListener implements View.OnClickListener {
    public final int mode;
    public final NotificationActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NotificationActivity.Companion notificationCompanion = NotificationActivity.Companion;
                // CompoundButton toggles itself before calling the click listener, so isChecked is
                // already the state the user asked for.
                boolean isChecked = ((Switch) this.activity.binding.primaryWidget).isChecked();
                if (isChecked) {
                    ((Switch) this.activity.binding.primaryWidget).setChecked(false);
                    RuntimeUtils.decrypt(new byte[]{}, new byte[]{});
                    Set<String> enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(this.activity);
                    // getEnabledListenerPackages lists the packages that hold
                    // notification-listener access; if this one is missing, the dialog path
                    // returns before anything is stored.
                    if (!enabledPackages.contains(this.activity.getPackageName())) {
                        MessageDialog messageDialog = new MessageDialog();
                        messageDialog.setTitleText(this.activity.getString(R.string.notification_permission));
                        messageDialog.setMessageText(this.activity.getString(R.string.notification_permission_mes));
                        messageDialog.setConfirmText(this.activity.getString(R.string.grant_permission));
                        messageDialog.setCancelText(this.activity.getString(R.string.later));
                        messageDialog.setConfirmListener(new NotificationClickListener(this.activity, 1));
                        messageDialog.show(this.activity.getSupportFragmentManager(), "");
                        return;
                    }
                }
                ((Switch) this.activity.binding.primaryWidget).setChecked(isChecked);
                StoreHolder.instance.writeSetting(this.activity, isChecked);
                // The component is rebound only when the service is not running, so a live
                // listener is left alone.
                if (!AppUtils.Companion.isServiceRunning(this.activity, NotificationService.class.getName())) {
                    PackageManager packageManager = this.activity.getPackageManager();
                    if (packageManager != null) {
                        // Disable and re-enable the listener component so the system binds it again
                        try {
                            // State 2 is COMPONENT_ENABLED_STATE_DISABLED, state 1 is ENABLED, and
                            // flag 1 is DONT_KILL_APP. Any failure is swallowed, so the setting
                            // stays saved either way.
                            packageManager.setComponentEnabledSetting(new ComponentName(this.activity, NotificationService.class), 2, 1);
                            packageManager.setComponentEnabledSetting(new ComponentName(this.activity, NotificationService.class), 1, 1);
                        } catch (Throwable th) {
                        }
                    }
                }
                String decrypt = RuntimeUtils.decrypt(new byte[]{}, new byte[]{});
                RuntimeUtils.decrypt(new byte[]{}, new byte[]{});
                Intent intent = new Intent(decrypt);
                // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES; setPackage then limits delivery to
                // this app's own receivers.
                intent.addFlags(32);
                intent.setPackage(this.activity.getPackageName());
                this.activity.sendBroadcast(intent);
                // The event name depends on whether the switch ended on or off.
                String str = isChecked ? RuntimeUtils.decrypt(new byte[]{}, new byte[]{}) : RuntimeUtils.decrypt(new byte[]{}, new byte[]{});
                FirebaseManager.instance.logEvent(this.activity, str);
                return;
            default:
                NotificationActivity.Companion notificationCompanion2 = NotificationActivity.Companion;
                // Registers this activity with ActivityHolder before control leaves for the
                // permission screen.
                ActivityHolder.setCurrentActivity(this.activity);
                Intent waitingIntent = new Intent();
                waitingIntent.setAction("app.locker.android.app.OpenAdWaitingReceiver");
                waitingIntent.setPackage("app.locker.android.app");
                this.activity.sendBroadcast(waitingIntent);
                // 10003 is the request code passed to the proxy activity for this permission flow.
                PermissionProxyActivity.Companion.start(this.activity, 10003);
                ((Switch) this.activity.binding.primaryWidget).setChecked(false);
                return;
        }
    }

    public NotificationClickListener(NotificationActivity notificationActivity, int i) {
        this.mode = i;
        this.activity = notificationActivity;
    }
}
