/*
 * Click handler that moves the fake-app activity's ViewPager between its two pages. The action
 * code fixed at construction picks the page: 0 marks the tab selected and shows page 0, and any
 * other value clears the selection and shows page 1. Both paths update the activity's tab state
 * before they move the pager, and both read the pager from the activity's binding.
 */
package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.locker.applock.ui.FakeAppUnlockAndIconActivity;

import app.ui.binding.PermissionDialogBinding;

public final class FakeAppPagerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0 is special; every other value behaves like 1.
     */
    public final int action;
    public final FakeAppUnlockAndIconActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FakeAppUnlockAndIconActivity fakeAppActivity = this.activity;
                FakeAppUnlockAndIconActivity.Companion activityCompanion = FakeAppUnlockAndIconActivity.companion;
                e4.case__2.public__3(fakeAppActivity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                fakeAppActivity.setTabSelected(true);
                PermissionDialogBinding permissionDialogBinding = fakeAppActivity.binding;
                // The binding is set elsewhere in the activity. If it is still null here, the
                // branch ends in throw null and the pager is never moved, although the tab state
                // above has already changed.
                if (permissionDialogBinding != null) {
                    ((ViewPager) permissionDialogBinding.confirmText).setCurrentItem(0);
                    return;
                } else {
                    e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            default: {
                FakeAppUnlockAndIconActivity fakeAppActivity = this.activity;
                FakeAppUnlockAndIconActivity.Companion activityCompanion = FakeAppUnlockAndIconActivity.companion;
                e4.case__2.public__3(fakeAppActivity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                fakeAppActivity.setTabSelected(false);
                PermissionDialogBinding permissionDialogBinding = fakeAppActivity.binding;
                if (permissionDialogBinding != null) {
                    ((ViewPager) permissionDialogBinding.confirmText).setCurrentItem(1);
                    return;
                } else {
                    e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
        }
    }

    public FakeAppPagerClickListener(FakeAppUnlockAndIconActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
