/*
 * On each edit, copies the text into the activity's keyword builder, resets paging to page 0 and
 * empties both file lists. It then searches with refreshFiles, or for an empty query reloads with
 * loadFiles, and shows or hides the icon to match.
 */
package app.vault.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.locker.vault.ui.SearchVaultActivity
import app.util.KeywordBuilderUtils

class SearchTextWatcher(private val activity: SearchVaultActivity) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable) {
        KeywordBuilderUtils.reset(activity.getKeywordBuilder())
        activity.getKeywordBuilder().append(p0)
        activity.setPageIndex(0)
        // Both lists are emptied before either load call runs.
        activity.getDisplayedFiles().clear()
        activity.getAllFiles().clear()
        if (activity.getKeywordBuilder().length > 0) {
            activity.refreshFiles()
            activity.getBinding().icon.visibility = View.VISIBLE
        } else {
            activity.loadFiles()
            activity.getBinding().icon.visibility = View.GONE
        }
    }
}
