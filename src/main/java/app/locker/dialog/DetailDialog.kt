/*
 * Bottom sheet showing a name and a message with cancel and confirm buttons. The second
 * constructor stores the texts and listener. onCreateView inflates the layout, and onViewCreated
 * fills both texts and gives each button a DetailClickListener tagged 0 for cancel and 1 for
 * confirm. None of these values is saved to arguments or state. An instance the framework
 * recreates through the no-argument constructor therefore shows empty texts and has no listener.
 */
package app.locker.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.vault.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DetailDialog : BottomSheetDialogFragment {

    private var name: String? = ""
    private var message: String? = ""
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null
    private var messageView: TextView? = null
    private var nameView: TextView? = null
    var listener: View.OnClickListener? = null

    constructor()

    constructor(name: String?, message: String?, listener: View.OnClickListener?) {
        this.name = name
        this.message = message
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nameView = view.findViewById(R.id.dialog_name)
        messageView = view.findViewById(R.id.dialog_mes)
        confirmView = view.findViewById(R.id.dialog_confirm)
        cancelView = view.findViewById(R.id.dialog_cancel)
        nameView?.run { text = name }
        messageView?.run { text = message }
        cancelView?.run { setOnClickListener(DetailClickListener(this@DetailDialog, 0)) }
        confirmView?.run { setOnClickListener(DetailClickListener(this@DetailDialog, 1)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return layoutInflater.inflate(R.layout.dialog_file_detail, container, false)
    }

    companion object {
        /**
         * Same value as the style passed to setStyle in onCreate.
         */
        const val defaultStyle = BottomSheetDialogFragment.STYLE_NORMAL
    }
}
