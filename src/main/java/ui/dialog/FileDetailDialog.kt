/*
 * Shows a bottom sheet with a title and message given at construction, written into the inflated
 * layout once its views exist. Cancel gets a FileDetailClickListener with this dialog and
 * DEFAULT_FLAG (0), and confirm gets one with flag 1.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.vault.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FileDetailDialog constructor(
    private var title: String = "",
    private var message: String = "",
    var confirmListener: View.OnClickListener? = null
) : BottomSheetDialogFragment() {

    private var nameView: TextView? = null
    private var messageView: TextView? = null
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, and Fragment builds the dialog after
        // onCreate, so this is the place to set it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are looked up here because onCreateView has already inflated
        // dialog_file_detail. Each lookup is nullable, so an id missing from the layout leaves
        // that view unset.
        nameView = view.findViewById(R.id.dialog_name)
        messageView = view.findViewById(R.id.dialog_mes)
        confirmButton = view.findViewById(R.id.dialog_confirm)
        cancelButton = view.findViewById(R.id.dialog_cancel)
        nameView?.text = title
        messageView?.text = message
        cancelButton?.setOnClickListener(FileDetailClickListener(this, DEFAULT_FLAG))
        confirmButton?.setOnClickListener(FileDetailClickListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.dialog_file_detail, container, false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
