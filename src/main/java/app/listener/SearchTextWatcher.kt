/*
 * Re-runs the vault search on each edit: the activity's query buffer is replaced with the new
 * text, the file list is filtered, and the icon is shown only while text is present.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.locker.vault.ui.SearchVaultActivity

class SearchTextWatcher(private val activity: SearchVaultActivity) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Clearing first keeps the buffer equal to the field's text rather than appending to it.
        activity.query.clear()
        activity.query.append(editable)
        activity.filterFiles()
        if (editable.length > 0) {
            activity.binding.iconView.visibility = View.VISIBLE
        } else {
            activity.binding.iconView.visibility = View.GONE
        }
    }
}
