/*
 * Bottom-sheet dialog that asks the user to confirm a delete. The caller may set the title,
 * message and confirm texts and a confirm listener before showing it. When the view is created,
 * the texts are copied into the layout, and any that are still null fall back to string resources.
 * Confirm dismisses the sheet and then runs the listener; cancel only dismisses.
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

class FileDeleteDialog:BottomSheetDialogFragment() {
    /**
     * Read only in onViewCreated, so a value assigned after the view exists is not shown until the
     * view is created again.
     */
    var titleText:String?= null
    var titleView: TextView?=null
    var confirmText:String?= null
    var messageView: TextView?=null
    var messageText:String?= null
    var confirmButton: TextView?=null
    private var cancelButton: TextView?=null
    private var confirmListener: View.OnClickListener?=null
    /**
     * Returns this so the call can be chained onto the constructor before show().
     */
    fun setConfirmListener(confirmListener: View.OnClickListener) : FileDeleteDialog{
        this.confirmListener = confirmListener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_mes)
        confirmButton = view.findViewById(R.id.dialog_confirm)
        cancelButton = view.findViewById(R.id.dialog_cancel)
        titleView?.text =  titleText ?:getString(R.string.del)
        messageView?.text = messageText?:getString(R.string.del_detail)
        confirmButton?.text = confirmText?:getString(R.string.ok)
        cancelButton?.setOnClickListener { dismiss() }
        // The dialog is dismissed before the listener runs, and the listener receives the clicked
        // button as its view.
        confirmButton?.setOnClickListener {
            dismiss()
            confirmListener?.onClick(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.dialog_file_delete, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the dialog, which takes this style, is built after onCreate.
        setStyle(
            DEFAULT_STYLE,
            R.style.AppBottomSheet
        )
    }
    companion object {
        private const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
