/*
 * Routes clicks from NewSettingFragment to settings screens, with kind choosing the action in both
 * callbacks. In onClick, kinds 0 and 1 start LockActivity for result in FIX_LOCK mode, kind 2
 * opens FakeAppUnlockAndIconActivity and any other kind opens FingerprintSettingActivity, each
 * followed by an event through FirebaseManager. In onItemClick, kind 0 maps list positions 0 to 2
 * to the password protection, sort exit and lock theme screens. Kind 1 maps 0 and 1 to the recycle
 * bin and vault sync screens. Any other kind maps 0 to feedback, 1 to a share chooser and 2 to
 * about. Positions outside these ranges do nothing.
 */
package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.locker.android.app.main.NewSettingFragment;
import app.locker.applock.R$string;
import app.locker.applock.enumclazz.LockOperatorTypeEnum;
import app.locker.applock.ui.FakeAppUnlockAndIconActivity;
import app.locker.applock.ui.FingerprintSettingActivity;
import app.locker.applock.ui.LockActivity;
import app.locker.applock.ui.AboutActivity;
import app.locker.applock.ui.FeedbackActivity;
import app.locker.applock.ui.LockThemeSetActivity;
import app.locker.applock.ui.PwdProtectActivity;
import app.locker.applock.ui.SortExitActivity;
import app.locker.common.manager.FirebaseManager;
import app.locker.intent.AppUtils;
import app.locker.vault.ui.RecycleBinActivity;
import app.locker.vault.ui.VaultSyncSettingActivity;
import app.util.Intrinsics;
import util.Checks;

import com.google.ads.mediation.pangle.R;

import java.util.Arrays;

public final class SettingItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Unlike onItemClick, onClick does not test for an attached fragment before reading
        // getActivity or getContext, which return null once the fragment is detached.
        int index = this.kind;
        if (index == 0) {
            NewSettingFragment newSettingFragment = fragment;
            int zero = NewSettingFragment.zero;
            Checks.checkNotNullParameter(newSettingFragment, Checks.decode(new byte[]{}, new byte[]{}));
            FragmentActivity activity = newSettingFragment.getActivity();
            Checks.checkNotNull(activity);
            // The two lock buttons differ only in the last argument passed to startForResult: 1
            // here and 2 for kind 1.
            LockActivity.companion.startForResult(activity, LockOperatorTypeEnum.FIX_LOCK, 1);
            FirebaseManager.companion.logEvent(newSettingFragment.getContext(), Checks.decode(new byte[]{}, new byte[]{}));
        } else if (index == 1) {
            NewSettingFragment newSettingFragment2 = fragment;
            int zero = NewSettingFragment.zero;
            Checks.checkNotNullParameter(newSettingFragment2, Checks.decode(new byte[]{}, new byte[]{}));
            FragmentActivity activity2 = newSettingFragment2.getActivity();
            Checks.checkNotNull(activity2);
            LockActivity.companion.startForResult(activity2, LockOperatorTypeEnum.FIX_LOCK, 2);
            FirebaseManager.companion.logEvent(newSettingFragment2.getContext(), Checks.decode(new byte[]{}, new byte[]{}));
        } else if (index == 2) {
            NewSettingFragment newSettingFragment3 = fragment;
            int zero = NewSettingFragment.zero;
            Checks.checkNotNullParameter(newSettingFragment3, Checks.decode(new byte[]{}, new byte[]{}));
            FakeAppUnlockAndIconActivity.Companion companion = FakeAppUnlockAndIconActivity.Companion;
            Context context = newSettingFragment3.getContext();
            Checks.checkNotNull(context);
            Checks.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent();
            // A plain explicit intent with no extras or flags, started from the fragment's
            // context; the fingerprint branch below follows the same pattern.
            intent.setClass(context, FakeAppUnlockAndIconActivity.class);
            context.startActivity(intent);
            FirebaseManager.companion.logEvent(newSettingFragment3.getContext(), Checks.decode(new byte[]{}, new byte[]{}));
        } else {
            NewSettingFragment newSettingFragment4 = fragment;
            int zero = NewSettingFragment.zero;
            Checks.checkNotNullParameter(newSettingFragment4, Checks.decode(new byte[]{}, new byte[]{}));
            FingerprintSettingActivity.Companion companion2 = FingerprintSettingActivity.Companion;
            Context context2 = newSettingFragment4.getContext();
            Checks.checkNotNull(context2);
            Checks.decode(new byte[]{}, new byte[]{});
            Intent intent2 = new Intent();
            intent2.setClass(context2, FingerprintSettingActivity.class);
            context2.startActivity(intent2);
            FirebaseManager.companion.logEvent(newSettingFragment4.getContext(), Checks.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                int i2 = NewSettingFragment.CLASS_INIT;
                // Kind 0 only requires an attached context, while the other kinds require
                // hasPermission on the context instead.
                if (fragment.getContext() != null) {
                    if (i == 0) {
                        PwdProtectActivity.Starter starter = PwdProtectActivity.starter;
                        Context context = fragment.getContext();
                        Intrinsics.checkNotNull(context);
                        starter.start(context, 0, 1);
                        // Each screen opened from this list is followed by logPlainEvent after
                        // startActivity; the other lists use logBasicEvent or log nothing.
                        FirebaseManager.companion.logPlainEvent(fragment.getContext(), Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    } else if (i != 1) {
                        if (i == 2) {
                            LockThemeSetActivity.Companion companion2 = LockThemeSetActivity.companion;
                            Context context3 = fragment.getContext();
                            Intrinsics.checkNotNull(context3);
                            Intrinsics.decodeString(new byte[]{}, new byte[]{});
                            Intent intent = new Intent();
                            intent.setClass(context3, LockThemeSetActivity.class);
                            context3.startActivity(intent);
                            FirebaseManager.companion.logPlainEvent(fragment.getContext(), Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        SortExitActivity.SortExitCompanion sortExitCompanion = SortExitActivity.companion;
                        Context context2 = fragment.getContext();
                        Intrinsics.checkNotNull(context2);
                        Intrinsics.decodeString(new byte[]{}, new byte[]{});
                        Intent intent2 = new Intent();
                        intent2.setClass(context2, SortExitActivity.class);
                        context2.startActivity(intent2);
                        FirebaseManager.companion.logPlainEvent(fragment.getContext(), Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
                return;
            }
            case 1: {
                NewSettingFragment fragment2 = this.fragment;
                int i3 = NewSettingFragment.CLASS_INIT;
                // Without hasPermission, taps on this list do nothing, and neither screen in this
                // list logs an event.
                if (fragment2.hasPermission(fragment2.getContext())) {
                    if (i == 0) {
                        RecycleBinActivity.Companion companion3 = RecycleBinActivity.companion;
                        Context context5 = fragment2.getContext();
                        Intrinsics.checkNotNull(context5);
                        Intrinsics.decodeString(new byte[]{}, new byte[]{});
                        Intent intent3 = new Intent();
                        intent3.setClass(context5, RecycleBinActivity.class);
                        context5.startActivity(intent3);
                    } else if (i == 1) {
                        VaultSyncSettingActivity.Starter starter2 = VaultSyncSettingActivity.starter;
                        Context context6 = fragment2.getContext();
                        Intrinsics.checkNotNull(context6);
                        // VaultSyncSettingActivity is started through its starter rather than
                        // through an intent built here.
                        starter2.start(context6);
                    }
                }
                return;
            }
            default: {
                NewSettingFragment fragment3 = this.fragment;
                int i4 = NewSettingFragment.CLASS_INIT;
                if (fragment3.hasPermission(fragment3.getContext())) {
                    if (i == 0) {
                        FeedbackActivity.Companion companion4 = FeedbackActivity.companion;
                        Context context7 = fragment3.getContext();
                        Intrinsics.checkNotNull(context7);
                        Intrinsics.decodeString(new byte[]{}, new byte[]{});
                        Intent intent4 = new Intent();
                        intent4.setClass(context7, FeedbackActivity.class);
                        context7.startActivity(intent4);
                        FirebaseManager.Companion companion5 = FirebaseManager.companion;
                        Context context8 = fragment3.getContext();
                        Intrinsics.checkNotNull(context8);
                        // Feedback checks the context for null before logging, while the about and
                        // share branches pass getContext() straight to logBasicEvent.
                        companion5.logBasicEvent(context8, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    } else if (i != 1) {
                        if (i == 2) {
                            AboutActivity.Companion companion6 = AboutActivity.companion;
                            Context context10 = fragment3.getContext();
                            Intrinsics.checkNotNull(context10);
                            Intrinsics.decodeString(new byte[]{}, new byte[]{});
                            Intent intent5 = new Intent();
                            intent5.setClass(context10, AboutActivity.class);
                            context10.startActivity(intent5);
                            FirebaseManager.companion.logBasicEvent(fragment3.getContext(), Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        AppUtils.Companion appUtils = AppUtils.companion;
                        Activity activity = fragment3.getActivity();
                        Intrinsics.checkNotNull(activity);
                        String titleFormat = fragment3.getString(2131821043);
                        // The title format gets one argument, the app name, and the content format
                        // gets two, the app name and then the package name; String.format throws
                        // if a format asks for more arguments than these.
                        String title = String.format(titleFormat, Arrays.copyOf(new Object[]{fragment3.getString(R.string.app_name)}, 1));
                        String contentFormat = fragment3.getString(2131821042);
                        Object[] args = new Object[2];
                        args[0] = fragment3.getString(R.string.app_name);
                        Context context9 = fragment3.getContext();
                        Intrinsics.checkNotNull(context9);
                        args[1] = context9.getPackageName();
                        String content = String.format(contentFormat, Arrays.copyOf(args, 2));
                        Intrinsics.decodeString(new byte[]{}, new byte[]{});
                        Intrinsics.decodeString(new byte[]{}, new byte[]{});
                        Intrinsics.decodeString(new byte[]{}, new byte[]{});
                        // Sharing is allowed at most once every five seconds
                        if (System.currentTimeMillis() - AppUtils.lastShareTime < 5000L) {
                            // Example: a share at time t followed by a tap at t + 3000 ms shows
                            // the frequently_error toast; lastShareTime is not updated then, so
                            // the next share is allowed from t + 5000 ms.
                            Toast.makeText(activity, R$string.frequently_error, 0).show();
                        } else {
                            // Only shares that actually open the chooser move the throttle window
                            // forward.
                            AppUtils.lastShareTime = System.currentTimeMillis();
                            Intent intent6 = new Intent();
                            intent6.setAction(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                            intent6.setFlags(268435456);
                            intent6.putExtra(Intrinsics.decodeString(new byte[]{}, new byte[]{}), content);
                            intent6.setType(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                            // The chooser shows the formatted title, and the content string
                            // travels as an extra on the wrapped intent.
                            activity.startActivity(Intent.createChooser(intent6, title));
                            Intrinsics.decodeString(new byte[]{}, new byte[]{});
                            // Records which activity launched the share and when, in static fields
                            // on Intrinsics, right after the chooser starts.
                            Intrinsics.lastShareActivity = activity;
                            Intrinsics.lastShareActivityTime = System.currentTimeMillis();
                        }
                        // Runs in both the throttled and the sharing case, so a refused share is
                        // still logged.
                        FirebaseManager.companion.logBasicEvent(fragment3.getContext(), Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
                return;
            }
        }
    }
    /**
     * Chosen at construction; an instance answers with this one kind in whichever callback it is
     * registered for. Values beyond the listed cases fall to the last branch of each method: 3 or
     * more in onClick, 2 or more in onItemClick.
     */
    public final int kind;
    public final NewSettingFragment fragment;

    public SettingItemClickListener(NewSettingFragment newSettingFragment, int kind) {
        this.kind = kind;
        this.fragment = newSettingFragment;
    }

}
