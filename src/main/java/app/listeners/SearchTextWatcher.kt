/*
 * Refilters the search activity's entities on every text change, rebuilding items from labels that
 * contain the query, ignoring case, then refreshes the adapter and shows the icon only while the
 * query is non-empty.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.locker.applock.ui.SearchActivity

class SearchTextWatcher(val searchActivity: SearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // The builder is cleared first so it holds only the current text, not earlier edits.
        searchActivity.builder.clear()
        searchActivity.builder.append(s)
        searchActivity.items.clear()
        for (trendItemEntity in searchActivity.entities) {
            if (trendItemEntity.label != null) {
                // With an empty query every entity with a non-null label matches, because any
                // string contains the empty string; null labels never match.
                if (trendItemEntity.label!!.contains(searchActivity.builder, true)) {
                    searchActivity.items.add(trendItemEntity)
                }
            }
        }
        searchActivity.adapter?.notifyDataSetChanged()
        if (s.length > 0) {
            searchActivity.binding.icon.visibility =View.VISIBLE
        }else{
            searchActivity.binding.icon.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
