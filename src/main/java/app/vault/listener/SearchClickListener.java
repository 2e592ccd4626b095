/*
 * Handles the search screen's clicks by action code: 0 finishes the activity, and any other value
 * clears the search input. The clear branch throws through throwUninitialized when the activity's
 * binding is null.
 */
package app.vault.listener;

import android.app.Activity;
import android.view.View;

import app.locker.vault.ui.SearchVaultActivity;

import ui.SimpleViewHolder;
import runtime.RuntimeSupport;

public final class SearchClickListener implements View.OnClickListener {
    public SearchClickListener(SearchVaultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * 0 selects finishing the screen; every other value selects clearing the input.
     */
    public final int action;
    public final SearchVaultActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Only Activity.finish is needed here, so the host is held as a plain Activity.
                Activity activity = this.activity;
                SearchVaultActivity.Companion companion = SearchVaultActivity.instance;
                RuntimeSupport.checkNotNullParameter(activity, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                activity.finish();
                return;
            }
            default: {
                SearchVaultActivity searchVaultActivity = this.activity;
                SearchVaultActivity.Companion companion2 = SearchVaultActivity.instance;
                RuntimeSupport.checkNotNullParameter(searchVaultActivity, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                SimpleViewHolder simpleViewHolder = searchVaultActivity.binding;
                if (simpleViewHolder != null) {
                    // Passing null text to setText leaves the field empty.
                    simpleViewHolder.input.setText((CharSequence) null);
                    return;
                }
                RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
    }
}
