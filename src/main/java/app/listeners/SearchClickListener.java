/*
 * Click handler for SearchActivity with two behaviours chosen by the action code: 0 closes the
 * activity, and any other code clears the search input held in the binding.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.locker.applock.ui.SearchActivity;

import ui.SimpleViewHolder;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0 is distinct; every other value clears the input.
     */
    public final int action;
    public final SearchActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Activity activity = this.activity;
                SearchActivity.SearchActivityConfig config = SearchActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                // The activity is finished directly, and the input is not cleared first.
                activity.finish();
                return;
            }
            default: {
                SearchActivity activity = this.activity;
                SearchActivity.SearchActivityConfig config = SearchActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                SimpleViewHolder simpleViewHolder = activity.binding;
                if (simpleViewHolder != null) {
                    // setText(null) leaves the field empty. If the binding is null, the branch
                    // throws instead of clearing it.
                    simpleViewHolder.input.setText(null);
                    return;
                } else {
                    e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
        }
    }
    public SearchClickListener(SearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
