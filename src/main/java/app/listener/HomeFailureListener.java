/*
 * Failure callback for a Play services Task: whatever the exception, it opens an external page for
 * this app's own package name through HomeFragmentActivity.openExternalPage.
 */
package app.listener;

import app.locker.android.app.main.HomeFragmentActivity;
import util.Checks;

import com.google.android.gms.tasks.OnFailureListener;

public final class HomeFailureListener implements OnFailureListener {
    public final HomeFragmentActivity activity;

    @Override
    public void onFailure(Exception e) {
        HomeFragmentActivity this$0 = activity;
        int tabIndex = HomeFragmentActivity.DEFAULT_TAB;
        Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(e, Checks.decodeText(new byte[]{}, new byte[]{}));

        // The exception is only null-checked and never inspected, so every failure takes this same
        // path.
        String requestId = this$0.getPackageName();
        Checks.checkParameter(requestId, Checks.decodeText(new byte[]{}, new byte[]{}));
        this$0.openExternalPage(requestId);
    }

    public HomeFailureListener(HomeFragmentActivity activity) {
        this.activity = activity;
    }
}
