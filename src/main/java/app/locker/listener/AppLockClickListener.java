/*
 * Handles taps for app-lock lists and picks one of three actions from the index given at
 * construction. Indexes 0 and 1 show a loading dialog, attach a listener built around that dialog
 * to a new interstitial ad manager, load an ad and then show it. The show call gets a callback
 * that carries the dialog, host, app entry and position; 0 uses a lock fragment as host and 1 a
 * search activity. Any other index flips an adapter's enabled flag, starts a background job with
 * the new flag and relabels the holder's button.
 */
package app.locker.listener;

import android.content.Context;
import android.view.View;

import app.ads.InterstitialAdManager;
import app.dialogs.LoadingDialog;
import app.locker.android.app.main.NewLockFragment;
import app.locker.applock.bean.AppInfoEntity;
import app.locker.applock.ui.SearchActivity;
import adapter.AppTypeAdapter;
import adapter.CommonAppAdapter;
import adapter.SetAllLockStateCoroutineKt;
import app.locker.click.SearchResultDismissAction;
import app.parser.ActivityHolder;
import util.Checks;
import app.locker.util.DispatcherHolder;

// One listener class serves several views; the index picks which action runs.
public final class AppLockClickListener implements View.OnClickListener {
    /**
     * Held as Object so one class covers every case: onClick casts it to AppInfoEntity for indexes
     * 0 and 1 and to AppTypeViewHolder otherwise, so a mismatched index and type fails with
     * ClassCastException.
     */
    public final Object entity;
    /**
     * Selects the branch in onClick: 0, 1 or anything else; the second constructor fixes it at 2.
     */
    public final int index;
    public final int position;
    /**
     * Expected to be a NewLockFragment for index 0, a SearchActivity for 1 and an AppTypeAdapter
     * otherwise, matching the casts in onClick.
     */
    public final Object target;

    /**
     * Used for the ad-driven cases, so the index should be 0 or 1 for the target type to match
     * what onClick casts to.
     */
    public AppLockClickListener(Object target, AppInfoEntity entity, int position, int index) {
        this.index = index;
        this.target = target;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                NewLockFragment fragment = (NewLockFragment) this.target;
                AppInfoEntity appInfoEntity = (AppInfoEntity) this.entity;
                int position = this.position;
                int initialState = NewLockFragment.initialState;
                Checks.checkParam(fragment, Checks.decode(new byte[]{}, new byte[]{}));
                Checks.checkParam(appInfoEntity, Checks.decode(new byte[]{}, new byte[]{}));
                Context context = fragment.getContext();
                Checks.checkNonNull(context);
                androidx.appcompat.app.AlertDialog dialog = LoadingDialog.create(context);
                InterstitialAdManager adManager = new InterstitialAdManager();
                // The listener wrapping the loading dialog is attached before loadAd, so it is in
                // place before the load starts.
                adManager.getAdState("").setAdListener(new AdDialogDismisser(dialog));
                Context context2 = fragment.getContext();
                Checks.checkNonNull(context2);
                adManager.loadAd(context2, "");
                // The value 7 is passed as-is, and the callback receives the same dialog,
                // fragment, entry and position that were captured when this listener was built.
                adManager.showAd(fragment.requireActivity(), "", 7, new DialogResultLambda(dialog, fragment, appInfoEntity, position));
                return;
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.target;
                AppInfoEntity appInfoEntity2 = (AppInfoEntity) this.entity;
                int position2 = this.position;
                SearchActivity.Companion companion = SearchActivity.Companion;
                Checks.checkParam(searchActivity, Checks.decode(new byte[]{}, new byte[]{}));
                Checks.checkParam(appInfoEntity2, Checks.decode(new byte[]{}, new byte[]{}));
                androidx.appcompat.app.AlertDialog dialog2 = LoadingDialog.create(searchActivity);
                InterstitialAdManager adManager2 = new InterstitialAdManager();
                adManager2.getAdState("").setAdListener(new AdDialogDismisser(dialog2));
                adManager2.loadAd(searchActivity, "");
                // Same sequence as index 0, with the activity itself serving as context for
                // loading and as host for showing.
                adManager2.showAd(searchActivity, "", 7, new SearchResultDismissAction(dialog2, searchActivity, appInfoEntity2, position2));
                return;
            default:
                AppTypeAdapter appTypeAdapter = (AppTypeAdapter) this.target;
                int position3 = this.position;
                AppTypeAdapter.AppTypeViewHolder holder = (AppTypeAdapter.AppTypeViewHolder) this.entity;
                Checks.checkParam(appTypeAdapter, Checks.decode(new byte[]{}, new byte[]{}));
                Checks.checkParam(holder, Checks.decode(new byte[]{}, new byte[]{}));
                // The flag is inverted before anything else, so the background job and the button
                // label both see the new value; e.g. false becomes true, the job receives true and
                // the label comes from the enabled branch.
                boolean enabled = !appTypeAdapter.getEnabled();
                appTypeAdapter.setEnabled(enabled);
                CommonAppAdapter commonAppAdapter = appTypeAdapter.getUserAdapter();
                Checks.checkNonNull(commonAppAdapter);
                // Apply the new lock state to all apps in the background.
                ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.dispatcher), (scope, continuation) -> SetAllLockStateCoroutineKt.setAllLockStateCoroutine(position3, appTypeAdapter, enabled, commonAppAdapter, continuation));
                String defaultText = Checks.decode(new byte[]{}, new byte[]{});
                // getEnabled is read again after setEnabled and chooses between two fixed strings:
                // the first when enabled, defaultText otherwise.
                String text = appTypeAdapter.getEnabled() ? Checks.decode(new byte[]{}, new byte[]{}) : defaultText;
                holder.getAllButton().setText(text);
                return;
        }
    }

    /**
     * Builds the adapter-toggle listener: index is set to 2, which falls through to the default
     * branch, and the view holder goes into entity.
     */
    public AppLockClickListener(AppTypeAdapter target, int position, AppTypeAdapter.AppTypeViewHolder entity) {
        this.index = 2;
        this.target = target;
        this.position = position;
        this.entity = entity;
    }
}
