package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.locker.android.app.main.NewSettingFragment;
import app.locker.applock.enumclazz.LockOperatorTypeEnum;
import app.locker.applock.ui.FakeAppUnlockAndIconActivity;
import app.locker.applock.ui.FingerprintSettingActivity;
import app.locker.applock.ui.LockActivity;
import app.locker.common.manager.FirebaseManager;
import util.Checks;

public final class SettingItemClickListener implements View.OnClickListener {
    public final int index;
    public final NewSettingFragment fragment;

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        if (index == 0) {
            NewSettingFragment newSettingFragment = fragment;
            int zero = NewSettingFragment.zero;
            Checks.checkNotNullParameter(newSettingFragment, Checks.decode(new byte[]{}, new byte[]{}));
            FragmentActivity activity = newSettingFragment.getActivity();
            Checks.checkNotNull(activity);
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

    public SettingItemClickListener(NewSettingFragment newSettingFragment, int i) {
        this.index = i;
        this.fragment = newSettingFragment;
    }
}
