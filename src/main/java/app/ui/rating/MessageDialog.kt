/*
 * Bottom-sheet message dialog with a title, a message and two buttons, set up through chained
 * setters that each return the same instance. A setter stores its value and also writes it to the
 * matching view when that view is already bound; before onViewCreated the view fields are null, so
 * only the stored value is kept. onViewCreated binds the views and applies all four stored texts,
 * with no fallback. Each button dismisses the sheet and then calls its own optional listener with
 * the clicked view.
 */
package app.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.locker.common.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MessageDialog : BottomSheetDialogFragment() {
    /**
     * Example: MessageDialog().setCancelText(s) before show() only stores s; onViewCreated later
     * puts it on the cancel button.
     */
    fun setCancelText(cancelText: String) : MessageDialog{
        this.cancelText = cancelText
        cancelButton?.text = cancelText
        return this
    }
    fun setMessageText(messageText: String) : MessageDialog{
        this.messageText = messageText
        messageView?.text = messageText
        return this
    }

    fun setConfirmText(confirmText: String) : MessageDialog{
        this.confirmText = confirmText
        confirmButton?.text = confirmText
        return this
    }
    fun setConfirmListener(confirmListener: View.OnClickListener) : MessageDialog{
        this.confirmListener = confirmListener
        return this
    }
    fun setTitleText(titleText: String) : MessageDialog{
        this.titleText = titleText
        titleView?.text = titleText
        return this
    }

    fun setCancelListener(cancelListener: View.OnClickListener): MessageDialog {
        this.cancelListener = cancelListener
        return this
    }

    private var titleView: TextView? = null
    private var cancelButton: TextView? = null
    private var messageView: TextView? = null
    private var confirmButton: TextView? = null
    private var titleText:String?= null
    private var messageText:String?= null
    private var cancelText:String?= null
    private var confirmText:String?= null
    private var confirmListener: View.OnClickListener?= null
    private var cancelListener: View.OnClickListener?= null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_describe)
        confirmButton = view.findViewById(R.id.dialog_confirm_btn)
        cancelButton = view.findViewById(R.id.dialog_cancel_btn)
        // A text that was never set is null here, so that view shows no text.
        titleView?.text =  titleText
        messageView?.text = messageText
        confirmButton?.text = confirmText
        cancelButton?.text = cancelText
        // Both buttons dismiss first, so the listener runs while the dismissal is already under
        // way.
        confirmButton?.setOnClickListener {
            dismiss()
            confirmListener?.onClick(it)
        }
        cancelButton?.setOnClickListener {
            dismiss()
            cancelListener?.onClick(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here because the bottom-sheet dialog adds it to its own
        // container.
        return layoutInflater.inflate(R.layout.dialog_normal_message_bottom, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DEFAULT_STYLE,
            R.style.AppBottomSheet
        )
    }
    companion object {
        private const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
