/*
 * Handles clicks that show a tips dialog with the moving_stop_warn message and a continue button.
 * Which confirm listener the dialog gets depends on the action code fixed at construction. Actions
 * 0 and 1 first preload an interstitial ad and show a progress dialog; any other value skips both.
 * Action 0 and the default pass the application's helper taken from VaultApplication, while action
 * 1 passes only the two activities.
 */
package app.listener;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.ads3.InterstitialAdHelper;
import app.locker.vault.R;
import app.locker.vault.VaultApplication;
import app.locker.vault.ui.DetailBaseActivity;
import app.locker.vault.ui.ShowDialogListener;
import app.locker.vault.ui.ShowSortListener;
import app.locker.vault.ui.SyncStartListener;
import util.GifAction;

public final class DetailBaseClickListener implements View.OnClickListener {
    /**
     * Activity that shows the dialogs, supplies the Application and is handed to every confirm
     * listener.
     */
    public final DetailBaseActivity detailActivity;
    /**
     * Second activity forwarded to the confirm listener; it is checked non-null on every click,
     * whatever the action.
     */
    public final Activity otherActivity;
    // Selects which of the handlers below this instance runs
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DetailBaseActivity detailBaseActivity = this.detailActivity;
                Activity activity = this.otherActivity;
                int NO_ACTION = DetailBaseActivity.NO_ACTION;
                GifAction.checkNotNullParameter(detailBaseActivity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                GifAction.checkNotNullParameter(activity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                // Preloading is requested on the detail activity before any dialog is shown.
                InterstitialAdHelper.INSTANCE.getController().preload(detailBaseActivity);
                detailBaseActivity.showProgressDialog();
                Application application = detailBaseActivity.getApplication();
                GifAction.checkNotNullExpressionValue(application, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                // The Application is cast to VaultApplication to reach getHelper, so any other
                // Application subclass raises ClassCastException here. ShowDialogListener receives
                // the other activity first, then this activity and the helper.
                detailBaseActivity.showTipsDialog(R.string.moving_stop_warn, R.string.continue_name, new ShowDialogListener(activity, detailBaseActivity, ((VaultApplication) application).getHelper()));
                return;
            }
            case 1: {
                DetailBaseActivity detailBaseActivity2 = this.detailActivity;
                Activity otherActivity = this.otherActivity;
                int noAction = DetailBaseActivity.NO_ACTION;
                GifAction.checkNotNullParameter(detailBaseActivity2, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                GifAction.checkNotNullParameter(otherActivity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                InterstitialAdHelper.INSTANCE.getController().preload(detailBaseActivity2);
                detailBaseActivity2.showProgressDialog();
                // Unlike action 0, the confirm listener gets no helper, and its arguments are this
                // activity followed by the other activity.
                detailBaseActivity2.showTipsDialog(R.string.moving_stop_warn, R.string.continue_name, new SyncStartListener(detailBaseActivity2, otherActivity));
                return;
            }
            default: {
                // The default branch neither preloads the ad nor shows a progress dialog. Only the
                // tips dialog appears, with ShowSortListener as its confirm handler.
                DetailBaseActivity detailBaseActivity3 = this.detailActivity;
                Activity activity2 = this.otherActivity;
                int noAction = DetailBaseActivity.NO_ACTION;
                GifAction.checkNotNullParameter(detailBaseActivity3, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                GifAction.checkNotNullParameter(activity2, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                Application application2 = detailBaseActivity3.getApplication();
                GifAction.checkNotNullExpressionValue(application2, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                detailBaseActivity3.showTipsDialog(R.string.moving_stop_warn, R.string.continue_name, new ShowSortListener(activity2, detailBaseActivity3, ((VaultApplication) application2).getHelper()));
                return;
            }
        }
    }

    /**
     * The action code is not range-checked: every value other than 0 and 1 falls into the default
     * branch.
     */
    public DetailBaseClickListener(DetailBaseActivity detailBaseActivity, Activity activity, int i) {
        this.action = i;
        this.detailActivity = detailBaseActivity;
        this.otherActivity = activity;
    }
}
