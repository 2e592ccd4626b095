/*
 * Shows filePath as the message of a bottom sheet. On each resume the sheet dismisses itself if
 * filePath is null or blank; otherwise it writes filePath into the message view. describeInfo
 * fills a second text once the view is created, and falls back to a string resource when it is
 * null. dismissCallback runs when the user cancels the sheet.
 */
package ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.vault.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FileMoreProgressDialog constructor(var filePath: String? = null) : BottomSheetDialogFragment() {

    private var messageView: TextView? = null
    var describeInfo: String? = null
    var dismissCallback: (() -> Unit)? = null

    /**
     * Runs only on user cancellation, such as the back key or a tap outside the sheet. It does not
     * run for dismiss() calls like the one in onResume.
     */
    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
        dismissCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MovingAppBottomSheet)
    }

    override fun onResume() {
        super.onResume()
        val content = this.filePath
        if (content == null || content.isBlank()) {
            dismiss()
            return
        }
        setMessage(content)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView: TextView? = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_mes)
        view.findViewById<TextView?>(R.id.dialog_describe_info)?.apply {
            // describeInfo is read only here, so it must be set before the view is created.
            // Changing it later does not update the text.
            text = describeInfo ?: getString(R.string.more_progress_operator_wrong)
        }
    }

    fun setMessage(message: String) {
        messageView?.text = message
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.dialog_file_more_progress, container, false)
    }
}
