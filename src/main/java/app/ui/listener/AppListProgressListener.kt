/*
 * Keeps the setup screen's continue button label in the form continue text, a count, a slash and
 * activity.totalCount; checking items also stores the new count in activity.selectedCount, while
 * choosing a type only shows the given number.
 */
package app.ui.listener

import app.locker.applock.R
import app.locker.applock.ui.guide.SetLockedAppActivity
import adapter.AppTypeAdapter
import adapter.CommonAppAdapter

class AppListProgressListener(private val activity: SetLockedAppActivity) :
    AppTypeAdapter.OnTypeSelectedListener, CommonAppAdapter.ItemCheckListener {
    override fun onTypeSelected(item: Int) {
        activity.nextButton?.text = activity.getString(R.string.continue_name) + " " +
                item + "/" + activity.totalCount
    }

    override fun onItemChecked(selectedCount: Int) {
        this@AppListProgressListener.activity.selectedCount = selectedCount
        activity.nextButton?.text = activity.getString(R.string.continue_name) + " " +
                selectedCount + "/" + activity.totalCount
    }
}
