/*
 * Handles the two buttons of the search screen. Mode 0 finishes the activity; any other mode
 * clears the input field.
 */
package app.locker.click;

import android.view.View;

import app.locker.applock.ui.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchActivity.Companion searchCompanion = SearchActivity.Companion;
                this.activity.finish();
                return;
            default:
                SearchActivity.Companion searchCompanion2 = SearchActivity.Companion;
                // TextView treats a null text as empty, so this clears the field.
                this.activity.binding.inputField.setText(null);
                return;
        }
    }

    public SearchClickListener(SearchActivity searchActivity, int i) {
        this.mode = i;
        this.activity = searchActivity;
    }
}
