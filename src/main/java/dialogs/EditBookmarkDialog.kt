// The dialog that adds or edits a bookmark: a name and a URL field; Save hands both to the listener, which says whether to close.
package dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.locker.browser.R

class EditBookmarkDialog(private val title: String, private val url: String) : DialogFragment() {

    interface Listener {
        fun onSave(url: View, title: String, icon: String): Boolean
    }

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_edit_bookmark, null, false)
        val nameEdit = view.findViewById<EditText>(R.id.edit_bookmark_name)!!
        val urlEdit = view.findViewById<EditText>(R.id.edit_bookmark_url)!!
        nameEdit.setText(title)
        urlEdit.setText(url)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(if (title.isEmpty() && url.isEmpty()) R.string.add_bookmark else R.string.edit_bookmark)
            .setView(view)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { button ->
                val save = listener?.onSave(button, nameEdit.text.toString().trim(), urlEdit.text.toString().trim()) ?: true
                if (save) dismiss()
            }
        }
        return dialog
    }
}
