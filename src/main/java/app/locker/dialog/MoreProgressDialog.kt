/*
 * Bottom sheet that shows a progress message and an explanation line, and reports cancellation.
 * The constructor message is written into the view on every onResume. A missing or empty message
 * makes the sheet dismiss itself there, as happens after recreation through the no-argument
 * constructor. Cancelling runs cancelCallback after the base handling.
 */
package app.locker.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.vault.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MoreProgressDialog : BottomSheetDialogFragment {

    private var message: String? = null
    /**
     * Read only in onViewCreated, so it must be set before the view exists; null falls back to a
     * default string resource.
     */
    var description: String? = null
    private var messageView: TextView? = null
    var cancelCallback: (() -> Unit)? = null

    constructor()

    constructor(message: String) {
        this.message = message
    }

    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
        cancelCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.MovingAppBottomSheet)
    }

    override fun onResume() {
        super.onResume()
        val current = message
        if (current == null || current.isEmpty()) {
            dismiss()
        } else {
            setMessage(message!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView: TextView? = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_mes)
        val describeView: TextView? = view.findViewById(R.id.dialog_describe_info)
        describeView?.run {
            text = description ?: getString(R.string.more_progress_operator_wrong)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return layoutInflater.inflate(R.layout.dialog_file_more_progress, container, false)
    }

    /**
     * Updates only the view, not the stored message, so the next onResume restores the constructor
     * text; before onViewCreated it does nothing.
     */
    fun setMessage(message: String) {
        messageView?.run { text = message }
    }
}
