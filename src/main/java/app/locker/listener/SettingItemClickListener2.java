/*
 * Handles row clicks in the settings lists of a NewSettingFragment. The listenerType chosen at
 * construction picks which list the listener serves, and the clicked position picks the row. Each
 * branch first gives up if the fragment has no context, then starts an activity and, for most
 * rows, logs an event through FirebaseManager. The share row also reads and updates the static
 * AppUtils.startTime, which limits sharing to once every five seconds across all calls.
 */
package app.locker.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.locker.android.app.main.NewSettingFragment;
import app.locker.applock.R;
import app.locker.applock.ui.AboutActivity;
import app.locker.applock.ui.FeedbackActivity;
import app.locker.applock.ui.LockNewInstallAppActivity;
import app.locker.applock.ui.PwdProtectActivity;
import app.locker.applock.ui.SortExitActivity;
import app.locker.common.manager.FirebaseManager;
import app.locker.vault.ui.RecycleBinActivity;
import app.locker.vault.ui.VaultSyncSettingActivity;

import utils.AppUtils;
import app.parser.ActivityHolder;
import util.Checks;


import java.util.Arrays;

public final class SettingItemClickListener2 implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the first set of rows, 1 the second, and any other value falls to the default
     * branch.
     */
    public final int listenerType;
    public final NewSettingFragment fragment;

    public SettingItemClickListener2(NewSettingFragment settingFragment, int i) {
        this.listenerType = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        int i2 = this.listenerType;
        NewSettingFragment settingFragment = this.fragment;
        switch (i2) {
            case 0:
                int settingCode = NewSettingFragment.FLAG_NOT_USED;
                // Throws if the fragment is null; the message comes from Checks.decodeString.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingFragment, Checks.decodeString(new byte[]{}, new byte[]{}));
                // A fragment with no context ignores the click, which keeps the later checkNotNull
                // calls on getContext from failing.
                if (settingFragment.getContext() != null) {
                    // In the first list, position 0 opens PwdProtectActivity through its companion
                    // start method and logs a basic event.
                    if (i == 0) {
                        PwdProtectActivity.Companion companion2 = PwdProtectActivity.Companion;
                        Context context = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                        companion2.start(context, 0, 1);
                        FirebaseManager.Companion companion3 = FirebaseManager.instance;
                        Context context2 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                        companion3.logBasicEvent(context2, Checks.decodeString(new byte[]{}, new byte[]{}));
                        return;
                    } else if (i != 1) {
                        // Position 1 takes the else branch below, position 2 continues past this
                        // check, and any other position returns without action.
                        if (i != 2) {
                            return;
                        }
                        LockNewInstallAppActivity.Companion companion4 = LockNewInstallAppActivity.Companion;
                        Context context3 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
                        Checks.decodeString(new byte[]{}, new byte[]{});
                        // An explicit intent that names the activity class, started from the
                        // fragment's context; position 2 opens LockNewInstallAppActivity this way.
                        Intent intent = new Intent();
                        intent.setClass(context3, LockNewInstallAppActivity.class);
                        context3.startActivity(intent);
                        FirebaseManager.Companion companion5 = FirebaseManager.instance;
                        Context context4 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context4);
                        companion5.logBasicEvent(context4, Checks.decodeString(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        // Position 1 in the first list opens SortExitActivity and logs its own
                        // event.
                        SortExitActivity.Companion sortExitActivityCompanion = SortExitActivity.Companion;
                        Context context5 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context5);
                        Checks.decodeString(new byte[]{}, new byte[]{});
                        Intent intent = new Intent();
                        intent.setClass(context5, SortExitActivity.class);
                        context5.startActivity(intent);
                        FirebaseManager.Companion companion6 = FirebaseManager.instance;
                        Context context6 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context6);
                        companion6.logBasicEvent(context6, Checks.decodeString(new byte[]{}, new byte[]{}));
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                int settingCode2 = NewSettingFragment.FLAG_NOT_USED;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingFragment, Checks.decodeString(new byte[]{}, new byte[]{}));
                if (settingFragment.getContext() != null) {
                    // In the second list, position 0 opens RecycleBinActivity without logging an
                    // event, and position 1 hands off to VaultSyncSettingActivity's launcher.
                    if (i == 0) {
                        RecycleBinActivity.Companion companion8 = RecycleBinActivity.Companion;
                        Context context7 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context7);
                        Checks.decodeString(new byte[]{}, new byte[]{});
                        Intent intent = new Intent();
                        intent.setClass(context7, RecycleBinActivity.class);
                        context7.startActivity(intent);
                        return;
                    } else if (i != 1) {
                        return;
                    } else {
                        VaultSyncSettingActivity.Launcher launcher = VaultSyncSettingActivity.Launcher;
                        Context context8 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context8);
                        launcher.launch(context8);
                        return;
                    }
                } else {
                    return;
                }
            default:
                int settingCode3 = NewSettingFragment.FLAG_NOT_USED;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingFragment, Checks.decodeString(new byte[]{}, new byte[]{}));
                if (settingFragment.getContext() != null) {
                    // In the third list, positions 0 and 2 open the feedback and about screens and
                    // log tag events, while position 1 shares the app.
                    if (i == 0) {
                        FeedbackActivity.Companion companion10 = FeedbackActivity.Companion;
                        Context context9 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context9);
                        Checks.decodeString(new byte[]{}, new byte[]{});
                        Intent intent = new Intent();
                        intent.setClass(context9, FeedbackActivity.class);
                        context9.startActivity(intent);
                        FirebaseManager.Companion companion11 = FirebaseManager.instance;
                        Context context10 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context10);
                        companion11.logTagEvent(context10, Checks.decodeString(new byte[]{}, new byte[]{}));
                        return;
                    } else if (i != 1) {
                        if (i != 2) {
                            return;
                        }
                        AboutActivity.Companion companion12 = AboutActivity.Companion;
                        Context context11 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context11);
                        Checks.decodeString(new byte[]{}, new byte[]{});
                        Intent intent = new Intent();
                        intent.setClass(context11, AboutActivity.class);
                        context11.startActivity(intent);
                        FirebaseManager.Companion companion13 = FirebaseManager.instance;
                        Context context12 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context12);
                        companion13.logTagEvent(context12, Checks.decodeString(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        AppUtils.Companion companion14 = AppUtils.Companion;
                        Context context13 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context13);
                        // This format string takes one argument, the app name, and its result
                        // becomes the chooser title.
                        String titleFormat = settingFragment.getString(2131821013);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleFormat, Checks.decodeString(new byte[]{}, new byte[]{}));
                        String string = settingFragment.getString(R.string.app_name);
                        String format = String.format(titleFormat, Arrays.copyOf(new Object[]{string}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, Checks.decodeString(new byte[]{}, new byte[]{}));
                        // This format string takes two arguments in order, the app name and then
                        // this app's package name, and its result becomes the shared text.
                        String contentFormat = settingFragment.getString(2131821012);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentFormat, Checks.decodeString(new byte[]{}, new byte[]{}));
                        String string2 = settingFragment.getString(R.string.app_name);
                        Context context14 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context14);
                        String format2 = String.format(contentFormat, Arrays.copyOf(new Object[]{string2, context14.getPackageName()}, 2));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, Checks.decodeString(new byte[]{}, new byte[]{}));
                        Checks.decodeString(new byte[]{}, new byte[]{});
                        Checks.decodeString(new byte[]{}, new byte[]{});
                        Checks.decodeString(new byte[]{}, new byte[]{});
                        // Share requests less than five seconds apart only show a toast
                        if (System.currentTimeMillis() - AppUtils.startTime < 5000) {
                            // Toast length 0 is the short duration. startTime is not updated here,
                            // so repeated taps keep measuring from the last share that went
                            // through. For example, with startTime at 10000, a tap at 14999 gives
                            // 4999 and only shows the toast, while a tap at 15000 gives 5000 and
                            // shares.
                            Toast.makeText(context13, R.string.frequently_error, 0).show();
                        } else {
                            // Recorded before the chooser opens, so the five-second window starts
                            // at this share.
                            AppUtils.startTime = System.currentTimeMillis();
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Checks.decodeString(new byte[]{}, new byte[]{}));
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the chooser
                            // start from a context that is not an Activity.
                            shareIntent.setFlags(268435456);
                            shareIntent.putExtra(Checks.decodeString(new byte[]{}, new byte[]{}), format2);
                            shareIntent.setType(Checks.decodeString(new byte[]{}, new byte[]{}));
                            // Opens the system chooser with the formatted title, carrying the
                            // content text as an extra.
                            context13.startActivity(Intent.createChooser(shareIntent, format));
                            // Only an Activity context is stored in ActivityHolder and used to
                            // send the broadcast; other contexts skip both steps.
                            if (context13 instanceof Activity) {
                                Activity activity = (Activity) context13;
                                ActivityHolder.setActivity(activity);
                                // Notify the app's OpenAdWaitingReceiver
                                Intent intent = new Intent();
                                intent.setAction("app.locker.android.app.OpenAdWaitingReceiver");
                                // setPackage limits delivery of the broadcast to receivers in that
                                // package.
                                intent.setPackage("app.locker.android.app");
                                activity.sendBroadcast(intent);
                            }
                        }
                        // The event is logged on every click of this row, whether the share went
                        // through or was refused by the time check.
                        FirebaseManager.Companion companion15 = FirebaseManager.instance;
                        Context context15 = settingFragment.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(context15);
                        companion15.logTagEvent(context15, Checks.decodeString(new byte[]{}, new byte[]{}));
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
