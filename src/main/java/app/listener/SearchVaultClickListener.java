/*
 * Handles two buttons on the vault search screen: action 0 closes the activity, and any other
 * action empties the search input field. The clear path reads the activity's binding and throws if
 * it has not been set.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import app.locker.vault.ui.SearchVaultActivity;
import app.ui.binding.ListItemBinding;
import util.GifAction;

public final class SearchVaultClickListener implements View.OnClickListener {
    public final SearchVaultActivity searchActivity;
    // Selects which of the handlers below this instance runs
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Activity activity = this.searchActivity;
                SearchVaultActivity.Companion companion = SearchVaultActivity.Companion;
                GifAction.checkNotNullParameter(activity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                activity.finish();
                return;
            }
            default: {
                SearchVaultActivity searchVaultActivity = this.searchActivity;
                SearchVaultActivity.Companion companion2 = SearchVaultActivity.Companion;
                GifAction.checkNotNullParameter(searchVaultActivity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                ListItemBinding listItemBinding = searchVaultActivity.binding;
                if (listItemBinding != null) {
                    // Passing null to setText leaves the field empty, and any text watchers
                    // attached to it are notified of the change.
                    listItemBinding.inputField.setText(null);
                    return;
                } else {
                    GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
        }
    }

    /**
     * Every action value other than 0 selects the clear-input behaviour.
     */
    public SearchVaultClickListener(SearchVaultActivity searchVaultActivity, int i) {
        this.action = i;
        this.searchActivity = searchVaultActivity;
    }
}
