/*
 * Handles a tap on an app entry in one of two ways, chosen by the mode given at construction. With
 * mode 0 it checks permissions on the lock-list fragment and, only if they pass, hands an
 * ActivityLaunchLambda to the shared broadcast sender. With any other mode it opens a loading
 * dialog, sets up an interstitial ad manager, and passes a SearchResultLauncher to showAd. target
 * must be of the type the mode expects, or the cast in onClick fails.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.broadcast.BroadcastHelper;
import app.dialogs.LoadingDialog;
import app.ads.InterstitialAdManager;
import app.listeners.AlertDialogDismissListener;
import app.listeners.SearchResultLauncher;
import app.locker.android.app.main.NewLockFragment;
import app.locker.applock.bean.AppInfoEntity;
import app.locker.applock.ui.SearchActivity;
import app.util.Checks;

public final class LockClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to NewLockFragment when mode is 0 and to SearchActivity otherwise; an object of the
     * other type causes a ClassCastException on click.
     */
    public final Object target;
    public final AppInfoEntity appInfo;
    public final int position;

    @Override
    public final void onClick(View view) {
        // mode 0: click in the lock list, otherwise a click in the search results
        switch (mode) {
            case 0: {
                NewLockFragment fragment = (NewLockFragment) target;
                AppInfoEntity appInfo = this.appInfo;
                int position = this.position;
                int EMPTY_COUNT = NewLockFragment.initialState;
                Checks.checkNotNullParameter(fragment, Checks.stringOf(new byte[]{}, new byte[]{}));
                Checks.checkNotNullParameter(appInfo, Checks.stringOf(new byte[]{}, new byte[]{}));
                // The launch happens only when checkPermissions returns true for the hosting
                // activity; otherwise the click ends without further effect.
                if (fragment.checkPermissions(fragment.getActivity())) {
                    BroadcastHelper.Sender launcher = BroadcastHelper.sender;
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, so the result is
                    // checked before it is passed on.
                    Checks.checkNotNull(activity);
                    launcher.launchActivity(activity, "", new ActivityLaunchLambda(fragment, appInfo, position));
                }
                return;
            }
            default: {
                SearchActivity activity = (SearchActivity) this.target;
                AppInfoEntity appInfo2 = this.appInfo;
                int position2 = this.position;
                SearchActivity.Companion companion = SearchActivity.Companion;
                Checks.checkNotNullParameter(activity, Checks.stringOf(new byte[]{}, new byte[]{}));
                Checks.checkNotNullParameter(appInfo2, Checks.stringOf(new byte[]{}, new byte[]{}));
                AlertDialog alert = LoadingDialog.create(activity);
                InterstitialAdManager adManager = new InterstitialAdManager();
                // The dismiss listener wraps the loading dialog and is registered before loadAd,
                // so it is in place before any event from the load.
                AlertDialogDismissListener listener = new AlertDialogDismissListener(alert);
                adManager.setAdListener("", listener);
                adManager.loadAd(activity, "");
                // showAd is called straight after loadAd; the SearchResultLauncher carries the
                // dialog, activity, entry and position on to whatever follows the ad.
                adManager.showAd(activity, "", 7, new SearchResultLauncher(alert, activity, appInfo2, position2));
                return;
            }
        }
    }

    public LockClickListener(Object target, AppInfoEntity appInfo, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.appInfo = appInfo;
        this.position = position;
    }
}
