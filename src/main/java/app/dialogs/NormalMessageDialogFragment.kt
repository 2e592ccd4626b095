/*
 * Shows a bottom-sheet message with title, description, confirm and cancel labels, and reports how
 * it was closed. Each text setter stores the value and updates its view if that view already
 * exists, so the setters work before or after creation. onViewCreated copies the stored texts into
 * the views it finds. A confirm tap calls confirmListener; any other dismissal, including cancel,
 * leads to dismissListener from onDismiss.
 */
package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.common.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class NormalMessageDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set only by the confirm button, so that onDismiss skips dismissListener after a confirm.
     */
    private var dismissedByAction = false

    var titleView: TextView? = null
    var describeView: TextView? = null
    var confirmView: TextView? = null
    var cancelView: TextView? = null

    private var titleText: String? = null
    private var describeText: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null

    /**
     * The Kotlin setter is hidden from Java, which has to use setConfirmListener instead.
     */
    @set:JvmSynthetic
    var confirmListener: View.OnClickListener? = null
    var dismissListener: View.OnClickListener? = null

    fun setTitleText(s: String?): NormalMessageDialogFragment {
        titleText = s
        titleView?.text = titleText
        return this
    }

    fun setDescribeText(s: String?): NormalMessageDialogFragment {
        describeText = s
        describeView?.text = describeText
        return this
    }

    fun setConfirmText(s: String?): NormalMessageDialogFragment {
        confirmText = s
        confirmView?.text = confirmText
        return this
    }

    fun setCancelText(s: String?): NormalMessageDialogFragment {
        cancelText = s
        cancelView?.text = cancelText
        return this
    }

    fun setConfirmListener(l: View.OnClickListener): NormalMessageDialogFragment{
        confirmListener = l
        return this
    }

    companion object {
        const val defaultStyle = STYLE_NORMAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!dismissedByAction) {
            // Passes null because no view triggered this path, so dismissListener implementations
            // must accept a null argument.
            dismissListener?.onClick(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.dialog_title)
        describeView = view.findViewById(R.id.dialog_describe)
        confirmView = view.findViewById(R.id.dialog_confirm_btn)
        cancelView = view.findViewById(R.id.dialog_cancel_btn)

        titleView?.text = titleText
        describeView?.text = describeText
        confirmView?.text = confirmText
        cancelView?.text = cancelText

        // The flag is set before dismiss(), so it is already true when onDismiss runs.
        confirmView?.setOnClickListener{dismissedByAction = true;confirmListener?.onClick(it);dismiss()}
        cancelView?.setOnClickListener{dismiss()}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return layoutInflater.inflate(R.layout.dialog_normal_message_bottom, container, false)
    }
}
