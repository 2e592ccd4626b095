/*
 * Reacts to a failed Play Services task on the home screen by opening an external page for this
 * app's own package name.
 */
package app.locker.listener;

import app.locker.android.app.main.HomeFragmentActivity;
import util.Checks;

import com.google.android.gms.tasks.OnFailureListener;

public final class HomeFailureListener implements OnFailureListener {
    public final HomeFragmentActivity activity;

    public HomeFailureListener(HomeFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        HomeFragmentActivity activity = this.activity;
        int defaultTab = HomeFragmentActivity.DEFAULT_TAB;
        Checks.checkParam(activity, Checks.decode(new byte[]{}, new byte[]{}));
        Checks.checkParam(exc, Checks.decode(new byte[]{}, new byte[]{}));
        String packageName = activity.getPackageName();
        Checks.checkExpression(packageName, Checks.decode(new byte[]{}, new byte[]{}));
        // Whatever the exception, the same external page is opened, keyed by this app's package
        // name.
        activity.openExternalPage(packageName);
    }
}
