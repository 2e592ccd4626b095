// The long-press menu of a bookmark on the bookmarks screen: delete, edit, add to home, open in a new page, copy the link.
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.locker.browser.R

class BookmarkMenuFragment : DialogFragment() {

    interface Listener {
        // Add to home
        fun onRename()
        // Open in a new page
        fun onOpen()
        // Delete
        fun onHide()
        fun onCopyUrl()
        // Edit
        fun onDelete()
    }

    private var callback: Listener? = null

    fun setCallback(callback: Listener) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rows = arrayOf(
            getString(R.string.delete), getString(R.string.edit_bookmark), getString(R.string.add_home),
            getString(R.string.new_tab), getString(R.string.copy_link)
        )
        return AlertDialog.Builder(requireContext())
            .setItems(rows) { _, which ->
                when (which) {
                    0 -> callback?.onHide()
                    1 -> callback?.onDelete()
                    2 -> callback?.onRename()
                    3 -> callback?.onOpen()
                    else -> callback?.onCopyUrl()
                }
            }
            .create()
    }
}
