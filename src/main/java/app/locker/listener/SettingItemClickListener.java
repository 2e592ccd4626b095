/*
 * Opens one of four settings screens on click, and only when the fragment's isConfigured() returns
 * true. Modes 0 and 1 start the lock screen through LockActivity.Companion.startLockForResult with
 * operator type FIX_LOCK and request codes 1 and 2. Mode 2 and every other mode build an explicit
 * intent for FakeAppUnlockAndIconActivity or FingerprintSettingActivity and start it from the
 * fragment's context. Every branch that opens a screen then logs an event through
 * FirebaseManager.Companion with the fragment's context.
 */
package app.locker.listener;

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
import util.RuntimeHelper;

public final class SettingItemClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the lock screen with request code 1 or 2, 2 picks FakeAppUnlockAndIconActivity,
     * and any other value picks FingerprintSettingActivity.
     */
    public final int mode;
    public final NewSettingFragment fragment;

    @Override
    public final void onClick(final View view) {
        int i;
        Intent intent;
        LockActivity.Companion launcher;
        FirebaseManager.Companion companion;
        Context eventContext;
        switch (mode) {
            case 0:
                NewSettingFragment newSettingFragment = this.fragment;
                RuntimeHelper.checkNotNullParameter(newSettingFragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                // When not configured the click does nothing, not even the event log.
                if (newSettingFragment.isConfigured()) {
                    launcher = LockActivity.Companion;
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so this branch depends on an attached fragment instead of testing
                    // getContext as the modes from 2 up do.
                    FragmentActivity requireActivity = newSettingFragment.requireActivity();
                    RuntimeHelper.checkNotNullExpressionValue(requireActivity, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    launcher.startLockForResult(requireActivity, LockOperatorTypeEnum.FIX_LOCK, 1);
                    companion = FirebaseManager.Companion;
                    eventContext = newSettingFragment.getContext();
                    RuntimeHelper.checkNotNull(eventContext);
                    companion.logEvent(eventContext, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            case 1:
                newSettingFragment = this.fragment;
                RuntimeHelper.checkNotNullParameter(newSettingFragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                if (newSettingFragment.isConfigured()) {
                    launcher = LockActivity.Companion;
                    FragmentActivity requireActivity2 = newSettingFragment.requireActivity();
                    RuntimeHelper.checkNotNullExpressionValue(requireActivity2, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    // Identical to mode 0 except for request code 2.
                    launcher.startLockForResult(requireActivity2, LockOperatorTypeEnum.FIX_LOCK, 2);
                    companion = FirebaseManager.Companion;
                    eventContext = newSettingFragment.getContext();
                    RuntimeHelper.checkNotNull(eventContext);
                    companion.logEvent(eventContext, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            case 2:
                newSettingFragment = this.fragment;
                RuntimeHelper.checkNotNullParameter(newSettingFragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                // A fragment without a context or an unconfigured state ends the click silently;
                // the context is fetched again for the start and for the log, and each fetch is
                // checked before use.
                if (newSettingFragment.getContext() != null && newSettingFragment.isConfigured()) {
                    FakeAppUnlockAndIconActivity.Companion fakeAppCompanion = FakeAppUnlockAndIconActivity.Companion;
                    Context context = newSettingFragment.getContext();
                    RuntimeHelper.checkNotNull(context);
                    RuntimeHelper.decodeString(new byte[]{}, new byte[]{});
                    intent = new Intent();
                    // An explicit class target, so the intent resolves only to this activity
                    // class.
                    intent.setClass(context, FakeAppUnlockAndIconActivity.class);
                    context.startActivity(intent);
                    companion = FirebaseManager.Companion;
                    Context context2 = newSettingFragment.getContext();
                    RuntimeHelper.checkNotNull(context2);
                    companion.logEvent(context2, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            default:
                newSettingFragment = this.fragment;
                RuntimeHelper.checkNotNullParameter(newSettingFragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                if (newSettingFragment.getContext() != null && newSettingFragment.isConfigured()) {
                    FingerprintSettingActivity.Companion fingerprintCompanion = FingerprintSettingActivity.Companion;
                    Context context3 = newSettingFragment.getContext();
                    RuntimeHelper.checkNotNull(context3);
                    RuntimeHelper.decodeString(new byte[]{}, new byte[]{});
                    intent = new Intent();
                    // Started from the fragment's context with no extras, the same way as in mode
                    // 2.
                    intent.setClass(context3, FingerprintSettingActivity.class);
                    context3.startActivity(intent);
                    companion = FirebaseManager.Companion;
                    Context context4 = newSettingFragment.getContext();
                    RuntimeHelper.checkNotNull(context4);
                    companion.logEvent(context4, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
        }
    }

    public SettingItemClickListener(final NewSettingFragment newSettingFragment, final int mode) {
        this.mode = mode;
        this.fragment = newSettingFragment;
    }
}
