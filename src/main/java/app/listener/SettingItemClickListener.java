package app.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.locker.android.app.main.NewSettingFragment;
import app.locker.applock.R$string;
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

import com.google.ads.mediation.pangle.R;

import java.util.Arrays;

public final class SettingItemClickListener implements AdapterView.OnItemClickListener {
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                int i2 = NewSettingFragment.CLASS_INIT;
                if (fragment.getContext() != null) {
                    if (i == 0) {
                        PwdProtectActivity.Starter starter = PwdProtectActivity.starter;
                        Context context = fragment.getContext();
                        Intrinsics.checkNotNull(context);
                        starter.start(context, 0, 1);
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
                            Toast.makeText(activity, R$string.frequently_error, 0).show();
                        } else {
                            AppUtils.lastShareTime = System.currentTimeMillis();
                            Intent intent6 = new Intent();
                            intent6.setAction(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                            intent6.setFlags(268435456);
                            intent6.putExtra(Intrinsics.decodeString(new byte[]{}, new byte[]{}), content);
                            intent6.setType(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                            activity.startActivity(Intent.createChooser(intent6, title));
                            Intrinsics.decodeString(new byte[]{}, new byte[]{});
                            Intrinsics.lastShareActivity = activity;
                            Intrinsics.lastShareActivityTime = System.currentTimeMillis();
                        }
                        FirebaseManager.companion.logBasicEvent(fragment3.getContext(), Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    }
                }
                return;
            }
        }
    }
    public final int kind;
    public final NewSettingFragment fragment;

    public SettingItemClickListener(NewSettingFragment newSettingFragment, int kind) {
        this.kind = kind;
        this.fragment = newSettingFragment;
    }

}
