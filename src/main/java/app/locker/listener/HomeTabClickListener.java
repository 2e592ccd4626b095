/*
 * Routes taps on home-screen controls to the activity. Indexes 0 to 3 select the tab with the same
 * number. Any other index shows a short toast from a string resource and then finishes the
 * activity.
 */
package app.locker.listener;

import android.view.View;
import android.widget.Toast;

import app.locker.android.app.main.HomeFragmentActivity;
import util.Checks;

// One listener class serves several views; the index picks which action runs.
public final class HomeTabClickListener implements View.OnClickListener {
    /**
     * Fixed per view at construction; values outside 0 to 3, negatives included, take the
     * toast-and-finish path.
     */
    public final int index;
    public final HomeFragmentActivity activity;

    public HomeTabClickListener(HomeFragmentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                HomeFragmentActivity activity = this.activity;
                int defaultTab = HomeFragmentActivity.DEFAULT_TAB;
                Checks.checkParam(activity, Checks.decode(new byte[]{}, new byte[]{}));
                // The tab number equals the index; cases 1 to 3 below follow the same pattern.
                activity.selectTab(0);
                return;
            case 1:
                HomeFragmentActivity activity2 = this.activity;
                int defaultTab2 = HomeFragmentActivity.DEFAULT_TAB;
                Checks.checkParam(activity2, Checks.decode(new byte[]{}, new byte[]{}));
                activity2.selectTab(1);
                return;
            case 2:
                HomeFragmentActivity activity3 = this.activity;
                int defaultTab3 = HomeFragmentActivity.DEFAULT_TAB;
                Checks.checkParam(activity3, Checks.decode(new byte[]{}, new byte[]{}));
                activity3.selectTab(2);
                return;
            case 3:
                HomeFragmentActivity activity4 = this.activity;
                int defaultTab4 = HomeFragmentActivity.DEFAULT_TAB;
                Checks.checkParam(activity4, Checks.decode(new byte[]{}, new byte[]{}));
                activity4.selectTab(3);
                return;
            default:
                HomeFragmentActivity activity5 = this.activity;
                Checks.checkParam(activity5, Checks.decode(new byte[]{}, new byte[]{}));
                // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before finish is called, so
                // it stays on screen after the activity closes.
                Toast.makeText(activity5, activity5.getString(2131820592), 0).show();
                activity5.finish();
                return;
        }
    }
}
