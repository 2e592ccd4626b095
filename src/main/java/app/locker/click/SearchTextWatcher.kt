/*
 * Filters SearchActivity's app list as the query changes. After each edit, the text is copied into
 * builder and filteredList is rebuilt from the appList entries whose packageName contains it,
 * ignoring case. Entries with a null packageName never match, and an empty query keeps every other
 * entry.
 */
package app.locker.click

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.locker.applock.ui.SearchActivity

class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        activity.builder.clear()
        activity.builder.append(editable)
        activity.filteredList.clear()
        activity.appList.forEach { appInfoEntity ->
            appInfoEntity.packageName?.let {
                if (it.contains(activity.builder, true)) {
                    activity.filteredList.add(appInfoEntity)
                }
            }
        }
        activity.adapter?.notifyDataSetChanged()
        // The icon view is shown only while the query is non-empty.
        if (editable.isNotEmpty()) {
            activity.binding.iconView.visibility = View.VISIBLE
        } else {
            activity.binding.iconView.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
