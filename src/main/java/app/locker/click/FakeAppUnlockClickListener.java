/*
 * Switches the fake-app-unlock screen between its two pager pages, with the constructor's mode
 * deciding which. Mode 0 marks the tab selected and shows page 0. Any other mode clears the
 * selection and shows page 1.
 */
package app.locker.click;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.locker.applock.ui.FakeAppUnlockAndIconActivity;

public final class FakeAppUnlockClickListener implements View.OnClickListener {
    public final int mode;
    public final FakeAppUnlockAndIconActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every mode other than 0 takes the default branch, so mode 1 and mode 5 both open page 1.
        switch (this.mode) {
            case 0:
                FakeAppUnlockAndIconActivity.Companion companion = FakeAppUnlockAndIconActivity.Companion;
                this.activity.setTabSelected(true);
                ((ViewPager) this.activity.binding.footerView).setCurrentItem(0);
                return;
            default:
                FakeAppUnlockAndIconActivity.Companion companion2 = FakeAppUnlockAndIconActivity.Companion;
                this.activity.setTabSelected(false);
                ((ViewPager) this.activity.binding.footerView).setCurrentItem(1);
                return;
        }
    }

    public FakeAppUnlockClickListener(FakeAppUnlockAndIconActivity fakeAppUnlockAndIconActivity, int i) {
        this.mode = i;
        this.activity = fakeAppUnlockAndIconActivity;
    }
}
