/*
 * Carries out one of several posted UI or service steps on a target object, picked by an integer
 * kind that is fixed at construction. Each kind casts the target to one type, so a caller must
 * pair each kind with the matching target or the cast fails when the step runs. Kinds 12 and 13
 * resize spacer views in two home-screen fragments to fit the host activity's header height. Kind
 * 14 reads stored notifications and posts a task to the service's main handler. The other kinds
 * adjust a lock screen icon, refresh or take down overlay windows, or advance one frame of a
 * fingerprint scan animation.
 */
package androidx.activity;

import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.android.app.main.NewSettingFragment;
import app.locker.android.app.main.NewVaultFragment;
import app.locker.applock.service.NotificationService;
import app.locker.applock.ui.LockActivity;
import app.locker.applock.ui.window.LauncherWindow;
import app.locker.applock.ui.window.LockVerifyWindow;
import app.locker.applock.widget.FingerprintView;

import app.locker.binding.ContentBinding;
import app.ui.binding.ScreenBinding;
import com.gyf.immersionbar.ImmersionBar;
import app.data.dao.NotificationEntity;
import app.data.dao.NotificationDatabaseHolder;
import app.applock.tasks.NotificationTask;
import app.util.Intrinsics;

import java.util.List;

// Runs one of the app's deferred actions on its target, chosen by the kind given at construction
// (the library runnables the decompiler merged into this class are in new__2Library.java, out of the build).
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run(); any value outside 12 to 18 makes run() return without doing
     * anything.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the chosen kind casts to, for example a
     * NotificationService for kind 14.
     */
    public final Object target;

    /**
     * The argument order is target first and kind second, which is the reverse of the field order.
     */
    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case is self-contained and returns, so one instance performs exactly one action
        // each time it runs.
        switch (this.kind) {
            case 12:
                NewSettingFragment newSettingFragment = (NewSettingFragment) this.target;
                int settingConstant = NewSettingFragment.FLAG_NOT_USED;
                Intrinsics.checkNotNullParameter(newSettingFragment, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // The fragment must still be attached and hosted by HomeFragmentActivity. A
                // detached fragment fails the null check, and any other host fails the cast.
                FragmentActivity settingActivity = newSettingFragment.getActivity();
                Intrinsics.checkNotNull(settingActivity, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                int settingTabHeight = ((HomeFragmentActivity) settingActivity).getHeaderHeight();
                ContentBinding settingBinding = newSettingFragment.binding;
                // The binding field is re-read and null-checked before every use in this branch. A
                // fragment whose views are not yet bound ends in the uninitialized-property
                // exception path instead of a plain NullPointerException.
                if (settingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Only dividerTwo's current height is compared. When it already equals the header
                // height, neither spacer is touched, which avoids setting layout params, and so
                // requesting layout, again on every run.
                if (settingBinding.dividerTwo.getHeight() != settingTabHeight) {
                    settingBinding = newSettingFragment.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams settingTopParams = settingBinding.dividerTwo.getLayoutParams();
                    // The top spacer is made exactly as tall as the activity's header, for example
                    // 200 px.
                    settingTopParams.height = settingTabHeight;
                    settingBinding = newSettingFragment.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    settingBinding.dividerTwo.setLayoutParams(settingTopParams);
                    settingBinding = newSettingFragment.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams settingListParams = settingBinding.dividerThree.getLayoutParams();
                    settingBinding = newSettingFragment.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // The second spacer takes the header height minus the title's measured height,
                    // for example 200 − 56 = 144 px, so this needs the title to have been laid out
                    // already.
                    settingListParams.height = settingTabHeight - settingBinding.titleText.getHeight();
                    settingBinding = newSettingFragment.binding;
                    if (settingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    settingBinding.dividerThree.setLayoutParams(settingListParams);
                }
                return;
            case 13:
                NewVaultFragment newVaultFragment = (NewVaultFragment) this.target;
                int vaultConstant = NewVaultFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(newVaultFragment, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                FragmentActivity vaultActivity = newVaultFragment.getActivity();
                Intrinsics.checkNotNull(vaultActivity, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // The same attachment and host rules as the settings branch apply here.
                int vaultTabHeight = ((HomeFragmentActivity) vaultActivity).getHeaderHeight();
                ScreenBinding vaultBinding = newVaultFragment.binding;
                if (vaultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // As in kind 12, only topDivider's height is used as the signal to resize all
                // three spacers together.
                if (vaultBinding.topDivider.getHeight() != vaultTabHeight) {
                    vaultBinding = newVaultFragment.binding;
                    if (vaultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams vaultTopParams = vaultBinding.topDivider.getLayoutParams();
                    vaultTopParams.height = vaultTabHeight;
                    vaultBinding = newVaultFragment.binding;
                    if (vaultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    vaultBinding.topDivider.setLayoutParams(vaultTopParams);
                    vaultBinding = newVaultFragment.binding;
                    if (vaultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams vaultListParams = vaultBinding.separator.getLayoutParams();
                    vaultBinding = newVaultFragment.binding;
                    if (vaultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // The middle spacer is the header height minus the measured height of
                    // durationText, for example 200 − 48 = 152 px.
                    vaultListParams.height = vaultTabHeight - vaultBinding.durationText.getHeight();
                    vaultBinding = newVaultFragment.binding;
                    if (vaultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    vaultBinding.separator.setLayoutParams(vaultListParams);
                    vaultBinding = newVaultFragment.binding;
                    if (vaultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams vaultBottomParams = vaultBinding.divider.getLayoutParams();
                    vaultBinding = newVaultFragment.binding;
                    if (vaultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // The bottom spacer fills what is left of headerLayout after the header and
                    // the status bar. For example, 400 − 200 − 60 = 140 px.
                    vaultBottomParams.height = (vaultBinding.headerLayout.getHeight() - vaultTabHeight) - ImmersionBar.getStatusBarHeight(newVaultFragment);
                    vaultBinding = newVaultFragment.binding;
                    if (vaultBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    vaultBinding.divider.setLayoutParams(vaultBottomParams);
                }
                return;
            case 14:
                NotificationService notificationService = (NotificationService) this.target;
                NotificationService.Companion companion = NotificationService.companion;
                Intrinsics.checkNotNullParameter(notificationService, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // This step runs wherever the runnable is posted. The database read and the icon
                // loading happen there, and only the resulting task is handed to the main handler.
                List<NotificationEntity> all = NotificationDatabaseHolder.INSTANCE.getProvider().getNotifications(notificationService);
                // With no stored notifications, nothing is posted.
                if (!all.isEmpty()) {
                    List<Bitmap> icons = notificationService.loadIcons(all);
                    // Only the last entry in the returned list is passed on, together with the
                    // icons loaded for the whole list. The trailing 1 is the kind of task to run.
                    NotificationEntity notificationItem = all.get(all.size() - 1);
                    NotificationService.mainHandler.post(new NotificationTask(notificationService, notificationItem, icons, 1));
                    return;
                }
                return;
            case 15:
                LockActivity lockActivity = (LockActivity) this.target;
                LockActivity.Companion launcher = LockActivity.Companion;
                Intrinsics.checkNotNullParameter(lockActivity, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // getLockIconView() must not return null here, and it is fetched again before each
                // use.
                View iconView = lockActivity.getLockIconView();
                Intrinsics.checkNotNull(iconView);
                // A negative top means the icon was laid out partly above its parent, so it is
                // pushed down below the status bar. An icon already at or below the top is left
                // alone.
                if (iconView.getTop() < 0) {
                    iconView = lockActivity.getLockIconView();
                    Intrinsics.checkNotNull(iconView);
                    ViewGroup.LayoutParams iconLayoutParams = iconView.getLayoutParams();
                    // The icon's parent must be a ConstraintLayout, because its params are cast to
                    // ConstraintLayout.LayoutParams.
                    Intrinsics.checkNotNull(iconLayoutParams, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) iconLayoutParams;
                    constraintParams.topMargin = ImmersionBar.getStatusBarHeight(lockActivity) + 0;
                    iconView = lockActivity.getLockIconView();
                    Intrinsics.checkNotNull(iconView);
                    iconView.setLayoutParams(constraintParams);
                    return;
                }
                return;
            case 16:
                // All of the work is done by LauncherWindow's own static refresh method.
                LauncherWindow.refreshWindow((LauncherWindow) this.target);
                return;
            case 17:
                LockVerifyWindow lockVerifyWindow = (LockVerifyWindow) this.target;
                int verifyState = LockVerifyWindow.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(lockVerifyWindow, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // this reduced LockVerifyWindow keeps no show arguments to lay the lock out again with: it is only taken down
                lockVerifyWindow.removeLockView();
                return;
            case 18:
                FingerprintView fingerprintView = (FingerprintView) this.target;
                int animState = FingerprintView.defaultState;
                Intrinsics.checkNotNullParameter(fingerprintView, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // Each run is one frame. clipTop shrinks by 5 until it reaches 0 or below, and the
                // next frame then resets it to the bitmap height. With a height of 100, the values
                // go 100, 95, …, 5, 0, 100.
                int clipTop = fingerprintView.clipTop;
                if (clipTop <= 0) {
                    // The reset frame returns early, so it neither reapplies the filter nor calls
                    // invalidate(). The view is redrawn with the new clip only on the following
                    // step.
                    fingerprintView.clipTop = fingerprintView.bitmapHeight;
                    return;
                }
                fingerprintView.clipTop = clipTop - 5;
                // The same constant serves as both the multiply and the add colour. A new filter
                // object is created on every frame.
                fingerprintView.paint.setColorFilter(new LightingColorFilter(29924, 29924));
                // invalidate() only schedules a redraw. Whatever posts this runnable has to post
                // it again to keep the animation moving.
                fingerprintView.invalidate();
                return;
            default:
                return;
        }
    }
}
